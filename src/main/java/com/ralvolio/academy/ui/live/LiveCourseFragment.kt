/*
 * Lists the courses for one live session. initEventAndData attaches the adapter and spacing, then
 * keeps the arguments Bundle. lazyLoad then reads the live's ID from the bundle's "liveData" JSON
 * and posts a request through the presenter. A successful reply fills the adapter, and a failure
 * reveals the empty layout.
 */
package com.ralvolio.academy.ui.live

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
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
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.ui.live.adapter.LiveSaleCourseAdapter
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import android.widget.RelativeLayout

class LiveCourseFragment : ToolbarFragment<MainMvpPresenter>() {
    private var mAdapter: LiveSaleCourseAdapter? = null

    override fun initEventAndData() {
        // The adapter is kept in a field so the network callback can later push data into it.
        mAdapter = LiveSaleCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_courses).adapter = mAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_courses).addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(24f)
                .setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent))
        )

        // Because the bundle is only captured here, a lazyLoad that ran before this method would
        // send an empty live_id.
        mBundle = arguments
    }

    /**
     * The empty default is sent as-is when no "liveData" argument exists.
     */
    private var live_id: String = ""
    override fun lazyLoad() {
        initNetwork()
    }

    private var mBundle: Bundle? = null

    private fun initNetwork() {
        // A missing "liveData" key skips parsing and leaves live_id unchanged.
        mBundle?.getString("liveData")?.let {
            val type = object : TypeToken<LiveIntroResponseBean?>() {}.type
            val response = Gson().fromJson<LiveIntroResponseBean>(it, type)
            // The !! throws if the JSON parses to null, for example when the stored string is
            // "null".
            live_id=response!!.id
        }
        val bean =
            ClassLiveRequestBean(
                live_id = live_id,
                token =SPUtil.get("token", "").toString() ,
                type = 2,
                timestamp = DateUtil.getTimeStame(),
                sign = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","classlivenew")!!
            )


        // presenter!! throws if no presenter is attached when the request is built.
        presenter!!.getClasslivenew(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .subscribe(object :
                HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<ClassLiveNewResponseBean?>() {}.type
                    // The untyped data is turned back into JSON and parsed again to get a typed
                    // ClassLiveNewResponseBean.
                    val response = Gson().fromJson<ClassLiveNewResponseBean>(Gson().toJson(data), type)

                    // An empty info list leaves the adapter's previous contents in place and does
                    // not show the empty layout.
                    if (!response.info.isEmpty()) {
                        mAdapter?.setNewData(response.info)
                    }
                }

                override fun onFailed(msg: String) {
                    // Only a failed request reveals the empty layout.
                    requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility=View.VISIBLE

                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_course

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null
}
