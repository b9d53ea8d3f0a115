/*
 * Shows a paged list of questions from the server through AskAdapter. Pull-to-refresh and showing
 * the fragment both restart at page 1, and load-more raises the page field before asking for the
 * next page. getactivity sends the page with a page size of 10. Its callback then sorts the reply
 * by code and by null data. A page-1 reply replaces the shown rows, later pages are appended, and
 * the refresh footer state is closed in every branch. The page field, list and adapter are shared
 * between the listeners and that callback.
 */
package com.ralvolio.academy.ui.course

import android.view.View
import android.widget.RelativeLayout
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
import com.ralvolio.academy.adapter.AskAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.AskBean
import com.ralvolio.academy.bean.AskBeanInfo
import com.ralvolio.academy.bean.AskInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class AskFragment : ToolbarFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_ask

    private var adapter: AskAdapter? = null
    /**
     * Holds the rows of page 1 only; it is cleared and refilled on each page-1 reply and then
     * given to the adapter, while later pages go straight to the adapter.
     */
    var list: MutableList<AskBeanInfo> = ArrayList()
    var page = 1
    /**
     * Sent as the first request field; nothing in this class assigns it, so it stays empty unless
     * set from outside.
     */
    var idS: String = ""

    override fun initEventAndData() {
        initrefreshLayout()
        adapter = AskAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(
            SpaceItemDecoration(activity).setSpace(15f)
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
            .setOnRefreshListener {
                // The field is reset and the adapter emptied before the request, so the reply
                // takes the page-1 branch and replaces the list.
                page = 1
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                getactivity(page)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
            .setOnLoadMoreListener {
                // The page number goes up before the request, so the field holds the last page
                // asked for until a failed reply steps it back.
                page++
                getactivity(page)
            }
    }

    /**
     * The parameter shadows the page field, so the callback below works with the page number this
     * request was sent with, not whatever the field holds when the reply arrives.
     */
    fun getactivity(page: Int) {

        // Positional fields: idS, the page as text, a page size of "10", the literal "2", the
        // saved token (empty when none), the number 2, a timestamp and a hash of two fixed
        // strings.
        val askInfo = AskInfo(
            idS, page.toString(),  "10","2", SPUtil["token", ""].toString(), 2, DateUtil.getTimeStame(),MD5Util.ToMD5("activity","rzxbaseinfo")
        )
        getPresenter()!!.getrzxbaseinfo(HttpUtils.getRequestBody(Gson().toJson(askInfo)))
            .subscribe(object : RxCallback<JsonBean<*>>() {

                override fun onSuccess(data: JsonBean<*>) {
                    var beans: JsonBean<*>? = null
                    // The untyped reply is turned back into JSON and parsed again with a TypeToken
                    // so that data becomes an AskBean.
                    val jsonType = object : TypeToken<JsonBean<AskBean>>() {}.type
                    beans = Gson().fromJson(Gson().toJson(data), jsonType)
                    // A code other than 200 ends load-more and any refresh in progress, and steps
                    // a load-more page back.
                    if (beans!!.code != 200) {
                        ToastUtil.s(beans!!.msg)
                        // Uses the page this request was sent for: a failed request for page 3
                        // sets the field to 2, and a failed page 1 leaves it at 1.
                        if (page > 1) this@AskFragment.page = page - 1
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                            .finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                            .finishRefresh()
                        return
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility =
                            View.GONE
                        // Null data with code 200 means nothing came back. On page 1 the empty
                        // view is shown. On a later page the footer is marked as having no more
                        // data, and the page field keeps that page number, for example 4.
                        if (beans!!.data == null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                .finishLoadMore()
                            if (page == 1) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                    .finishRefresh()
                                requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                    .finishLoadMoreWithNoMoreData()
                                requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility =
                                    View.GONE
                            }
                            return
                        }
                        // After clearing, the items are copied index by index: three items go to
                        // positions 0, 1 and 2, and then the list is handed to the adapter.
                        if (page == 1) {
                            list.clear()
                            for (info in (beans!!.data as AskBean).info.indices) {
                                list.add(info, (beans!!.data as AskBean).info[info])
                            }
                            adapter!!.setNewData(list)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                .finishRefresh()
                        } else {
                            adapter!!.addData((beans!!.data as AskBean).info)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                .finishLoadMore()
                        }
                    }
                }
            })
    }

    /**
     * Asks for page 1 directly without touching the field, which starts at 1.
     */
    override fun lazyLoad() {
        getactivity(1)
    }

    /**
     * Each time the fragment becomes visible, page 1 is loaded again; the adapter is not cleared
     * here, but the page-1 branch replaces its data with setNewData.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        page = 1
        getactivity(1)
    }


    /**
     * Returns at once when the fragment has no view yet or the layout has no refreshLayout.
     */
    fun initrefreshLayout() {
        if (getView()?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) == null) {
            return
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
            .setDisableContentWhenRefresh(true)
        // This listener only ends the refresh; initEventAndData calls this method first and then
        // sets its own refresh listener on the same layout.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
            .setOnRefreshListener { requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh() }

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
