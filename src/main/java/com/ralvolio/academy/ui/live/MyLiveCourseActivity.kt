/*
 * Shows the current user's live course applications in one list, loaded when the screen opens. It
 * is loaded again after a pull-to-refresh, or when the apply screen returns RESULT_OK. initialize
 * sets up the adapter and row spacing, then the click and refresh listeners, then the first
 * request. initNetwork sends a signed request built from the stored token, a timestamp and an MD5
 * sign through the presenter's getMyApply. Its callback turns the untyped reply into beans,
 * replaces the adapter's data, and stops the refresh spinner whether the call succeeds or fails.
 */
package com.ralvolio.academy.ui.live

import android.app.Activity
import android.content.Intent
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
import com.ralvolio.academy.ui.live.adapter.MyLiveCourseAdapter
import com.ralvolio.academy.ui.live.bean.MyLiveCourseRequestBean
import com.ralvolio.academy.ui.live.bean.MyLiveCourseResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_my_live_course.*

class MyLiveCourseActivity : ToolbarActivity<MainMvpPresenter>() {

    // Set back to 1 each time the list is reloaded from the start.
    private var mPager = 1
    // Created in initialize; it is nullable, so the reload paths reach it through safe calls.
    private var mAdapter: MyLiveCourseAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_live_course
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        mAdapter = MyLiveCourseAdapter()
        rv_live_courses.adapter = mAdapter
        // Adds a transparent 24-unit gap between rows, so the decoration only spaces the rows out.
        rv_live_courses.addItemDecoration(SpaceItemDecoration(activity)
                .setSpace(24f)
                .setSpaceColor(ContextCompat.getColor(activity, R.color.transparent)))

        initEvents()

        initNetwork()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK reloads the list; from here only the apply screen is
        // started for a result, with code 1. Old rows are cleared and the list is redrawn first,
        // so they disappear before the new data arrives.
        if (resultCode == Activity.RESULT_OK) {
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
    }

    private fun initEvents() {
        title_t.text = "我的直播课程"
        back_btn.setOnClickListener {
            finish()
        }

        tv_apply.setOnClickListener {
            startActivityForResult(Intent(this, LiveRequestActivity::class.java), 1)
        }
        // Uses the same clear-then-fetch sequence as onActivityResult.
        refreshLayout.setOnRefreshListener {
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()

            initNetwork()
        }

        // Only pull-to-refresh is offered, because one response fills the whole list.
        refreshLayout.setEnableLoadMore(false)
    }

    private fun initNetwork() {
        // Reads the token from shared preferences; it is an empty string when none is stored.
        val token = SPUtil.get("token", "").toString()
        val timeStamp = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("YOUR_SIGN_KEY", "my-apply")
        val requestBean = MyLiveCourseRequestBean(2, token, timeStamp, sign)

        // If presenter is null, the chain stops here, no request is made and the refresh spinner
        // is not finished.
        presenter?.getMyApply(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {

                refreshLayout.finishRefresh()

                // data is typed Any, so it is turned back into JSON and parsed with a TypeToken to
                // get typed beans.
                val listType = object : TypeToken<List<MyLiveCourseResponseBean>>(){}.type
                val list: List<MyLiveCourseResponseBean>? = Gson().fromJson(Gson().toJson(data), listType)

                // A null list leaves the adapter unchanged; after a refresh it was already
                // cleared, so it stays empty.
                if (list != null) {
                    mAdapter?.setNewData(list)
                }
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // Stops the spinner on failure too, otherwise it would keep spinning.
                refreshLayout.finishRefresh()
            }
        })
    }
}
