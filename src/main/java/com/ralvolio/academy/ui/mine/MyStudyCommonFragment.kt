/*
 * Shows one list chosen by mKind in a RecyclerView inside a pull-to-refresh layout.
 * initEventAndData creates the one matching adapter. lazyLoad then fetches the first page and
 * attaches the refresh and load-more listeners. initNetwork builds a request carrying the stored
 * token, a timestamp and an MD5 value, and gives the parsed reply to that adapter: page 1 replaces
 * the rows and later pages append. The shared page counter goes up on load-more and back down when
 * a later page fails. The benefits kind loads once with both gestures off, and shows only entries
 * whose amount is above zero.
 */
package com.ralvolio.academy.ui.mine

import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MyActivityAdapter
import com.ralvolio.academy.adapter.MyBenefitAdapter
import com.ralvolio.academy.adapter.MyCourseAdapter
import com.ralvolio.academy.adapter.MyLiveAdapter
import com.ralvolio.academy.adapter.MyRzxAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.MyBenefitsRequest
import com.ralvolio.academy.bean.MyBenefitsResponse
import com.ralvolio.academy.bean.MyLiveBean
import com.ralvolio.academy.bean.MyLiveListRequest
import com.ralvolio.academy.bean.MyRzxBean
import com.ralvolio.academy.bean.MyRzxListRequest
import com.ralvolio.academy.bean.MyShalongBean
import com.ralvolio.academy.bean.MyShalongListRequest
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_my_study_common.*

class MyStudyCommonFragment : ToolbarFragment<MainMvpPresenter>() {
    // Only the adapter matching mKind is created; the rest stay null, so the safe calls in
    // initEvent and initNetwork skip them.
    private var mMyCourseAdapter:MyCourseAdapter? = null
    private var mMyLiveAdapter:MyLiveAdapter? = null
    private var mMyActivityAdapter:MyActivityAdapter? = null
    private var mMyRzxAdapter:MyRzxAdapter? = null
    private var mMyBenefitAdapter:MyBenefitAdapter? = null
    // Current page of the paged kinds: set to 1 by refresh, raised by load-more and lowered again
    // by onFailed.
    private var page = 1
    // Selects the list kind. It must be set before initEventAndData runs, since the adapter is
    // chosen there. A value matching none of the five branches leaves the list without an adapter
    // and makes initNetwork send nothing.
    var mKind: String = "mykec"
    var index = 0;
    override fun getLayoutId(): Int = R.layout.fragment_my_study_common

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initEventAndData() {
        if (mKind=="mykec"){
            mMyCourseAdapter = MyCourseAdapter().apply { hideBtn = true }
            rv_study_common.adapter = mMyCourseAdapter
        }else if (mKind=="mylive"){
            mMyLiveAdapter = MyLiveAdapter()
            rv_study_common.adapter = mMyLiveAdapter
        } else if (mKind=="activity"){
            mMyActivityAdapter = MyActivityAdapter().apply { hideBtn = true }
            rv_study_common.adapter = mMyActivityAdapter
        }
        else if (mKind=="myrzx"){
            mMyRzxAdapter = MyRzxAdapter().apply { hideBtn = true }
            rv_study_common.adapter = mMyRzxAdapter

        }else if (mKind=="mybenefits"){
            mMyBenefitAdapter = MyBenefitAdapter()
            rv_study_common.adapter = mMyBenefitAdapter

        }

        // Every kind gets the same 1f gap in line_hint_color_2 between rows.
        val itemDecoration = SpaceItemDecoration(activity)
            .setSpaceColor(ContextCompat.getColor(requireContext(), R.color.line_hint_color_2))
            .setSpace(1f);
        rv_study_common.addItemDecoration(itemDecoration)
    }

    override fun lazyLoad() {
        // Benefits come as one list with no paging, so both gestures are turned off. The 0 passed
        // here is never put into MyBenefitsRequest.
        if (mKind=="mybenefits"){
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(false)
            initNetwork(0)

        }else{
            initNetwork(1)
        }
        // The listeners are attached only here, so until lazyLoad runs, pulling the list does
        // nothing.
        initEvent()
    }

