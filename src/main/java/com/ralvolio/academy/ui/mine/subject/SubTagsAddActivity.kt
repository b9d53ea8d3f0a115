/*
 * Lets the user pick subscription tags from a list fetched from the server and returns the choice
 * to the caller as an activity result. initialize wires up the list and the buttons, reads the
 * previously chosen ids from the launching intent, and then starts the fetch. When the response
 * arrives, tags whose lei_id is among those ids are preselected. Taps toggle entries in three
 * parallel sets keyed by position, lei_id and title. The finish and save buttons both flatten the
 * id and title sets into strings, set RESULT_OK and close.
 */
package com.ralvolio.academy.ui.mine.subject

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.adapter.TagsAddAdapter
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowInfo
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import java.util.HashSet
import kotlinx.android.synthetic.main.activity_sub_tags_add.*

/**
 * 订阅标签添加
 */
class SubTagsAddActivity : ToolbarActivity<MainMvpPresenter>() {

    private var mAdapter: TagsAddAdapter? = null

    private var mDataList = ArrayList<TagsShowInfo>()
    // Selected positions, lei_ids and titles are kept in step, because addOrRemove and the
    // preselection loop change all three together. mIdSet is also what the adapter uses to mark
    // selected rows.
    private val mPositionSet = HashSet<Int>()
    private val mIdSet = HashSet<String>()      //id的set集合作为外部查询参数用
    private val mTitleSet = HashSet<String>()

    // Holds the comma-separated ids from the "ids" extra until the fetch completes, then is
    // overwritten with the final selection when a button is pressed.
    private var mIds: String = ""
    private var mTitles: String = ""

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_sub_tags_add

    override fun initialize() {
        mAdapter = TagsAddAdapter()
        mAdapter?.setOnItemClickListener(object : TagsAddAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                addOrRemove(position)
            }
        })
        rv_tags.adapter = mAdapter
        rv_tags.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(ContextCompat.getColor(activity, R.color.line_hint_color))
                .setSpace(1f)
        )

        // Must be read before initNetwork runs at the end of initialize, because the response
        // callback uses mIds to preselect tags.
        mIds = intent.getStringExtra("ids") ?: ""
        mTitles = intent.getStringExtra("titles") ?: ""

        back_btn.setOnClickListener { finish() }

        tv_finish.setOnClickListener {

            // Flattens the set's toString, e.g. [3, 7] becomes 3,7. Order follows HashSet
            // iteration, not tap order, and an empty set gives an empty string.
            mIds = mIdSet.toString().replace("[", "").replace("]", "").replace(" ", "").trim()
            // Same flattening with commas turned into slashes, e.g. [Art, Music] becomes
            // Art/Music. Spaces inside a title are removed as well.
            mTitles = mTitleSet.toString().replace("[", "").replace("]", "").replace(",", "/").replace(" ", "").trim()

            val intent = Intent()
            intent.putExtra("id", mIds)
            intent.putExtra("TOPIC_TITLE", mTitles)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Produces the same result extras as the finish button.
        tv_save.setOnClickListener {
            mIds = mIdSet.toString().replace("[", "").replace("]", "").replace(" ", "").trim()
            mTitles = mTitleSet.toString().replace("[", "").replace("]", "").replace(",", "/").replace(" ", "").trim()

            val intent = Intent()
            intent.putExtra("id", mIds)
            intent.putExtra("TOPIC_TITLE", mTitles)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        initNetwork()
    }

    //切换该位置标签的选中状态
    private fun addOrRemove(position: Int) {
        // Toggles by position: a selected row loses its position, id and title, otherwise all
        // three are added. The position indexes mDataList, so taps map to tags only once the fetch
        // has filled it.
        if (mPositionSet!!.contains(position)) {
            mPositionSet!!.remove(position)
            mIdSet.remove(mDataList[position].lei_id)
            mTitleSet.remove(mDataList[position].title)
        } else {
            mPositionSet!!.add(position)
            mIdSet.add(mDataList[position].lei_id)
            mTitleSet.add(mDataList[position].title)
        }
        // The whole adapter is redrawn so every row re-checks its membership in the id set.
        mAdapter?.setIdSet(mIdSet)
        mAdapter?.notifyDataSetChanged()
    }

    private fun initNetwork() {

        val createTime = DateUtil.getTimeStame()
        val check = MD5Util.ToMD5("sucai", "sulei")
        val token = SPUtil.get("token", "").toString()

        val request = TagsShowRequestBean(2, createTime, check, token)
        presenter?.getSucaiKinds(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {

                    // The callback receives an untyped object, so it is serialised back to JSON
                    // and parsed into TagsShowResponseBean.
                    val resultType = object : TypeToken<TagsShowResponseBean>() {}.type
                    val result = Gson().fromJson<TagsShowResponseBean>(Gson().toJson(data), resultType)

                    // An empty tag list leaves mDataList, the sets and the adapter untouched.
                    if (result.info.isNotEmpty()) {

                        //实现默认选中关注的标签
                        if (mIds.isNullOrEmpty().not() && mIds.length > 0) {
                            // Matches each incoming id against every tag's lei_id. For example,
                            // ids 3,7 against tags with lei_id 1,3,5,7 selects positions 1 and 3.
                            // Ids with no matching tag are ignored.
                            val ids = mIds.split(",")
                            for (i in ids.indices) {
                                for (j in 0 until result.info.size) {
                                    if (result.info[j].lei_id == ids[i]) {
                                        mPositionSet!!.add(j)
                                        mIdSet.add(result.info[j].lei_id)
                                        mTitleSet.add(result.info[j].title)
                                    }
                                }
                            }

                            mAdapter?.setIdSet(mIdSet)

                        }

                        // mDataList is replaced only after preselection, so later taps index the
                        // same list the adapter shows.
                        mDataList = result.info as ArrayList<TagsShowInfo>
                        mAdapter?.setNewData(result.info)
                    }
                }
            })
    }
}
