/*
 * Shows a paged list of retraining records inside a pull-to-refresh layout. initialize sets up the
 * adapter, then the listeners, then loads page 1. Every load goes through getActivity, which posts
 * a JSON request with page size 10 through the presenter and turns the reply into RetrainInfo. The
 * requested page number decides the outcome: page 1 replaces the list and ends the refresh, while
 * a later page is appended, ends the load-more and is stored. The page field is the only state
 * that the listeners and the reply callback share.
 */
package com.ralvolio.academy.ui.mine

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ReplayTrainAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.RetrainInfo
import com.ralvolio.academy.bean.RetrainRequest
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_replay_train.*
import java.lang.reflect.Type

class ReplayTrainActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: ReplayTrainAdapter? = null
    /**
     * Index of the last loaded page, starting at 1. Refresh resets it to 1 and load-more
     * advances it once the next page arrives.
     */
    private var page = 1

    override fun initialize() {
        mAdapter = ReplayTrainAdapter()
        rv_retraining.adapter = mAdapter
        initClick()
        initNetwork()
    }

    private fun initNetwork() {
        getActivity(page)
    }

    /**
     * Builds one page request from the SPUtil token (an empty string if it is unset), the DateUtil
     * timestamp, the MD5Util.ToMD5 sign, page size 10 and the constant 2.
     */
    private fun getActivity(pageIndex: Int) {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("member", "retraining")
        //请求实体类
        val request = RetrainRequest(pageIndex, 10, token, 2, timeStame, sign)
        // If the presenter or its result is null, nothing is subscribed and no request is sent.
        presenter?.getRetraining(HttpUtils.getRequestBody(Gson().toJson(request))).run {
            this?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    //转实体类
                    val type: Type = object : TypeToken<RetrainInfo>() {}.type
                    // The reply arrives as Any, so it is written back to JSON and parsed with the
                    // TypeToken to get a typed RetrainInfo.
                    val retrain = Gson().fromJson(
                        Gson().toJson(data), type
                    ) as RetrainInfo
                    // Every successful reply shows the list and hides the empty layout, even if
                    // info is empty.
                    refreshLayout.visibility = View.VISIBLE
                    empty_layout.visibility = View.GONE
                    //数据展示
                    if (pageIndex == 1) {
                        mAdapter?.setNewData(retrain.info)
                        refreshLayout.finishRefresh()
                    } else {
                        // The page number advances only here, after the data arrives. For example,
                        // page 1 asks for 2, and success sets page to 2 so the next pull asks for
                        // 3. A failed load-more leaves page unchanged.
                        page = pageIndex
                        mAdapter?.addData(retrain.info)
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onFailed(msg: String) {
                    // A failed reply, or one without data, ends the pull-to-refresh and load-more states too.
                    super.onFailed(msg)
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            })
        }
    }

    private fun initClick() {
        back_btn.setOnClickListener {
            finish()
        }
        // The adapter is emptied before the request, so the list stays blank until the page-1
        // reply fills it through setNewData.
        refreshLayout.setOnRefreshListener {
            page = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            getActivity(page)
        }
        refreshLayout.setOnLoadMoreListener {
            // Asking for page + 1 means the first load-more asks for page 2.
            getActivity(page + 1)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_replay_train

    /**
     * No toolbar builder is returned; going back uses the layout's own back_btn.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
