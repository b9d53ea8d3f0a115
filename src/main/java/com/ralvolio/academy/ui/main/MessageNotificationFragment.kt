/*
 * Shows a paged list of H5NewsInfo items in a pull-to-refresh RecyclerView and lets each item's
 * attention flag be toggled through the presenter. initEventAndData sets up the adapter, the
 * attention listener and the refresh and load-more listeners, then fetches page 1. Every fetch
 * goes through initNetwork, which builds a signed request for the current mPager. mPager is shared
 * state: refresh resets it to 1, load-more increments it before fetching, and the callbacks read
 * it to choose between replacing and appending data. After a 200 response, a toggle updates the
 * tapped item's if_gz and redraws only that row.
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
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.adapter.MsgNotificationAdapter
import com.ralvolio.academy.ui.main.bean.H5NewsInfo
import com.ralvolio.academy.ui.main.bean.H5NewsRequestBean
import com.ralvolio.academy.ui.main.bean.H5NewsResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.fragment_message_things.*

/**
 * 消息通告
 */
class MessageNotificationFragment : ToolbarFragment<MainMvpPresenter>() {

    // Assigned in initEventAndData and null until then, which is why the code below reaches it
    // through ?. and null checks.
    var mAdapter: MsgNotificationAdapter? = null
    // Page number sent by initNetwork and read back in its callbacks. 1 means replace the list,
    // and any higher value means append to it.
    private var mPager = 1
    // Status value for the next attention request: "1" when the tapped item has if_gz false, and
    // "2" when it has if_gz true.
    var attention_status = "2"

    override fun setToolbar(builder: BaseToolbar.Builder) = null

    override fun getLayoutId() = R.layout.fragment_message_things
    override fun lazyLoad() {}

    override fun initEventAndData() {
        mAdapter = MsgNotificationAdapter()

        rv_messages.adapter = mAdapter
        rv_messages.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setSpace(24f))

        mAdapter?.setAttentionListener(object : MsgNotificationAdapter.AttentionListener {
            override fun onClick(datas: H5NewsInfo, position: Int) {
                // The request asks for the opposite of the item's current if_gz state.
                if (datas.if_gz) {
                    attention_status = "2"
                } else {
                    attention_status = "1"
                }
                // Copied into a local so the success callback checks the status this request
                // actually sent, even if another tap changes attention_status before the response
                // arrives.
                val sentStatus = attention_status
                var requestbean = AttentionInfo(
                    datas.uid,
                    attention_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(requestbean)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                            // The untyped response is serialized back to JSON and parsed with a
                            // TypeToken, so code and msg can be read as a JsonBean<ArticleBean>.
                            val bean = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), type)
                            // Only code 200 changes the item. Any other code just shows the server
                            // message and leaves if_gz as it was.
                            if(bean.code == 200){
                                ToastUtil.s(bean.msg)
                                // A sent "1" sets if_gz to true, and a sent "2" sets it to false.
                                if (sentStatus=="1") {
                                    datas.if_gz = true
                                    attention_status = "2"
                                } else {
                                    datas.if_gz = false
                                    attention_status = "1"
                                }
                                if (mAdapter != null) {
                                    // Redraws only the tapped row, using the position captured
                                    // when it was clicked.
                                    mAdapter!!.notifyItemChanged(position)
                                }
                            }
                            else{
                                ToastUtil.s(bean.msg)
                            }
                        }
                    })
            }

        })

        refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 and empties the list first. This is needed because an
            // empty first page in onRececived only shows empty_layout and does not clear old rows.
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        refreshLayout.setOnLoadMoreListener {
            // Advances the page before fetching. onFailed steps it back so the same page is
            // retried: if page 3 fails, mPager returns to 2, and the next load-more asks for 3
            // again.
            mPager++
            initNetwork()
        }

        // The first load happens here, since lazyLoad is empty.
        initNetwork()
    }

    private fun initNetwork() {
        val bean = H5NewsRequestBean(
            mPager,10,2, SPUtil.get("token", "").toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("h5", "h5newsinfo")
        )
        presenter?.getH5NewsInfo(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // Uses the same JSON round trip as the attention callback, this time into
                    // H5NewsResponseBean.
                    val type = object : TypeToken<H5NewsResponseBean>() {}.type
                    val bean = Gson().fromJson<H5NewsResponseBean>(Gson().toJson(data), type)
                    // Page 1 replaces the whole list via setNewData, or shows empty_layout if info
                    // is empty. Later pages append via addData, and an empty later page adds
                    // nothing.
                    if (mPager == 1) {
                        refreshLayout.finishRefresh()
                        if (bean.info.isNotEmpty()) {
                            empty_layout.visibility = View.GONE
                            mAdapter?.setNewData(bean.info)
                        } else {
                            empty_layout.visibility = View.VISIBLE
                        }
                    } else {
                        refreshLayout.finishLoadMore()
                        if (bean.info.isNotEmpty()) {
                            mAdapter?.addData(bean.info)
                        }
                    }
                }


                // A failure on page 1 ends the refresh and shows empty_layout. A failure on a
                // later page ends load-more and undoes the increment made by the load-more
                // listener.
                override fun onFailed(msg: String) {
                    if (mPager == 1) {
                        refreshLayout.finishRefresh()
                        empty_layout.visibility = View.VISIBLE
                    } else {
                        refreshLayout.finishLoadMore()
                        mPager--
                    }

                }

            })
    }

}
