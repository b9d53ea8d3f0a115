/*
 * Shows the user's orders in a paged list backed by OrderAdapter, with pull-to-refresh and
 * load-more on refreshLayout. initialize sets up the adapter and listeners, then loads page 1.
 * Each refresh or load-more calls getActivity, whose callback replaces the adapter's data for page
 * 1 or appends it for later pages. The field page is the shared cursor: refresh resets it to 1 and
 * load-more increments it before the request.
 */
package com.ralvolio.academy.ui.mine

import android.view.View
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.OrderAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.MyOrderListRequest
import com.ralvolio.academy.bean.MyOrderListResponse
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_order.*
import java.lang.reflect.Type

class OrderActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: OrderAdapter? = null
    /**
     * Next page to fetch; it starts at 1 and only the listeners in initClick change it.
     */
    private var page = 1

    override fun initialize() {
        title_t.text = "我的订单"
        mAdapter = OrderAdapter()
        rv_order.adapter = mAdapter
        initClick()
        getActivity(page)
    }

    /**
     * The parameter shadows the field, so the callback tests the page this request was made for,
     * not what the field holds when the reply arrives.
     */
    private fun getActivity(page: Int) {
        val token = SPUtil.get("token", "").toString()
        val timeStamp: String = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("svip", "myorders")

        val request = MyOrderListRequest(page,10,2,token,timeStamp,sign)
        presenter?.getMyOrders(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    // The callback gets untyped data, so it is written back to JSON and parsed
                    // again with the TypeToken to get a MyOrderListResponse.
                    val type: Type = MyOrderListResponseTypeToken().type
                    val response = Gson().fromJson<MyOrderListResponse>(Gson().toJson(data), type)
                    refreshLayout.visibility = View.VISIBLE
                    empty_layout.visibility = View.GONE
                    if (page == 1){
                        mAdapter?.setNewData(response.info)
                        refreshLayout.finishRefresh()
                    }else{
                        mAdapter?.addData(response.info)
                        refreshLayout.finishLoadMore()
                    }
                }

                // Any failure ends both the refresh and load-more states and marks the list as
                // having no more data.
                override fun onFailed(msg: String) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }

            })
    }

    private fun initClick() {
        back_btn.setOnClickListener {
            finish()
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            getActivity(page)
        }
        refreshLayout.setOnLoadMoreListener {
            // Prefix increment moves the field first, so with page at 1 this request asks for page
            // 2.
            getActivity(++page)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override protected fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
