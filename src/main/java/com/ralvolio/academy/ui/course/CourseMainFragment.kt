/*
 * Shows one category's course list, with pull-to-refresh and page-by-page loading. The owning
 * screen sets idS before the fragment is shown. lazyLoad then requests page 1, and the refresh and
 * load-more listeners call getactivity with page 1 or page + 1. On a 200 reply, getactivity either
 * replaces the list (page 1) or appends to the adapter (later pages), and it records the page
 * number only when data came back. Each branch of the reply handler stops the refresh or load-more
 * animation it may have started.
 */
package com.ralvolio.academy.ui.course

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseMainAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.FloindexInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OnlineBean
import com.ralvolio.academy.bean.OnlineBeanInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import java.lang.reflect.Type

class CourseMainFragment : ToolbarFragment<MainMvpPresenter>() {
    /**
     * RecyclerView的适配器
     */
    private var adapter: CourseMainAdapter? = null
    /**
     * Last page that loaded. Load-more asks for page + 1, and this value changes only when a reply
     * carries data.
     */
    private var page = 1
    /**
     * Category id sent as type_id. It must be set before lazyLoad runs.
     */
    var idS = ""
    /**
     * Backing list handed to the adapter on page-1 loads. It is cleared and refilled each time
     * page 1 arrives.
     */
    var list: MutableList<OnlineBeanInfo> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.fragment_wikione
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


    override fun initEventAndData() {
        // Refresh setup runs only when the layout holds a refresh view, and later calls use safe
        // calls for the same reason.
        if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                ?.setDisableContentWhenRefresh(true)
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                ?.setOnRefreshListener {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.finishRefresh()
                }

        }
        adapter = CourseMainAdapter()
        // Unlike the refresh view, the RecyclerView and the host activity are required: the !!
        // throws if either is missing.
        with(view?.findViewById<RecyclerView>(R.id.recyclerView)!!) {
            this.adapter = this@CourseMainFragment.adapter
            addItemDecoration(
                SpaceItemDecoration(activity)
                    .setSpace(15f)
                    .setSpaceColor(ContextCompat.getColor(activity!!, R.color.line_hint_color))
            )
        }
        // The adapter is cleared before the request, so the list stays empty until page 1 returns
        // and remains empty if the request fails.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            // Load-more asks for the next page. page holds the last page loaded, so a
            // refresh must reset it.
            getactivity(page + 1)
        }
    }

    fun getactivity(pageNumber: Int) {
        val aid = idS
        val timeStame = DateUtil.getTimeStame()
        val md5Util = MD5Util.ToMD5("onlinevideo", "onlineindex")
        val token: String = SPUtil.get("token", "").toString()
        // Each request asks for ten items of the given page.
        val wikiResquest = FloindexInfo(
            type_id = aid,
            kc_pag = pageNumber,
            fy_num = 10,
            type = 2,
            timestamp = timeStame,
            sign = md5Util,
            token = token
        )
        presenter!!.getonlineindex(HttpUtils.getRequestBody(Gson().toJson(wikiResquest)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    val type: Type = object : TypeToken<JsonBean<OnlineBean>>() {}.type
                    // This is the same JSON round trip as the category request, used here to get a
                    // typed OnlineBean.
                    val rootBean: JsonBean<OnlineBean> =
                        Gson().fromJson(Gson().toJson(data), type)
                    if (rootBean.code == 200) {
                        // A null payload is read as the end of the list. Both animations stop,
                        // further load-more is disabled, and on page 1 the empty view is shown.
                        // page is left unchanged.
                        if (rootBean.data == null) {
                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                ?.finishRefresh()
                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                ?.finishLoadMore()
                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                ?.finishLoadMoreWithNoMoreData()
                            if (pageNumber == 1) {
                                view?.findViewById<RelativeLayout>(R.id.empty_layout)?.visibility =
                                    View.VISIBLE
                            }
                            return
                        } else {
                            // Example: with page 2 loaded, load-more requests page 3. If data
                            // comes back, page becomes 3; a null payload keeps it at 2.
                            page = pageNumber
                            if (pageNumber == 1) {
                                list.clear()
                                for (i in 0 until rootBean.data!!.info.size) {
                                    list.add(i, rootBean.data!!.info[i])
                                }
                                adapter!!.setNewData(list)
                                view?.findViewById<RelativeLayout>(R.id.empty_layout)?.visibility =
                                    View.GONE
                                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    ?.finishRefresh()

                            } else {
                                adapter!!.addData(rootBean.data!!.info)
                                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    ?.finishLoadMore()
                            }

                        }
                    } else {

                        // A non-200 reply leaves page unchanged, so the next load-more asks for
                        // the same page again.
                        ToastUtil.s(rootBean.msg)
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            ?.finishRefresh()
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            ?.finishLoadMore()


                    }
                }
            })

    }


    override fun lazyLoad() {
        getactivity(1)

    }


}
