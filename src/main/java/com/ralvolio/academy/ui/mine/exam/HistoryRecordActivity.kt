/*
 * Shows the user's exam history as a paged list, loading 10 records per page through the
 * presenter's getExamlog request. Pull-to-refresh clears the adapter and reloads from page 1.
 * Load-more first increments mPager and then fetches the next page. The response handler reads
 * mPager to choose its branch: page 1 replaces the list and shows or hides the empty view, while
 * later pages are appended.
 */
package com.ralvolio.academy.ui.mine.exam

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
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.adapter.ExamHistoryAdapter
import com.ralvolio.academy.ui.mine.exam.bean.ExamHistoryRequestBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamHistoryResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_history_record.*

class HistoryRecordActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: ExamHistoryAdapter? = null
    // 1-based page number of the request in flight; it must be set before initNetwork runs,
    // because both callbacks read it to decide between replacing and appending.
    private var mPager = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_history_record
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        initEvents()
        initNetwork()
    }

    private fun initEvents() {
        title_t.text = "历史记录"

        mAdapter = ExamHistoryAdapter()
        rv_exams_history.adapter = mAdapter
        rv_exams_history.addItemDecoration(
                SpaceItemDecoration(getActivity())
                        .setSpace(32f)
                        .setSpaceColor(ContextCompat.getColor(this, R.color.transparent)))

        back_btn.setOnClickListener { finish() }
        refreshLayout.setOnRefreshListener {
            // The page and the adapter contents are reset before the fetch, so stale rows are not
            // left on screen while the first page loads.
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; if the request fails, onFailed steps it back, so a
            // failed load of page 3 leaves mPager at 2 and the next pull retries page 3.
            mPager++
            initNetwork()
        }
    }

    private fun initNetwork() {
        // Asks for page mPager with 10 rows, followed by the saved token (empty when none is
        // stored), a timestamp and a fixed MD5Util digest.
        val requestBean = ExamHistoryRequestBean(mPager, 10,2, SPUtil.get("token", "").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("examination","examlog"))
        val json = Gson().toJson(requestBean)

        presenter?.getExamlog(HttpUtils.getRequestBody(json))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                     override fun onRececived(data: Any) {
                        val typeToken = object : TypeToken<ExamHistoryResponseBean>() {}.type
                        // The untyped payload is written back to JSON and parsed again to turn it
                        // into an ExamHistoryResponseBean.
                        val responseBean = Gson().fromJson<ExamHistoryResponseBean>(Gson().toJson(data), typeToken)

                        if(mPager == 1){
                            refreshLayout.finishRefresh()
                            if (responseBean.info.isEmpty()) {
                               empty_layout.visibility = View.VISIBLE
                            } else {
                               empty_layout.visibility = View.GONE
                            }
                            mAdapter?.setNewData(responseBean.info)
                        }else{
                            refreshLayout.finishLoadMore()
                            mAdapter?.addData(responseBean.info)
                        }
                    }

                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        // On the first page, a failure ends the refresh and shows the empty view,
                        // since there is no earlier data to keep.
                        if(mPager == 1){
                            refreshLayout.finishRefresh()
                            empty_layout.visibility = View.VISIBLE
                        }else{
                            mPager--
                            refreshLayout.finishLoadMore()
                        }
                    }
                })
    }

}