    // Fetches the list for the current kind. A pageindex of 1 means a fresh load whose reply
    // replaces the rows; any higher value appends.
    private fun initNetwork(pageindex:Int) {
        if (mKind=="mykec"){
            // Token saved in SPUtil, or an empty string when none is stored. Each request also
            // carries the literal 2, the page, a page size of 10, a timestamp and an MD5 value
            // built from a fixed string and a per-endpoint name.
            val token = SPUtil.get("token","").toString()
            val timestame = DateUtil.getTimeStame()
            val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","mykec")
            val mykecrequest = MyCourseRequest(token,2,pageindex,10,timestame,md5)
            // If presenter is null no request is made, and the refresh indicators are not finished
            // by this branch.
            presenter?.getMykec(HttpUtils.getRequestBody(Gson().toJson(mykecrequest)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    try {
                        val type = object : TypeToken<MyCourseResponse>() {}.type
                        // The reply arrives untyped, so it is written back to JSON and read again
                        // through the TypeToken to get typed beans.
                        val myCourseResponse = Gson().fromJson<MyCourseResponse>(Gson().toJson(data), type)
                        val courseCommonBeans = arrayListOf<CourseCommonBean>()
                        // Courses from kc come first, then items from zl, which are flagged by the
                        // trailing true. A reply with 3 kc and 2 zl entries gives 5 rows in that
                        // order. A missing countid shows as "0".
                        for (i in 0..myCourseResponse.kc.size-1) {
                            val kcinfoBean = myCourseResponse.kc.get(i)
                            courseCommonBeans.add(CourseCommonBean(kcinfoBean.nei_id,kcinfoBean.mykc.mingcheng,kcinfoBean.mykc.bofang,kcinfoBean.mykc.kecheng_tu,kcinfoBean.mysp.countid?:"0"))
                        }
                        for (i in 0..myCourseResponse.zl.size-1) {
                            var  zlbean= myCourseResponse.zl.get(i)
                            courseCommonBeans.add(CourseCommonBean(zlbean.nei_id,zlbean.myzl.title,zlbean.myzl.bofang,zlbean.myzl.kecheng_tu,zlbean.myzlsp.countid?:"0",true))
                        }
                        // This runs before the page branch, so an empty page also finishes the
                        // indicators and stops further load-more.
                        isLoadMore(courseCommonBeans)
                        // Page 1 replaces the rows and decides whether the empty layout shows;
                        // later pages append and leave the empty layout as it is.
                        if (pageindex==1){
                            ishowEmptyLayout(courseCommonBeans)
                            mMyCourseAdapter?.setNewData(courseCommonBeans)
                            refreshLayout.finishRefresh()
                        }else{
                            mMyCourseAdapter?.addData(courseCommonBeans)
                            refreshLayout.finishLoadMore()
                        }

                    }catch (e:Exception){
                        // Any parsing or mapping error shows the empty layout and stops both
                        // indicators, whichever page was asked for.
                        empty_layout.visibility=View.VISIBLE
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }

                }
                override fun onFailed(msg: String) {
                    // Undoes the increment made by load-more. If page 3 fails, page returns to 2
                    // and the next load-more asks for 3 again. A failed page 1 leaves page at 1.
                    if (pageindex>1) page = pageindex-1
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }

            })
        }else if (mKind=="mylive"){
            //mylive
            val token = SPUtil.get("token","").toString()
            val timestame = DateUtil.getTimeStame()
            val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","mylive")
            val myLiveListRequest = MyLiveListRequest(token,2,pageindex,10,timestame,md5)
            presenter?.getMylive(HttpUtils.getRequestBody(Gson().toJson(myLiveListRequest)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    try {
                        // Same flow as the course branch, except the reply is already a plain list
                        // of MyLiveBean, so no merging is needed.
                        var type = object : TypeToken<List<MyLiveBean>>() {}.type
                        var mylivebeans = Gson().fromJson<List<MyLiveBean>>(Gson().toJson(data), type)
                        isLoadMore(mylivebeans)
                        if (pageindex==1){
                            ishowEmptyLayout(mylivebeans)
                            mMyLiveAdapter?.setNewData(mylivebeans)
                            refreshLayout.finishRefresh()
                        }else{
                            mMyLiveAdapter?.addData(mylivebeans)
                            refreshLayout.finishLoadMore()
                        }
                    }catch (e:Exception){
                        empty_layout.visibility=View.VISIBLE
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }

                }

                override fun onFailed(msg: String) {
                    if (pageindex>1) page = pageindex-1
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }

            })
        }else if (mKind=="activity"){
            val token = SPUtil.get("token","").toString()
            val timestame = DateUtil.getTimeStame()
            // Same paged flow, with MyShalongBean rows handed to the activity adapter.
            val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","actity")
            val myshalongListRequest=MyShalongListRequest(token,2,pageindex,10,timestame,md5)
            presenter?.getActity(HttpUtils.getRequestBody(Gson().toJson(myshalongListRequest)))?.subscribe(
                object :HttpCallback<JsonBean<*>>(){
                        override fun onRececived(data: Any) {
                            try {
                                var type = object : TypeToken<List<MyShalongBean>>() {}.type
                                var mylivebeans = Gson().fromJson<List<MyShalongBean>>(Gson().toJson(data), type)
                                isLoadMore(mylivebeans)
                                if (pageindex==1){
                                    ishowEmptyLayout(mylivebeans)
                                    mMyActivityAdapter?.setNewData(mylivebeans)
                                    refreshLayout.finishRefresh()
                                }else{
                                    mMyActivityAdapter?.addData(mylivebeans)
                                    refreshLayout.finishLoadMore()
                                }
                            }catch (e:Exception){
                                empty_layout.visibility=View.VISIBLE
                                refreshLayout.finishRefresh()
                                refreshLayout.finishLoadMore()

                            }

                        }

                        override fun onFailed(msg: String) {
                            if (pageindex>1) page = pageindex-1
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }

                    }
                )
        }else if (mKind=="myrzx"){
            //            myrzx
            val token = SPUtil.get("token","").toString()
            val timestame = DateUtil.getTimeStame()
            val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","myrzx")
            val myRzxListRequest = MyRzxListRequest(token,2,pageindex,10,timestame,md5)
            presenter?.getMyrzx(HttpUtils.getRequestBody(Gson().toJson(myRzxListRequest)))?.subscribe(object: HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    try {
                        // Same paged flow again, with MyRzxBean rows for the rzx adapter.
                        val type = object :TypeToken<List<MyRzxBean>>(){}.type
                        val myrzxbeans = Gson().fromJson<List<MyRzxBean>>(Gson().toJson(data), type)
                        isLoadMore(myrzxbeans)
                        if (pageindex==1){
                            ishowEmptyLayout(myrzxbeans)
                            mMyRzxAdapter?.setNewData(myrzxbeans)
                            refreshLayout.finishRefresh()
                        }else{
                            mMyRzxAdapter?.addData(myrzxbeans)
                            refreshLayout.finishLoadMore()
                        }

                    }catch (e:Exception){
                        empty_layout.visibility=View.VISIBLE
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }

                }
                override fun onFailed(msg: String) {
                    if (pageindex>1) page = pageindex-1
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            })

        }else if (mKind=="mybenefits"){
            //            mybenefits
            val token = SPUtil.get("token","").toString()
            val timestame = DateUtil.getTimeStame()
            val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","mybenefits")
            val myBenefitsRequest = MyBenefitsRequest(token,2,timestame,md5)
            presenter?.getMyBenefit(HttpUtils.getRequestBody(Gson().toJson(myBenefitsRequest)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
                // The whole list always goes through setNewData, so nothing here touches page or
                // appends rows.
                override fun onRececived(data: Any) {
                    var type = object : TypeToken<List<MyBenefitsResponse>>() {}.type
                    var mybenefitsresponses = Gson().fromJson<List<MyBenefitsResponse>>(Gson().toJson(data), type)
                    // The no-more-data check uses the list before the amount filter; the empty
                    // check uses the filtered list.
                    isLoadMore(mybenefitsresponses)
                    // only benefits that still have a positive amount are shown
                    var mybenefitsresponses_new = arrayListOf<MyBenefitsResponse>()
                    if (mybenefitsresponses.isNotEmpty()){
                        for (myBenefitsResponse in mybenefitsresponses) {
                            // The amount is compared as a Float, so an amount of 0 is dropped and
                            // 0.5 is kept.
                            if (myBenefitsResponse.baohan_num.toFloat()>0){
                                mybenefitsresponses_new.add(myBenefitsResponse)
                            }
                        }
                    }
                    // A reply in which every amount is zero still shows the empty layout, even
                    // though the server returned rows.
                    ishowEmptyLayout(mybenefitsresponses_new)
                    mMyBenefitAdapter?.setNewData(mybenefitsresponses_new)
                }
            })

        }

    }

    private fun initEvent() {
        // Refresh empties every adapter that exists and redraws it before refetching page 1, so
        // the list is blank while the request is in flight and rows from deeper pages do not
        // remain.
        refreshLayout.setOnRefreshListener {
            page =1
            mMyCourseAdapter?.data?.clear()
            mMyCourseAdapter?.notifyDataSetChanged()
            mMyActivityAdapter?.data?.clear()
            mMyActivityAdapter?.notifyDataSetChanged()
            mMyLiveAdapter?.data?.clear()
            mMyLiveAdapter?.notifyDataSetChanged()
            mMyRzxAdapter?.data?.clear()
            mMyRzxAdapter?.notifyDataSetChanged()
            mMyBenefitAdapter?.data?.clear()
            mMyBenefitAdapter?.notifyDataSetChanged()
            initNetwork(page)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the call. The request asks for the next page, and a
            // failed request sets it back.
            initNetwork(++page)
        }
    }

    // Shows the empty layout for an empty list and hides it otherwise.
    private fun ishowEmptyLayout(requstData:List<*>){
        if (requstData.isEmpty()){
            empty_layout.visibility=View.VISIBLE
        }else{
            empty_layout.visibility=View.GONE
        }
    }
    // Ends paging only when a page comes back empty: it finishes both indicators and marks the
    // layout as having no more data. A short page, say 7 of 10 rows, does not trigger it, so
    // paging ends only after a later request returns nothing.
    private fun isLoadMore(requestData: List<*>){
        if (requestData.isEmpty()){
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
