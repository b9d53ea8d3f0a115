/*
 * Shows one wiki category as a paged, refreshable list. WikiFragment sets idS before the page is
 * shown. lazyLoad then requests page 1, pull to refresh resets to page 1, and load more asks for
 * the next page. Every request goes through getactivity, whose callback either replaces the
 * adapter data on page 1 or appends on later pages, and then ends the refresh or load-more state.
 * The page field is shared between the listeners and the callback, and the callback rolls it back
 * when a later page fails.
 */
package com.ralvolio.academy.ui.main

import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.WikiAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.WikiOneBean
import com.ralvolio.academy.bean.WikiOneBeanInfo
import com.ralvolio.academy.bean.WiliOneInfo
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_wikione.*

class WikiOneFragment : ToolbarFragment<MainMvpPresenter>() {

    // This is the 1-based number of the page last requested; load more raises it before sending.
    private var page = 1
    // The category id sent with every list request; it stays empty unless the parent sets it.
    var idS: String = ""
    // Holds only the first page's items; later pages are appended to the adapter directly.
    var list: MutableList<WikiOneBeanInfo> = mutableListOf()
    private var adapter: WikiAdapter? = null

    override fun initEventAndData() {
        if (refreshLayout != null) {
            // Content can't be touched while a refresh runs. This first refresh listener only ends
            // the refresh; a second one, which reloads, is set further down.
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
        adapter = WikiAdapter()
        recyclerView!!.adapter = adapter
        adapter!!.setShareListener(object : WikiAdapter.ShareListener {
            override fun onClick(data: WikiOneBeanInfo) {
                // Only option 0 of the share dialog does anything: it opens a ForwardDialog with
                // the item's title, tu, id and "2".
                ShareDialog().setOnItemClickListener { position ->

                    when (position) {
                        0 -> {
                            val forwardDialog: ForwardDialog = ForwardDialog()
                            forwardDialog.setData(data.title, data.tu, data.id, "2")
                            forwardDialog.show(fragmentManager)
                        }
                    }

                }
                    .show(activity)
            }
        })
        // Rows are separated by a 1.0 space filled with hint_font_color.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(this.activity)
                .setSpace(1.0f)
                .setSpaceColor(ContextCompat.getColor(mContext, R.color.hint_font_color))
        )

        refreshLayout.setOnRefreshListener {
            // Refresh clears the adapter at once, so the old items are gone while page 1 loads.
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }

        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request is sent; the failure branch in getactivity
            // lowers it again.
            page++
            getactivity(page)
        }

    }

    // Sends idS, the page, the fixed values 10 and 2, a timestamp, a sign and the stored token.
    // The page parameter shadows the field, which is why the callback writes the field through
    // this@WikiOneFragment.
    fun getactivity(page: Int) {
        var idd = idS
        var timerstamp = DateUtil.getTimeStame()
        var sign: String = MD5Util.ToMD5("wiki", "wikilist")
        val token: String = SPUtil.get("token", "").toString()
        var caozc = WiliOneInfo(idd, page, 10, 2, timerstamp, sign, token)

        presenter!!.getwikelist(HttpUtils.getRequestBody(Gson().toJson(caozc)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // As in WikiFragment, the data makes a round trip through JSON so it can be
                    // cast to WikiOneBean.
                    val type = object : TypeToken<JsonBean<WikiOneBean>>() {}.type
                    val ralvolio = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    if (ralvolio.code == 200) {
                        // Null data means there is nothing more to load: both states end, further
                        // load more is turned off, and on page 1 the empty view is shown.
                        if (ralvolio.data == null) {
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            if (page == 1) {
                                empty_layout.visibility = View.VISIBLE
                            }
                            return
                        }
                        if (page == 1) {
                            list.clear()
                            // Page 1 rebuilds list item by item from info, replaces the adapter
                            // data with it and hides the empty view. An empty info therefore shows
                            // an empty list without the empty view.
                            for (value in 0..(ralvolio.data as WikiOneBean).info.size - 1) {
                                list!!.add(value, (ralvolio.data as WikiOneBean).info.get(value))
                            }
                            adapter!!.setNewData(list!!)
                            empty_layout.visibility = View.GONE
                            refreshLayout.finishRefresh()
                        } else {
                            // Later pages are appended, and only the load-more state is ended
                            // here.
                            adapter!!.addData((ralvolio.data as WikiOneBean).info)
                            refreshLayout.finishLoadMore()
                        }


                    } else {
                        ToastUtil.s(ralvolio.msg)
                        // Rolls back a failed later page. For example, if loading page 3 fails,
                        // the field returns to 2, so the next load more asks for 3 again.
                        if (page > 1) this@WikiOneFragment.page = page - 1
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    override fun lazyLoad() {
        // The first display loads page 1; the page field is not reset here.
        getactivity(1)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_wikione
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
