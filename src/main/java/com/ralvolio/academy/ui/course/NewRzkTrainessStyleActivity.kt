/*
 * Shows one record's trainee images in a two-column grid, loaded ten per page, with
 * pull-to-refresh and load-more. The shared state is mPager. Refresh resets it to 1 after clearing
 * the adapter, and load-more increments it. initNetwork sends the current value, and its callbacks
 * read the value again to choose between replacing or appending data and to decide which indicator
 * to end. The adapter is built in initialize before the first initNetwork call, so the callbacks
 * never find it missing.
 */
package com.ralvolio.academy.ui.course

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.adapter.NewFengcaiAdapter
import com.ralvolio.academy.ui.course.bean.ClassImgBean
import com.ralvolio.academy.ui.course.bean.NewRzkSingleTrainessStyleRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class NewRzkTrainessStyleActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_rzk_trainess_style
    }

    private var mRzkId = ""
    private var mPager = 1
    private var mAdapter: NewFengcaiAdapter? = null

    override fun initialize() {
        mRzkId = intent.getStringExtra("id") ?: ""

        findViewById<TextView>(R.id.title_t).text = "学员风采"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // The grid is emptied first so stale items vanish at once. mPager must be reset before
        // initNetwork, because the request bean reads it.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            mPager = 1
            initNetwork()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The increment comes before the request so that the next page is asked for; onFailed
            // steps it back on error.
            mPager++
            initNetwork()
        }

        mAdapter = NewFengcaiAdapter()
        // Two spans lay the images out in pairs per row.
        val mgr = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.rv_trainess_pics).layoutManager = mgr
        findViewById<RecyclerView>(R.id.rv_trainess_pics).adapter = mAdapter

        initNetwork()
    }

    private fun initNetwork(){
        // The bean takes its values by position: page number, page size 10, record id, the
        // constant 2, the stored token, the current timestamp, and the MD5Util.ToMD5 result for
        // two fixed words.
        val hashMap = NewRzkSingleTrainessStyleRequestBean(
            mPager,
            10,
            mRzkId,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew","classimg")
        )
        presenter?.getClassimg(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    hashMap
                )
            )
        )?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val classJson = Gson().toJson(data)
                val type = object : TypeToken<List<ClassImgBean>>(){}.type
                val mList = Gson().fromJson<List<ClassImgBean>>(classJson,type)
                // For example, the first load or a refresh has mPager=1, which replaces the data
                // and ends the refresh. After two load-mores mPager=3, which appends the page and
                // ends load-more instead.
                if (mPager == 1){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    mAdapter?.setNewData(mList)
                }else{
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    mAdapter?.addData(mList)
                }
            }

            // A failure, an empty page among them, ends the same indicator. A later page that
            // failed is asked for again on the next load-more.
            override fun onFailed(msg: String) {
                // The base class still gets the failure message before the indicator and page
                // counter are handled here.
                super.onFailed(msg)
                if (mPager == 1){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }else{
                    mPager--
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        })
    }
}
