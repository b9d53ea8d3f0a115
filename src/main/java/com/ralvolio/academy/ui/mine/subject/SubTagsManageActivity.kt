/*
 * Shows the user's subscription tag categories and lets them add, rename or delete one. Tapping a
 * row stores its id and title and opens a two-option dialog. Renaming or adding opens
 * SubTagsUpdateActivity, while deleting asks for confirmation and then sends a delete request. The
 * list is loaded in initialize and reloaded on the main thread whenever a SubTagRefreshEvent with
 * isRefresh set arrives, which this screen also posts itself after a successful delete. EventBus
 * registration spans onCreate to onDestroy.
 */
package com.ralvolio.academy.ui.mine.subject

import android.content.Intent
import android.os.Bundle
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
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.dialog.SureAddDateDialog
import com.ralvolio.academy.event.SubTagRefreshEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.adapter.TagsManageAdapter
import com.ralvolio.academy.ui.mine.subject.bean.TagsDeleteRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_sub_tags_manage.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订阅标签管理
 */
class SubTagsManageActivity : ToolbarActivity<MainMvpPresenter>(){

    private var mAdapter : TagsManageAdapter? = null

    private var mPosition = 0
    /**
     * Set by the row tap and read later by the dialog handlers and deleteKind, so they refer to
     * the row tapped most recently.
     */
    private var mKindId : String = ""
    private var mKindTitle : String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : SubTagRefreshEvent) {

        // Clears the list before refetching. If the refetch returns no tags, the list stays empty,
        // because initNetwork replaces data only on a non-empty response.
        if (event.isRefresh) {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets events posted while another screen is on top still reach this
        // activity. The unregister in onDestroy keeps a finished activity from staying subscribed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    override fun getLayoutId() : Int = R.layout.activity_sub_tags_manage

    override fun initialize() {
        mAdapter = TagsManageAdapter()

        mAdapter!!.setOnItemClickListener(object : TagsManageAdapter.OnItemClickListener {
            override fun onClick(position: Int, s: String, title: String) {

                mPosition = position
                mKindId = s
                mKindTitle = title
                showChooseDialog()
            }
        })
        rv_tags.adapter = mAdapter
        rv_tags.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(ContextCompat.getColor(activity, R.color.line_hint_color))
                .setSpace(1f)
        )

        back_btn.setOnClickListener { finish() }

        tv_add.setOnClickListener {
            val intent = Intent(activity, SubTagsUpdateActivity::class.java)
            // Unlike the rename path, no id or content extra is passed.
            intent.putExtra("TOPIC_TITLE", "添加分类")
            startActivity(intent)
        }

        initNetwork()
    }

    private fun initNetwork(){

        val createTime = DateUtil.getTimeStame()
        val check = MD5Util.ToMD5("sucai", "sulei")
        val token = SPUtil.get("token","").toString()
        val request = TagsShowRequestBean(2,createTime,check,token)

        // Same request and parsing as the add screen: the untyped data is re-serialised and parsed
        // into TagsShowResponseBean.
        presenter?.getSucaiKinds(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val resultType = object : TypeToken<TagsShowResponseBean>() {}.type
                    val result = Gson().fromJson<TagsShowResponseBean>(Gson().toJson(data),resultType)

                    // An empty response leaves the current list in place.
                    if (result.info.isNotEmpty()){
                        mAdapter?.setNewData(result.info)
                    }
                }
            })
    }

    private fun showChooseDialog(){
        val dialog = ChooseDialog()
        dialog.setAdapterText("修改分类名称", "删除分类")
        dialog.setOnItemClickListener(object : ChooseDialog.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Position 0 is the first label set above (rename) and 1 is the second (delete).
                // Any other position does nothing.
                when(position){
                    0 -> {
                        // The rename screen is started from the dialog with the stored id, and the
                        // stored title is passed as the prefilled content.
                        val intent = Intent(dialog.activity, SubTagsUpdateActivity::class.java)
                        intent.putExtra("id", mKindId)
                        intent.putExtra("TOPIC_TITLE", "修改分类名称")
                        intent.putExtra("content", mKindTitle)
                        dialog.startActivity(intent)
                    }
                    1 -> {
                        showDeleteSureDialog()
                    }
                }
            }
        })
        dialog.show(this)
    }

    fun showDeleteSureDialog(){
        val dialog = SureAddDateDialog()
        dialog.setTxt("确定删除分类?")
        dialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
            override fun onSureClick() {
                deleteKind()
                dialog.dismiss()
            }
        })
        dialog.show(this)
    }

    /**
     * Deletes the category tapped last, using the value of mKindId at the moment of confirmation.
     */
    private fun deleteKind(){
        val id = mKindId
        val token = SPUtil.get("token","").toString()
        val createTime = DateUtil.getTimeStame()
        val check = MD5Util.ToMD5("sucai","suleidelete")
        val request = TagsDeleteRequestBean(id, 2, token, createTime, check)

        presenter?.deleteSucaiKind(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {}

                // The reload is triggered only from this null-data success path, by posting to the
                // event bus. A response that carries data is ignored.
                override fun onReceivedWithNull() {
                    EventBus.getDefault().post(SubTagRefreshEvent(true))
                }
            })
    }
}
