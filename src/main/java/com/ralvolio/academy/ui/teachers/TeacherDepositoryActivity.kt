/*
 * Lists teachers in a RecyclerView one page at a time, ten per request, with pull-to-refresh,
 * load-more and a filter dialog. The listeners in initEvent only change the shared fields mPage,
 * mLevel_id, mLy_id and mSex_id and then call initNetwork. initNetwork copies that state into a
 * TeaDepRequestBean and posts it through the presenter. On reply it either replaces or appends the
 * adapter data. Because the reply handler compares the page it sent with the current mPage,
 * load-more replies that arrive after a reset are dropped.
 */
package com.ralvolio.academy.ui.teachers

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.TeacherScreenDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.adapter.TeacherInfoAdapter
import com.ralvolio.academy.ui.teachers.bean.TeaDepRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaDepResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import java.lang.reflect.Type

/**
 * 师库
 */
class TeacherDepositoryActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null
    override fun getLayoutId(): Int = R.layout.activity_teacher_depository

    private var mTeacherInfoAdapter: TeacherInfoAdapter? = null
    /**
     * These hold the filter selections from TeacherScreenDialog. They are empty strings until the
     * first commit and are sent as level_id, ly_id and paixu respectively.
     */
    var mLevel_id = ""
    var mLy_id = ""
    var mSex_id = ""
    /**
     * Page numbers start at 1. Refresh and filter commits reset it to 1, and load-more increments
     * it before requesting.
     */
    var mPage = 1
    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "师库"
        mTeacherInfoAdapter = TeacherInfoAdapter()
        findViewById<RecyclerView>(R.id.rv_joined_teachers).adapter = mTeacherInfoAdapter
        // The first page is requested before the listeners are attached. Its reply still goes
        // through the page-1 branch and finishes the refresh indicator.
        initNetwork()
        initEvent()
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The adapter is cleared at once, so old rows disappear before the new page 1 arrives.
            mPage = 1
            if (mTeacherInfoAdapter != null) {
                mTeacherInfoAdapter?.data?.clear()
                mTeacherInfoAdapter?.notifyDataSetChanged()
            }
            initNetwork()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Incremented before the request, so initNetwork reads the next page number.
            mPage++
            initNetwork()
        }

        //条件筛选
        findViewById<ImageView>(R.id.iv_screen).setOnClickListener {
            // A commit keeps the chosen filters and restarts at page 1 without clearing the
            // adapter. The page-1 reply then replaces the rows through setNewData.
            val mTeacherScreenDialog : TeacherScreenDialog = TeacherScreenDialog()
            mTeacherScreenDialog.setOnCommitClickListener(object :TeacherScreenDialog.OnCommitClickListener{
                override fun onClick(level_id: String, ly_id: String, sex_id: String) {
                    mLevel_id = level_id
                    mLy_id = ly_id
                    mSex_id = sex_id
                    mPage = 1
                    initNetwork()
                }
            })
            mTeacherScreenDialog.show(this)
        }
        // The text label runs the same filter flow as the icon.
        findViewById<TextView>(R.id.tv_screen).setOnClickListener {
            val mTeacherScreenDialog : TeacherScreenDialog = TeacherScreenDialog()
            mTeacherScreenDialog.setOnCommitClickListener(object :TeacherScreenDialog.OnCommitClickListener{
                override fun onClick(level_id: String, ly_id: String, sex_id: String) {
                    mLevel_id = level_id
                    mLy_id = ly_id
                    mSex_id = sex_id
                    mPage = 1
                    initNetwork()
                }
            })
            mTeacherScreenDialog.show(this)
        }

    }
    fun initNetwork() {
        // Snapshot of the state at send time. The reply handler uses this page, not the later
        // value of mPage.
        val page:Int = mPage
        val level_id:String = mLevel_id
        val ly_id:String = mLy_id
        val paixu:String = mSex_id
        // is_xcz is always 2, and the page size is fixed at 10 in the bean below.
        val is_xcz:Int = 2
        // An unset token is sent as an empty string.
        val token: String = SPUtil.get("token", "").toString()
        val timeStamp:String = DateUtil.getTimeStame()
        // The sign is built only from the two fixed strings, so it is the same for every request.
        val sign: String = MD5Util.ToMD5("lecturer", "teacherlist")
        val mTeaDepRequestBean : TeaDepRequestBean  = TeaDepRequestBean(page,10,level_id,ly_id,paixu,is_xcz,token,timeStamp,sign)
        presenter?.getTeacherList(HttpUtils.getRequestBody(Gson().toJson(mTeaDepRequestBean)))?.subscribe(object : HttpCallback<JsonBean<Any>>() {
            override fun onRececived(data: Any) {
                val type: Type = object : TypeToken<TeaDepResponseBean>() {}.type
                // The callback delivers an untyped object, so it is serialized back to JSON and
                // parsed again as a TeaDepResponseBean.
                val mMainBean = Gson().fromJson<TeaDepResponseBean>(Gson().toJson(data), type)
                 // This checks the page the request was sent for. Page 1 replaces the data, and
                 // later pages append to it unless the page has since been reset.
                 if (page == 1){
                     mTeacherInfoAdapter?.setNewData(mMainBean.info)
                     findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                 }else if (page == mPage) {
                     // A null or empty page appends nothing and ends loading with the no-more-data
                     // state.
                     if (mMainBean.info.isNullOrEmpty()){
                         findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                     }else {
                         mTeacherInfoAdapter?.addData(mMainBean.info)
                         findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                     }
                 }
            }
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // Failure checks the current mPage rather than the page that was sent. On page 1
                // it ends the refresh, and on any later page it marks that no more data exists.
                if (mPage == 1){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }
        })
    }


}
