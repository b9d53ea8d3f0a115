/*
 * Lists the user's daily clock-in challenges in one request: initialize sets up the adapter,
 * spacing and pull-to-refresh, then calls initNetwork. On success the list is parsed and given to
 * ClockInListAdapte with the "all" flag set, and the empty view is hidden. On failure the empty
 * view is shown. Both outcomes end the refresh animation, so a pull always settles.
 */
package com.ralvolio.academy.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.activity.bean.MyDakaListRequestBean
import com.ralvolio.academy.ui.activity.bean.MyDakaListResponseBean
import com.ralvolio.academy.ui.course.adapter.ClockInListAdapte
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class AllClockInActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: ClockInListAdapte? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_all_clock_in
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "每日打卡挑战"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        mAdapter = ClockInListAdapte()
        findViewById<RecyclerView>(R.id.rv_clockin_race).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_clockin_race).addItemDecoration(SpaceItemDecoration(activity)
            .setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent)).setSpace(24F))
        // A pull clears the current rows and reloads the whole list. Load-more is off because one
        // request returns everything.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        initNetwork()
    }

    private fun initNetwork() {
        // Request fields in order: the constants 3 and 2, the stored token (empty if none), the
        // current timestamp and an MD5 signature from two fixed strings.
        val request = MyDakaListRequestBean(
            3,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5(
                "SIGN_KEY_PLACEHOLDER",
                "my-daka"
            )
        )
        mPresenter?.getMyDakaList(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<Any>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<List<MyDakaListResponseBean>>() {}.type
                    // Re-serializes the untyped data and parses it with a List TypeToken to get
                    // typed MyDakaListResponseBean items.
                    val myDakaList = Gson().fromJson(Gson().toJson(data), type) as List<MyDakaListResponseBean>
                    // The flag is set before setNewData so that rows bound by that call already
                    // see it.
                    mAdapter?.setClockInActIsAll(true)
                    mAdapter?.setNewData(myDakaList)
                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }

                // Failure shows empty_layout in place of the list. Success hides it again on the
                // next load.
                override fun onFailed(msg: String) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                }
            })
    }
}
