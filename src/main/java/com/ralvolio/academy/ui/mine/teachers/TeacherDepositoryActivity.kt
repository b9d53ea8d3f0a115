/*
 * Shows a paged list of teachers fetched from the server, with pull-to-refresh, load-more and a
 * filter dialog. Each trigger (startup, refresh, load-more, filter commit) first updates the page
 * counter or the filter fields and then calls initNetwork. initNetwork copies that state into a
 * request bean, posts it through the presenter, and sends the response to the adapter and to the
 * matching finish call on the refresh layout.
 */
package com.ralvolio.academy.ui.mine.teachers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.TeacherScreenDialog
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.teachers.adapter.TeacherinfoAdapter
import com.ralvolio.academy.ui.mine.teachers.bean.TeaDepRequestBean
import com.ralvolio.academy.ui.mine.teachers.bean.TeaDepResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_teacher_depository.*

class TeacherDepositoryActivity : ToolbarActivity<MainMvpPresenter>() {
    // Created in initialize before the first request. The refresh listener clears its data list
    // directly.
    private var mTeacherinfoAdapter: TeacherinfoAdapter? = null

    // Filter ids sent with every request. They change only when a TeacherScreenDialog commit
    // arrives, and then stay in effect for later refreshes and load-mores.
    var mLevel_id : String = ""
    var mLy_id : String = ""
    var mSex_id : String = ""

    // Page number of the newest request. Refresh and filter commits reset it to 1, and load-more
    // increments it before calling initNetwork.
    var mPage : Int = 1

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_depository
    }

    override fun initialize() {
        title_t.text = "师库"

        mTeacherinfoAdapter = TeacherinfoAdapter()
        rv_joined_teachers.adapter = mTeacherinfoAdapter

        initNetwork()

        initEvent()
    }

    private fun initEvent() {
        back_btn.setOnClickListener {
            finish()
        }

        // Clears the rows at once, so the old list is gone before the page-1 response replaces it.
        refreshLayout.setOnRefreshListener {
            mPage = 1
            mTeacherinfoAdapter?.data?.clear()
            mTeacherinfoAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        refreshLayout.setOnLoadMoreListener {
            mPage++
            initNetwork()
        }

        // This control and tv_screen open identical dialogs. A commit resets to page 1 without
        // clearing the adapter, because the page-1 response replaces the data through setNewData.
        iv_screen.setOnClickListener {
            var screenDialog = TeacherScreenDialog()
            screenDialog.setOnCommitClickListener(object : TeacherScreenDialog.OnCommitClickListener {
                override fun onClick(level_id: String, ly_id: String, sex_id: String) {
                    mLevel_id = level_id
                    mLy_id = ly_id
                    mSex_id = sex_id
                    mPage = 1
                    initNetwork()

                }
            })

            screenDialog.show(this)
        }

        tv_screen.setOnClickListener {
            var screenDialog = TeacherScreenDialog()
            screenDialog.setOnCommitClickListener(object : TeacherScreenDialog.OnCommitClickListener {
                override fun onClick(level_id: String, ly_id: String, sex_id: String) {
                    mLevel_id = level_id
                    mLy_id = ly_id
                    mSex_id = sex_id
                    mPage = 1
                    initNetwork()

                }
            })

            screenDialog.show(this)
        }
    }

    // The fields are copied into locals so the callback can compare the page this request asked
    // for against mPage as it is when the reply arrives.
    fun initNetwork() {
        val page = mPage
        val level_id = mLevel_id
        val ly_id = mLy_id
        val sex_id = mSex_id
        val uid = SPUtil.get("token","").toString()
        val timeStamp = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("lecturer","teacherlist")
        // The page size is fixed at 10. The arguments follow the order of TeaDepRequestBean's
        // constructor.
        val teacherDepositoryRequestBean = TeaDepRequestBean(page,10,level_id,ly_id,sex_id,2,uid,timeStamp,sign)
        presenter?.getTeacherList(HttpUtils.getRequestBody(Gson().toJson(teacherDepositoryRequestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    // The untyped payload is serialized back to JSON and parsed again to get a
                    // typed TeaDepResponseBean.
                    val myTeacherDepositoryResponseBean: TeaDepResponseBean = Gson().fromJson(
                        Gson().toJson(data),
                        object : TypeToken<TeaDepResponseBean>() {}.type
                    )

                    // Checks the page snapshotted when the request was sent, not the value when
                    // the response arrives.
                    if (page == 1){
                        mTeacherinfoAdapter?.setNewData(myTeacherDepositoryResponseBean.info)
                        refreshLayout.finishRefresh()
                    }else if (page != mPage){
                        refreshLayout.finishLoadMore()
                    }else{
                        // A null or empty info list on the current page ends paging. Otherwise its
                        // rows are appended after the existing ones.
                        if (myTeacherDepositoryResponseBean.info.isNullOrEmpty()){
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            mTeacherinfoAdapter?.addData(myTeacherDepositoryResponseBean.info!!)
                            refreshLayout.finishLoadMore()
                        }
                    }

                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    // A failure on page 1 only stops the refresh. On a later page it marks the
                    // list as having no more data, which stops further load-more, and mPage keeps
                    // its incremented value.
                    if (page == 1){
                        refreshLayout.finishRefresh()
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            })
    }
}
