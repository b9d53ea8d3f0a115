/*
 * Shows live sessions in three lists and lets the user book one. lazyLoad and pull-to-refresh
 * request page 1; load-more moves the shared page counter forward and requests the next page.
 * getLiveList posts a signed JSON request through the presenter, converts the reply into a typed
 * NewLiveListResponse, sets which sections are visible and fills the adapters. Tapping an item's
 * button in the second list calls bookLive, which posts a booking request and toasts the reply.
 */
package com.ralvolio.academy.ui.live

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
import com.ralvolio.academy.adapter.NewLiveAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.BookLiveRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.NewLiveListRequest
import com.ralvolio.academy.bean.NewLiveListResponse
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_live_main.*

class LiveFragment : ToolbarFragment<MainMvpPresenter>() {

    // Feeds recyclerView from the living list; mNewLiveAdapter1 feeds recyclerView1 from livier,
    // and mNewLiveAdapter2 feeds recyclerView2 from liviend.
    private var mNewLiveAdapter: NewLiveAdapter? = null
    private var mNewLiveAdapter1: NewLiveAdapter? = null
    private var mNewLiveAdapter2: NewLiveAdapter? = null
    // Page counter shared by the refresh and load-more listeners: refresh resets it to 1, and
    // load-more increments it before each request.
    var page = 1
    var type_id = "1"

    override fun initEventAndData() {
        if(refreshLayout != null){
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }

        mNewLiveAdapter = NewLiveAdapter()
        mNewLiveAdapter1 = NewLiveAdapter()
        mNewLiveAdapter2 = NewLiveAdapter()
        // Only the second list has a button listener, so booking can start only from recyclerView1
        // items.
        mNewLiveAdapter1?.setItemClickListener(object : NewLiveAdapter.OnItemButtonClickListener{
            override fun onItemClick(zhibo_id: String) {
                bookLive(zhibo_id)
            }
        })
        recyclerView?.adapter = mNewLiveAdapter
        recyclerView1?.adapter = mNewLiveAdapter1
        recyclerView2?.adapter = mNewLiveAdapter2
        // Each of the three lists gets the same 1f divider in line_hint_color_3.
        recyclerView?.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(1f)
                .setSpaceColor(ContextCompat.getColor(mContext, R.color.line_hint_color_3))
        )
        recyclerView1?.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(1f)
                .setSpaceColor(ContextCompat.getColor(mContext, R.color.line_hint_color_3))
        )
        recyclerView2?.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(1f)
                .setSpaceColor(ContextCompat.getColor(mContext, R.color.line_hint_color_3))
        )
        // All three adapters are cleared before the request, so old items are not shown during the
        // reload; with page back at 1, the reply takes the page == 1 branch and replaces every
        // list.
        refreshLayout.setOnRefreshListener { pager ->
            page = 1
            mNewLiveAdapter?.data?.clear()
            mNewLiveAdapter?.notifyDataSetChanged()
            mNewLiveAdapter1?.data?.clear()
            mNewLiveAdapter1?.notifyDataSetChanged()
            mNewLiveAdapter2?.data?.clear()
            mNewLiveAdapter2?.notifyDataSetChanged()
            getLiveList(page)
        }
        // For example, page 1 becomes 2, and the reply then only appends to the liviend list.
        refreshLayout.setOnLoadMoreListener { pager ->
            page++
            getLiveList(page)
        }
    }

    // The page parameter hides the field of the same name, so every page == 1 check below uses the
    // value passed in.
    private fun getLiveList(page: Int){
        // When no token has been stored, the empty-string default is sent.
        val token = SPUtil.get("token", "").toString()
        val ts = DateUtil.getTimeStame()
        // The sign is built only from two fixed strings, so it is the same for every page and
        // timestamp.
        val sign = MD5Util.ToMD5("authorliu","livelist")
        // Requests 5 items per page.
        val request = NewLiveListRequest(
            page,
            5,
            token,
            2,
            ts,
            sign
        )
        presenter?.getLivelist(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object :RxCallback<JsonBean<*>>(){
                override fun onSuccess(data: JsonBean<*>?) {
                    // The callback delivers an untyped JsonBean, so it is written back to JSON and
                    // read again through a TypeToken to get a typed NewLiveListResponse.
                    val type = object : TypeToken<JsonBean<NewLiveListResponse>>() {}.type
                    val bean = Gson().fromJson<JsonBean<NewLiveListResponse>>(Gson().toJson(data), type)
                    // On a non-200 code load-more and refresh are finished, and the lists are left
                    // as they were.
                    if(bean.code != 200){
                        ToastUtil.s(bean.msg)
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        return
                    }
                    // Every 200 reply hides the empty view before the data is checked.
                    empty_layout.visibility = View.GONE
                    if(bean.data != null){
                        // The first page hides each empty section and shows the others; later
                        // pages only re-show sections that got items and never hide one.
                        if(page == 1){
                            if(bean.data.living.size <= 0){
                                cl_living.visibility = View.GONE
                            }else{
                                cl_living.visibility = View.VISIBLE
                            }
                            if (bean.data.livier.size <= 0){
                                cl_livier.visibility = View.GONE
                            }else{
                                cl_livier.visibility = View.VISIBLE
                            }
                            if (bean.data.liviend.size <= 0){
                                cl_lived.visibility = View.GONE
                            }else{
                                cl_lived.visibility = View.VISIBLE
                            }
                        }else{
                            if(bean.data.living.size > 0){
                                cl_living.visibility = View.VISIBLE
                            }
                            if (bean.data.livier.size > 0){
                                cl_livier.visibility = View.VISIBLE
                            }
                            if (bean.data.liviend.size > 0){
                                cl_lived.visibility = View.VISIBLE
                            }
                        }
                        // Page 1 replaces all three lists and ends the refresh, while later pages
                        // end load-more instead.
                        if(page == 1){
                            mNewLiveAdapter!!.setNewData(bean.data.living)
                            mNewLiveAdapter1!!.setNewData(bean.data.livier)
                            mNewLiveAdapter2!!.setNewData(bean.data.liviend)
                            refreshLayout.finishRefresh()
                        }else{
                            // later pages only extend the finished-lives list
                            mNewLiveAdapter2!!.addData(bean.data.liviend)
                            refreshLayout.finishLoadMore()
                        }
                    }else{
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        if(page == 1){
                            empty_layout.visibility = View.VISIBLE
                        }
                    }
                }

            })
    }

    // Books the live session with the given zhibo_id, using the same token and timestamp scheme as
    // getLiveList but with its own fixed sign strings.
    private fun bookLive(zhibo_id: String){
        val token = SPUtil.get("token", "").toString()
        val ts = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("course","bookinglive")
        val request = BookLiveRequest(
            zhibo_id,
            2,
            token,
            ts,
            sign
        )

        presenter?.getBookLive(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object: HttpCallback<JsonBean<*>>(){
                // On success the toast shows replyMsg, which comes from HttpCallback, rather than
                // anything read from data.
                override fun onRececived(data: Any) {
                    ToastUtil.s(replyMsg)
                }
                
            })
    }

    // The first load passes 1 directly and leaves the page field unchanged, so load-more
    // afterwards continues from the field's current value.
    override fun lazyLoad() {
        getLiveList(1)
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_main
    }
}
