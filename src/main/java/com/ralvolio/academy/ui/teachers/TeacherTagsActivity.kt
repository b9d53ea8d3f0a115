/*
 * Lets a lecturer pick specialty tags from a grouped list loaded from the server and returns the
 * choice to the caller. The groups are flattened into one list with a title row before each group.
 * Ids passed in through TEACHER_AREAS are preselected once the list arrives, and each tap toggles
 * a row in the chosen sets that the adapter draws from. Finishing returns the chosen titles and
 * ids, in selection order, as RESULT_OK extras.
 */
package com.ralvolio.academy.ui.teachers

import android.app.Activity
import android.content.Intent
import androidx.core.text.HtmlCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.TagsChooseAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.LinyuInfo
import com.ralvolio.academy.ui.teachers.bean.OutLinyuInfo
import com.ralvolio.academy.ui.teachers.bean.TeaScreenRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaScreenResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_teacher_tags.*

class TeacherTagsActivity : ToolbarActivity<MainMvpPresenter>() {

    // Positions index mDataList; the ids and positions are always added and removed together.
    // The chosen titles are looked up from the ids when the choice is finished.
    private val mPositionSet = HashSet<Int>()
    private val mChosenIdSet = HashSet<String>()
    private val mChosenIdList = ArrayList<String>()
    // Flattened rows: each group contributes a title row followed by its items, so positions here
    // match the adapter's positions.
    private val mDataList = ArrayList<LinyuInfo>()

    private var mArea = ""
    // Comma-separated ids: it holds the incoming preselection at first, then the ids being
    // returned once the user finishes.
    private var mIds = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_tags
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private var mAdapter: TagsChooseAdapter? = null

    override fun initialize() {
        mIds = intent.getStringExtra("TEACHER_AREAS") ?: ""
        tv_tips.text = HtmlCompat.fromHtml("您的<font color='#E54360'>前三个选项</font>将会被置顶显示，请按顺序选择", 0)
        val layoutManager = FlexboxLayoutManager(this)
        //设置布局管理器
        layoutManager.flexDirection = FlexDirection.ROW
        //设置为横向排列（默认）
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.CENTER
        // 默认居左
        //设置Recyclerview的布局管理器
        rv_tags.layoutManager = layoutManager
        mAdapter = TagsChooseAdapter()
        rv_tags.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : TagsChooseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                addOrRemove(position)
            }
        })
        // The request is asynchronous, so tv_finish can be tapped before data arrives. In that
        // case the chosen list is empty and both extras come back as empty strings.
        initNetwork()
        initEvents()
    }

    private fun initNetwork() {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        // As elsewhere, the signature comes from two fixed strings and does not change between
        // calls.
        val md5 = MD5Util.ToMD5("authorexample", "ly-lable")
        val bean = TeaScreenRequestBean(2, token, timeStame, md5)
        presenter?.getAreaLable(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val typeToken = object : TypeToken<TeaScreenResponseBean>() {}.type
                val teaScreenResponseBean = Gson().fromJson<TeaScreenResponseBean>(Gson().toJson(data), typeToken)
                mDataList.clear()
                // For example, group A with items a and b and group B with item c become [out0
                // (A), a, b, out1 (B), c].
                teaScreenResponseBean?.linyu?.forEachIndexed { index, _ ->
                    // 每个分组前插入一个标题项，id为"out"加序号
                    val title = teaScreenResponseBean.linyu[index].title ?: "企业标签"
                    mDataList.add(LinyuInfo(ly_id = "out$index", title = title, isTitle = true))
                    ((teaScreenResponseBean.linyu[index] as OutLinyuInfo?)?.info)?.forEach {
                        mDataList.add(it)
                    }
                }
                mAdapter?.setNewData(mDataList)
                // Preselection runs only after the rows exist, because ids are matched against
                // mDataList.
                showView()
            }
        })
    }

    private fun showView() {
        if(mIds.isNotBlank()){
            // Each id, trimmed, is matched to the first row with the same trimmed ly_id, and ids
            // with no matching row are dropped. For example, "12, 7" selects the rows for 12 and 7
            // in that order. A repeated id is appended to the list twice but enters each set only
            // once.
            val split = mIds.split(",")
            split.forEachIndexed { index0, s ->
                for (index1 in mDataList.indices) {
                    // 比较前去掉首尾空白
                    if( s.trim() == mDataList[index1].ly_id.trim() ){
                        mPositionSet.add(index1)
                        mChosenIdList.add(mDataList[index1].ly_id)
                        mChosenIdSet.add(mDataList[index1].ly_id)
                        // Stops after the first match so that each id selects at most one row.
                        break
                    }
                }
            }
            mAdapter?.setChosenData(mChosenIdSet,mChosenIdList)
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun initEvents() {
        back_btn.setOnClickListener { finish() }
        tv_finish.setOnClickListener {
            // List text such as "[A, B]" becomes "A/ B"; order follows the order of selection.
            mArea = mChosenIdList.distinct().mapNotNull { id -> mDataList.firstOrNull { it.ly_id == id }?.title }.distinct().toString().replace("[", "").replace("]", "").replace(",", "/").trim()
            // Ids are joined by ", ", for example "12, 7". showView can read this back because it
            // trims each part.
            mIds = mChosenIdList.distinct().toString().replace("[", "").replace("]", "").trim()
            val intent = Intent()
            intent.putExtra("good_at_area", mArea)
            intent.putExtra("good_at_area_ids", mIds)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Toggles a row. Removal drops the first occurrence of the id from the list, and adding
    // appends it, so the list keeps selection order. For example, choosing rows 3 and then 5, then
    // unchoosing 3, leaves only row 5's id.
    private fun addOrRemove(position: Int) {
        if (mPositionSet.contains(position)) {
            mPositionSet.remove(position)
            mChosenIdSet.remove(mDataList[position].ly_id)
            mChosenIdList.remove(mDataList[position].ly_id)
        } else {
            mPositionSet.add(position)
            mChosenIdSet.add(mDataList[position].ly_id)
            mChosenIdList.add(mDataList[position].ly_id)
        }
        // The whole list is redrawn after each toggle using the updated sets.
        mAdapter?.setChosenData(mChosenIdSet,mChosenIdList)
        mAdapter?.notifyDataSetChanged()
    }
}
