/*
 * Lists the user's exams, 10 per page, through the presenter's getMyExam request, with a button
 * that opens HistoryRecordActivity. Paging follows mPager, as on the history screen: refresh
 * resets it to 1 and clears the adapter, and load-more increments it. Unlike that screen, an empty
 * later page rolls mPager back. Responses end the spinners through the inherited mRefreshLayout,
 * which initEvents sets up. For that reason initialize calls initEvents before initNetwork.
 */
package com.ralvolio.academy.ui.mine.exam

import android.content.Intent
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
import com.ralvolio.academy.ui.mine.exam.adapter.MyExamAdapter
import com.ralvolio.academy.ui.mine.exam.bean.MyExamRequestBean
import com.ralvolio.academy.ui.mine.exam.bean.MyExamResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_my_exam_list.*

class MyExamListActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: MyExamAdapter? = null
    // 1-based page number of the latest request; the callbacks read it to choose between replacing
    // and appending, and they roll it back when a later page yields nothing.
    private var mPager = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_my_exam_list
    }

    override fun initialize() {
        // The adapter is attached before any request starts, so the first response always has a
        // list to fill.
        mAdapter = MyExamAdapter()
        rv_exams.adapter = mAdapter
        rv_exams.addItemDecoration(
                SpaceItemDecoration(getActivity())
                        .setSpace(24f)
                        .setSpaceColor(ContextCompat.getColor(this, R.color.transparent)))
        initEvents()
        initNetwork()
    }

    private fun initEvents() {

        back_btn.setOnClickListener { finish() }
        use_record.setOnClickListener{
            startActivity(Intent(getActivity(), HistoryRecordActivity::class.java))
        }

        // The answers finish mRefreshLayout: it is the list's own refresh layout, the one pulled.
        mRefreshLayout = refreshLayout
        refreshLayout.setOnRefreshListener {
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        refreshLayout.setOnLoadMoreListener {
            mPager++
            initNetwork()
        }

    }

    private fun initNetwork() {
        // Asks for page mPager with 10 rows; the arguments after the page size are the saved token
        // (empty when none is stored), a timestamp and a fixed MD5Util digest.
        var requestBean = MyExamRequestBean(1,mPager, 10,2, SPUtil.get("token", "").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("examination","woexamination"))
        val json = Gson().toJson(requestBean)

        presenter?.getMyExam(HttpUtils.getRequestBody(json))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val typeToken = object : TypeToken<MyExamResponseBean>() {}.type
                        // The untyped payload is converted to JSON and parsed again into
                        // MyExamResponseBean.
                        val responseBean = Gson().fromJson<MyExamResponseBean>(Gson().toJson(data), typeToken)

                        // Only a non-empty page changes the list; an empty page leaves the current
                        // rows as they are.
                        if(responseBean.info.isNotEmpty()){
                            if(mPager == 1){
                                mRefreshLayout.finishRefresh()
                                empty_layout.visibility = View.GONE
                                mAdapter?.setNewData(responseBean.info)
                            }else{
                                mRefreshLayout.finishLoadMore()
                                mAdapter?.addData(responseBean.info)
                            }
                        }else{
                            // Both finish calls run because this branch serves a refresh as well
                            // as a load-more, so whichever spinner is active stops.
                            mRefreshLayout.finishRefresh()
                            mRefreshLayout.finishLoadMore()
                            if(mPager == 1){
                                empty_layout.visibility = View.VISIBLE
                            }else{
                                // Stepping back lets a later load-more retry the same page: if
                                // page 4 comes back empty, mPager returns to 3 and the next pull
                                // asks for page 4 again.
                                mPager--
                            }
                        }

                    }

                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        // A failed first page shows the empty view; a failed later page only stops
                        // the spinner and restores the previous page number.
                        if(mPager == 1){
                            mRefreshLayout.finishRefresh()
                            empty_layout.visibility = View.VISIBLE
                        }else{
                            mRefreshLayout.finishLoadMore()
                            mPager--
                        }
                    }
                })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
