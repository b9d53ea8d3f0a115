/*
 * Shows a paged list of course entries in a RecyclerView inside a SmartRefreshLayout. lazyLoad
 * fetches page 1 first. Pull-to-refresh resets the page counter to 1 and clears the adapter before
 * fetching again, and load-more increments the counter and fetches the next page. getrzxlist
 * builds a JSON request, sends it through the presenter, and re-parses the loosely typed response
 * into CourseOneBean. A page-1 result replaces the list, and a later page is appended to it. The
 * page and list fields are state shared between the listeners and the response callback.
 */
package com.ralvolio.academy.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseOneAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CourseOneBean
import com.ralvolio.academy.bean.CourseOneInfo
import com.ralvolio.academy.bean.CourseOnlineInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import java.lang.reflect.Type

class CourseOnlineOneFragment : ToolbarFragment<MainMvpPresenter>() {


    /**
     * Backs the adapter for the first page: it is cleared, refilled and handed to setNewData on
     * every page-1 response.
     */
    var list: MutableList<CourseOneInfo> = mutableListOf()
    /**
     * Holds the last requested page number; lazyLoad passes 1 without touching it, so after the
     * initial load and two load-mores it reads 3.
     */
    var page: Int = 1
    private lateinit var adapter: CourseOneAdapter

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_online_one
    }

    override fun initEventAndData() {
        // Guards the refresh setup against the layout lacking this view.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            // Blocks interaction with the list content while a refresh is running.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }

        adapter = CourseOneAdapter()

        // Adds 15 units of spacing between list items.
        val spaceDecoration = SpaceItemDecoration(mContext)
        spaceDecoration.setSpace(15f).let {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(it)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object: OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                ScreenUtil.adaptScreenPortrait(activity, 750)
                page = 1
                // Empties the list at once, so it shows blank while the first page loads; the
                // page-1 branch of the response clears it again.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                getrzxlist(page)
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                ScreenUtil.adaptScreenPortrait(activity, 750)
                // The counter is incremented before the request is sent.
                page += 1
                getrzxlist(page)
            }
        })

    }

    override fun lazyLoad() {
        getrzxlist(1)
    }

    /**
     * 分页加载认证课程列表
     * */
    fun getrzxlist(page: Int) {
        // The user id sent is the preference stored under "token", or "" when it is missing.
        var user_id: String = SPUtil.get("token", "").toString()
        var timestamp: String = DateUtil.getTimeStame()
        // The sign comes only from two fixed strings, so it is the same for every page and
        // timestamp.
        var sign: String = MD5Util.ToMD5("activity", "rzxlist")
        // Passes the requested page, 10, the user id, 2, the timestamp and the sign into the
        // request bean, which is serialized to the JSON body.
        val bean = CourseOnlineInfo(page, 10, user_id, 2, timestamp, sign)
        // presenter!! throws if the presenter is not set yet.
        presenter!!.getrzxlist(HttpUtils.getRequestBody(Gson().toJson(bean)))
                .subscribe(object : RxCallback<JsonBean<Any?>>() {
                    override fun onSuccess(data: JsonBean<Any?>?) {
                        // The response data arrives untyped, so it is serialized back to JSON and
                        // parsed again with this TypeToken to get a typed CourseOneBean.
                        val type: Type = object : TypeToken<JsonBean<CourseOneBean>?>() {}.type
                        var bean: JsonBean<CourseOneBean> = Gson().fromJson(Gson().toJson(data), type)
                        // A missing data field is treated as the end of the list: both spinners
                        // stop, and load-more is marked as having no more data.
                        if(bean.data == null ){
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                        }else {
                            // This page is the function parameter, not the field, so it reflects
                            // the page that was requested.
                            if (page == 1) {
                                adapter.data.clear()//清空
                                list.clear()
                                val mesize = bean.data.info.size
                                // Copies the info entries into list in their original order.
                                for (i in 0 until mesize) {
                                    list.add(i, bean.data.info[i])
                                }
                                adapter.setNewData(list)
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            } else {
                                // Later pages are appended to the adapter's data directly; list
                                // itself is not updated.
                                adapter.addData(bean.data.info)
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }
                        }
                    }
                })
    }

}
