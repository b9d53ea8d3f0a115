/*
 * Loads course activity listings page by page into an in-memory list, starting once lazyLoad is
 * called. getactivity sends a Gson body with a timestamp and a fixed MD5 sign through
 * MainMvpPresenter. It then parses the untyped reply again as CourseListBean. The refresh layout
 * is looked up from the fragment's view on each use, so those calls do nothing once the view is
 * gone.
 */
package com.ralvolio.academy.ui.course

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseListAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CourseListBean
import com.ralvolio.academy.bean.CourseListData
import com.ralvolio.academy.bean.CourseListInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class CourseListFragment : ToolbarFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_list
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {

    }
    /**
     * Collects the fetched items; a page-1 reply clears it first.
     */
    var list:MutableList<CourseListData> = mutableListOf()
    var page=1
    private lateinit var adapter: CourseListAdapter
    override fun lazyLoad() {
        getactivity(1)
    }

    /**
     * Requests 10 items of the given page. A non-200 code shows the server message and ends
     * load-more; null data also marks that there is no more data.
     */
    fun getactivity(page: Int) {
        var t=DateUtil.getTimeStame()
        val key= "activity"
        var sign=MD5Util.ToMD5(key,"activity")
        // Only page changes between calls; the first argument is always 1.
        val json = CourseListInfo(1,page, 10, 2, t, sign)
        getPresenter()!!.getactivity(HttpUtils.getRequestBody(Gson().toJson(json)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    val type = object : TypeToken<JsonBean<CourseListBean>>() {}.type
                    val javaBean = Gson().fromJson<JsonBean<CourseListBean>>(Gson().toJson(data), type)
                    if (javaBean.code != 200) {
                        ToastUtil.s(javaBean!!.msg)
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                        return
                    }
                    if (javaBean.data==null){
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // Page 1 replaces the list's items, and a later page adds to them.
                    if (page == 1) list.clear()
                    list.addAll(javaBean.data.info)
                }
            })
    }
    /**
     * Blocks content touches while refreshing and adds a listener that only ends the refresh; does
     * nothing if the view or the layout is absent.
     */
    fun initrefreshLayout() {
        if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setDisableContentWhenRefresh(true)
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            CourseListFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
