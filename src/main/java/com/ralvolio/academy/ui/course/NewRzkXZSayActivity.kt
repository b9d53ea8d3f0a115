/*
 * Lists one record's videos in a two-column grid, ten per page, with pull-to-refresh and
 * load-more. mPager is shared between the refresh and load-more listeners and onNetwork. The
 * listeners set it before each request, and the success callback reads it to choose between
 * replacing or appending data. The adapter is created and given the record id before the first
 * onNetwork call.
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
import com.ralvolio.academy.ui.course.adapter.XueZhangSayAdapter
import com.ralvolio.academy.ui.course.bean.ListBean
import com.ralvolio.academy.ui.course.bean.NewRzkSignleXZSayRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class NewRzkXZSayActivity : ToolbarActivity<MainMvpPresenter>() {

    private var mRzkId = ""
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_rzk_xzsay
    }

    private var mAdapter: XueZhangSayAdapter? = null
    private var mPager = 1

    override fun initialize() {
        mRzkId = intent.getStringExtra("id") ?: ""

        findViewById<TextView>(R.id.title_t).text = "学长说"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // The list is cleared and the page counter is reset before the request, because onNetwork
        // builds its bean from mPager.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            mPager = 1
            onNetwork()
        }
        // The counter is incremented before the request, so the call asks for the following page.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mPager++
            onNetwork()
        }

        mAdapter = XueZhangSayAdapter()
        // This runs after mRzkId is read from the intent, so the adapter gets the real id instead
        // of the initial empty string.
        mAdapter?.rzk_id = mRzkId
        val mgr = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.rv_xz_say).layoutManager = mgr
        findViewById<RecyclerView>(R.id.rv_xz_say).adapter = mAdapter

        onNetwork()
    }

    private fun onNetwork(){
        // The bean takes its values by position: page number, page size 10, record id, the
        // constant 2, the stored token, the current timestamp, and the MD5Util.ToMD5 result for
        // two fixed words.
        val hashMap = NewRzkSignleXZSayRequestBean(
            mPager,
            10,
            mRzkId,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew","xzsvideo")
        )
        presenter?.getXzsvideo(HttpUtils.getRequestBody(Gson().toJson(hashMap)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                // The untyped payload goes back through JSON with a TypeToken to be read as
                // List<ListBean>.
                override fun onRececived(data: Any) {
                    val classJson = Gson().toJson(data)
                    val type = object : TypeToken<List<ListBean>>(){}.type
                    val list = Gson().fromJson<List<ListBean>>(classJson,type)
                    // Page 1 replaces the grid and ends the refresh. Any later page, such as
                    // mPager=2, is appended and ends load-more.
                    if (mPager == 1){
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        mAdapter?.setNewData(list)
                    }else{
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        mAdapter?.addData(list)
                    }
                }
            })
    }
}
