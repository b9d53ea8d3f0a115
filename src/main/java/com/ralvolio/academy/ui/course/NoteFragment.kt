/*
 * Shows a paged list of AskBeanInfo items inside a pull-to-refresh layout: refresh reloads from
 * page one, and load-more asks for the next page. Both paths, plus the initial and on-visible
 * loads, call getactivity. getactivity posts a signed request through the presenter and either
 * replaces the adapter data on page one or appends on later pages. The page field is shared
 * between the listeners and the response handler, and is rolled back when a later page fails.
 */
package com.ralvolio.academy.ui.course

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.NoteAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.AskBean
import com.ralvolio.academy.bean.AskBeanInfo
import com.ralvolio.academy.bean.AskInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_ask.*

class NoteFragment : ToolbarFragment<MainMvpPresenter>() {

    // Holds page-one results only; later pages go straight into the adapter through addData.
    var list = mutableListOf<AskBeanInfo>()
    var page: Int = 1
    // Sent as the mobile field of every request and never assigned here, so requests carry an
    // empty string unless a caller sets it before loading.
    var idS: String = ""
    private var adapter: NoteAdapter? = null
    override fun initEventAndData() {
        initrefreshLayout()
        adapter = NoteAdapter()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f))
        // Clears the adapter before the request returns, so the old rows vanish even if the reload
        // then fails.
        refreshLayout.setOnRefreshListener {
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        refreshLayout.setOnLoadMoreListener {
            page++
            getactivity(page)
        }
    }

    // Sends one page request with a page size of 10. The parameter shadows the field, so the
    // handler below compares against the page that was actually requested.
    fun getactivity(page: Int) {
        var sign = MD5Util.ToMD5("activity", "rzxbaseinfo")

        val mobile: String = idS
        val pagenum: String = page.toString()
        val shownum: String = "10"
        val rid: String = "3"
        val token: String = SPUtil.get("token", "").toString()
        val time: String = DateUtil.getTimeStame()

        val authentication = AskInfo(
            mobile,
            pagenum,
            shownum,
            rid,
            token,
            2,
            time,
            sign
        )
        presenter!!.getrzxbaseinfo(HttpUtils.getRequestBody(Gson().toJson(authentication)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    // The callback delivers an untyped JsonBean, so it is written back to JSON and
                    // re-parsed with a TypeToken to get a typed AskBean payload.
                    val type = object : TypeToken<JsonBean<AskBean>>() {}.type
                    val bean: JsonBean<AskBean> = Gson().fromJson(Gson().toJson(data), type)

                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                        // Undoes the increment from load-more so the next pull asks for the same
                        // page again; for example, a failed page 3 sets the field back to 2, and
                        // the next pull requests 3.
                        if (page > 1) this@NoteFragment.page = page - 1
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        return
                    }
                    empty_layout.visibility = View.GONE
                    bean.data?.let {
                        // Page one replaces the list by copying each info item in order, while
                        // later pages append and only close the load-more spinner.
                        if (page == 1) {
                            list.clear()
                            for (i in 0..(it.info.size - 1)) {
                                list.add(i, it.info.get(i))
                            }
                            adapter!!.setNewData(list)
                            refreshLayout.finishRefresh()
                        } else {
                            adapter!!.addData(it.info)
                            refreshLayout.finishLoadMore()
                        }
                    } ?: run {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        if (page == 1) {
                            empty_layout.visibility = View.VISIBLE
                        } else {
                            empty_layout.visibility = View.GONE
                        }
                    }
                }
            })
    }

    override fun lazyLoad() {
        getactivity(1)
    }

    // Resets paging and fetches page one again each time the fragment becomes visible to the user.
    override fun onUserVisible() {
        super.onUserVisible()
        page = 1
        getactivity(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ask
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    fun initrefreshLayout() {
        // Guards against the synthetic view lookup returning null.
        if (refreshLayout != null) {
            // 下拉刷新
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }

        }
    }
}
