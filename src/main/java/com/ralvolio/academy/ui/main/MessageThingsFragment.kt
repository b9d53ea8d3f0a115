/*
 * Shows paged member notices in a pull-to-refresh RecyclerView with no per-row actions.
 * initEventAndData attaches MsgThingsAdapter and a spacing decoration, registers the refresh and
 * load-more listeners, then fetches page 1. Every fetch goes through initNetwork, which signs a
 * MemberNewsRequestBean for the current mPager and passes it to the presenter. The callback then
 * uses mPager to decide whether to replace the list, append to it, or show empty_layout.
 */
package com.ralvolio.academy.ui.main

import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.adapter.MsgThingsAdapter
import com.ralvolio.academy.ui.main.bean.MemberNewsRequestBean
import com.ralvolio.academy.ui.main.bean.MemberNewsResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.fragment_message_things.*

/**
 * 事项通知
 */
class MessageThingsFragment : ToolbarFragment<MainMvpPresenter>() {

    private var mAdapter: MsgThingsAdapter? = null
    // Page number sent by initNetwork and read again in its callbacks. 1 means replace the list,
    // and any higher value means append to it.
    private var mPager = 1

    override fun setToolbar(builder: BaseToolbar.Builder) = null

    override fun getLayoutId() = R.layout.fragment_message_things
    override fun lazyLoad() {}

    override fun initEventAndData() {
        mAdapter = MsgThingsAdapter()

        rv_messages.adapter = mAdapter
        rv_messages.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            .setSpace(24f))

        refreshLayout.setOnRefreshListener {
            // Clearing before the fetch matters because an empty page 1 only shows empty_layout
            // and leaves the adapter's data untouched.
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request. onFailed decrements it, so if page 4 fails, the next
            // load-more requests 4 again.
            mPager++
            initNetwork()
        }

        initNetwork()
    }

    private fun initNetwork() {
        // The token and timestamp are read fresh on every call, so each page request carries its
        // own values.
        var requestbean = MemberNewsRequestBean(
                mPager,10,2,
                SPUtil.get("token", "").toString(), DateUtil.getTimeStame(),
                MD5Util.ToMD5("member","memnewsnotice"))

        presenter?.getmemnewsnotice(HttpUtils.getRequestBody(Gson().toJson(requestbean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<MemberNewsResponseBean>() {}.type
                        // The untyped response is serialized back to JSON and parsed with a
                        // TypeToken to reach the notice list.
                        val bean = Gson().fromJson<MemberNewsResponseBean>(Gson().toJson(data), type)
                        // Page 1 ends the refresh and either replaces the list or shows
                        // empty_layout when notice is empty. Later pages end load-more and append
                        // any non-empty notice list.
                        if (mPager == 1) {
                            refreshLayout.finishRefresh()
                            if (bean.notice.isNotEmpty()) {
                                empty_layout.visibility = View.GONE
                                mAdapter?.setNewData(bean.notice)
                            } else {
                                empty_layout.visibility = View.VISIBLE
                            }
                        } else {
                            refreshLayout.finishLoadMore()
                            if (bean.notice.isNotEmpty()) {
                                mAdapter?.addData(bean.notice)
                            }
                        }
                    }


                    // Only a failed first page shows empty_layout. A failed later page stops the
                    // load-more indicator and steps the page counter back.
                    override fun onFailed(msg: String) {
                        if (mPager == 1) {
                            refreshLayout.finishRefresh()
                            empty_layout.visibility = View.VISIBLE
                        } else {
                            mPager--
                            refreshLayout.finishLoadMore()
                        }

                    }

                })
    }

}
