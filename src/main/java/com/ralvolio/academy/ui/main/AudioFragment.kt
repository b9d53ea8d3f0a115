/*
 * Shows one category's audio list page by page. Pull-to-refresh reloads page 1, load-more fetches
 * the next page, and lazyLoad makes the first request. Every request goes through getactivity,
 * which posts idS and a page number through the presenter and parses the reply as AudioListBean.
 * It then replaces the adapter data for page 1 or appends to it for later pages, and ends the
 * refresh or load-more state of refreshLayout. idS must be set before the fragment loads, since
 * every request reads it.
 */
package com.ralvolio.academy.ui.main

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
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.AudioListAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.AudioListBean
import com.ralvolio.academy.bean.AudioListBeanInfo
import com.ralvolio.academy.bean.AudioListInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class AudioFragment : ToolbarFragment<MainMvpPresenter>() {
    private var adapter: AudioListAdapter? = null
    /**
     * Holds the page-1 items handed to the adapter through setNewData; later pages are appended
     * through the adapter only.
     */
    var list: MutableList<AudioListBeanInfo> = mutableListOf()
    /**
     * Page last asked for; load-more increments it first, so from 1 the next request asks for page
     * 2.
     */
    private var page = 1
    var idS: String = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_wikione
    }
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
        if (view?.findViewById<View>(R.id.refreshLayout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
        adapter = AudioListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Refresh empties the adapter before the request, so the list stays blank until page 1
        // arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            getactivity(++page)
        }
    }
    /**
     * The page parameter shadows the field, so this method never changes the field; the listeners
     * above set it.
     */
    fun getactivity(page:Int){
        // The body carries idS, the page number, the fixed values 10 and 2, a timestamp, an
        // MD5Util digest of two fixed strings and the saved token, or an empty string if none is
        // saved.
        val infos = AudioListInfo(this.idS,page,10,2,DateUtil.getTimeStame(), MD5Util.ToMD5("flower","floclassic"), SPUtil.get("token","").toString())
        presenter!!.getfloclassic(HttpUtils.getRequestBody(Gson().toJson(infos))).subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                val type = object : TypeToken<JsonBean<AudioListBean>>() {}.type
                // Serializing the untyped data and parsing it again with the TypeToken makes Gson
                // build data as AudioListBean, so the casts below hold.
                val bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                if (bean.code == 200) {
                    // Null data ends both refresh and load-more and marks that there is no more
                    // data; the empty layout is shown only when this happens on page 1.
                    if(bean.data == null){
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                        if(page == 1){
                            requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                        }
                        return
                    }
                    if (page == 1) {
                        requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                        list.clear()
                        var i = 0
                        while (i <= (bean.data as AudioListBean).info.size - 1) {
                            list.add(i, (bean.data as AudioListBean).info[i])
                            i++
                        }
                        adapter!!.setNewData(list)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    } else {
                        adapter!!.addData((bean.data as AudioListBean).info)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                } else {
                    // Any code other than 200 shows the server message and ends both refresh and
                    // load-more, so neither indicator stays open.
                    ToastUtil.s(bean.msg)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        })
    }

    /**
     * The first load always asks for page 1, which matches the field's starting value.
     */
    override fun lazyLoad() {
        getactivity(1)
    }
}
