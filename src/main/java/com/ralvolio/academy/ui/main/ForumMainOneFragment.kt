/*
 * Shows a paged forum list in a RecyclerView wrapped in a SmartRefreshLayout, loading each page
 * through the presenter's getforumdongindex call. The first page is requested on lazy load.
 * Pull-to-refresh resets the page counter and clears the adapter before reloading, and load-more
 * asks for the next page. Each response is parsed into a typed bean: code 200 either fills or
 * appends rows, or, when data is null, stops paging. Any other code shows a toast and steps the
 * page counter back so the same page can be retried.
 */
package com.ralvolio.academy.ui.main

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
import com.ralvolio.academy.adapter.ForumMainOneAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ForumMainOneBean
import com.ralvolio.academy.bean.ForumMainOneBeanInfo
import com.ralvolio.academy.bean.ForumMainOneInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import java.lang.reflect.Type

class ForumMainOneFragment : ToolbarFragment<MainMvpPresenter>() {

    private var adapter: ForumMainOneAdapter? = null
    /**
     * Holds only the page-1 rows; it is cleared and refilled on page 1 and handed to setNewData,
     * while later pages are appended to the adapter directly.
     */
    var list:MutableList<ForumMainOneBeanInfo> = mutableListOf();
    //页码
    private var page = 1
    /**
     * Sent as the first field of every request; because the type is non-null, the let block in
     * getactivity always runs, even when the value is empty.
     */
    var idS = ""
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    protected override fun initEventAndData() {
        if (view?.findViewById<View>(R.id.refreshLayout) != null) {
           // Blocks touches on the list while a refresh is running; the refresh listener set on
           // the next line only ends the spinner and is replaced by the loading listener set
           // below.
           view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setDisableContentWhenRefresh(true)
           view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener { refreshLayout -> view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh() }
        }
        adapter = ForumMainOneAdapter()


        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.setAdapter(adapter)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(SpaceItemDecoration(mContext)
                .setSpace(15f)
                .setSpaceColor(ContextCompat.getColor(mContext, R.color.line_hint_color)))
       // Clearing and notifying before the request keeps old rows from staying on screen while
       // page 1 loads.
       view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener { refreshLayout ->
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }
       // The field is incremented before the call, so the next page is requested and the field
       // keeps that number unless the server answers with a code other than 200.
       view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnLoadMoreListener { refreshLayout -> getactivity(++page) }
    }

    /**
     * The parameter shadows the page field, so inside the callback page is the requested number
     * and the field is reached through this@ForumMainOneFragment.
     */
    fun getactivity(page: Int) {
        idS?.let {
            // Page size is fixed at 10, and the token falls back to an empty string when none is
            // stored.
            val info = ForumMainOneInfo(it,
                    page, 10,2,
                    DateUtil.getTimeStame(),MD5Util.ToMD5("forum",
                            "forumdongindex"), SPUtil["token", ""].toString())
            (presenter as MainMvpPresenter).getforumdongindex(HttpUtils.getRequestBody(Gson().toJson(info)))
                    ?.subscribe(object : RxCallback<JsonBean<*>?>() {
                        public override fun onSuccess(data: JsonBean<*>?) {
                            // The callback delivers an untyped JsonBean, so it is written back to
                            // JSON and read again with a TypeToken to get ForumMainOneBean.
                            val type: Type = object : TypeToken<JsonBean<ForumMainOneBean>>() {}.type
                            var bean: JsonBean<ForumMainOneBean> = Gson().fromJson(Gson().toJson(data), type)
                            when (bean.code) {
                                200 -> {
                                    // Null data ends both refresh and load-more and marks that
                                    // there is no more data; only on page 1 is the empty layout
                                    // shown.
                                    if(bean.data==null){
                                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                                .finishRefresh()
                                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                                .finishLoadMore()
                                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                                                .finishLoadMoreWithNoMoreData()
                                        if (page == 1) {
                                            view?.findViewById<RelativeLayout>(R.id.empty_layout)!!.visibility = View.VISIBLE
                                        }
                                        return
                                    }
                                        if (page == 1) {
                                            list!!.clear()
                                            // If info is empty, 0..-1 is an empty range, so the
                                            // list stays cleared and the adapter gets no rows.
                                            for (i in 0.. bean.data!!.info.size-1){
                                                list!!.add(bean.data!!.info.get(i));
                                            }
                                            adapter!!.setNewData(list)
                                            view?.findViewById<RelativeLayout>(R.id.empty_layout)!!.visibility = View.GONE
                                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
                                        } else {
                                            adapter!!.addData(bean.data!!.info)
                                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
                                        }
                                    }
                                else -> {
                                    ToastUtil.s(bean.msg)
                                    // Example: load-more raises the field to 3, the server fails,
                                    // and the field drops back to 2 so the next load-more asks for
                                    // 3 again; page 1 is never rolled back.
                                    if (page > 1) this@ForumMainOneFragment.page = page - 1
                                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
                                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
                                }
                            }
                        }

                    })
        }
    }

    protected override fun lazyLoad() {
        // Uses 1 directly without touching the field, which already starts at 1.
        getactivity(1)
    }

    protected override fun getLayoutId(): Int {
        return R.layout.fragment_wikione
    }
}
