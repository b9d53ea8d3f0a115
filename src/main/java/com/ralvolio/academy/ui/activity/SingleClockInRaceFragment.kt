/*
 * Lists the current user's clock-in entries of one kind, chosen by mDakaType, in a pull-to-refresh
 * RecyclerView. initEventAndData sets up the adapter and item spacing and immediately sends the
 * first signed request, and each refresh clears the list and sends it again. The response replaces
 * the adapter data and toggles an empty-state layout. lazyLoad does nothing, so loading does not
 * wait for the page to become visible.
 */
package com.ralvolio.academy.ui.activity

import android.view.View
import android.widget.RelativeLayout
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
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.activity.bean.MyDakaListRequestBean
import com.ralvolio.academy.ui.activity.bean.MyDakaListResponseBean
import com.ralvolio.academy.ui.course.adapter.ClockInListAdapte
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class SingleClockInRaceFragment: ToolbarFragment<MainMvpPresenter>() {
    /**
     * Read each time a request is built; MyClockInRaceActivity sets it to 1 or 2 right after
     * construction, before the view exists.
     */
    var mDakaType = 1
    private var mAdapter:ClockInListAdapte? = null
    override fun initEventAndData() {
        mAdapter = ClockInListAdapte()
        view?.findViewById<RecyclerView>(R.id.rv_clockin_race)!!.adapter = mAdapter
        // Inserts 24 units of transparent space between list items.
        view?.findViewById<RecyclerView>(R.id.rv_clockin_race)!!.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent))
                .setSpace(24F)
        )
        // Pull to refresh clears the list and reloads it
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
            .setOnRefreshListener {
                // Clearing and notifying first empties the visible list while the reload is in
                // flight.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                initNetwork()
            }
        // Only pull-down refresh is enabled; the whole list comes from a single request.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableLoadMore(false)
        initNetwork()
    }

    private fun initNetwork() {
        val request = MyDakaListRequestBean(
            mDakaType,2,
            SPUtil["token", ""].toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "my-daka")
        )
        presenter?.getMyDakaList(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(t: Any) {
                        val type =
                            object : TypeToken<List<MyDakaListResponseBean>>() {}.type
                        val mutableList: MutableList<MyDakaListResponseBean> =
                            Gson().fromJson(Gson().toJson(t), type)
                    // Only type 2 switches the adapter's clock-in status flag on, and nothing in
                    // this class switches it back off.
                    if (mDakaType == 2) {
                        mAdapter?.setClockInActStatus(true)
                    }
                    mAdapter?.setNewData(mutableList)
                    // finishRefresh runs on success and failure alike, so the refresh indicator
                    // stops either way. A failed request also shows the empty layout, the same as
                    // an empty list.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
                    if (mutableList.isEmpty()) {
                        view?.findViewById<RelativeLayout>(R.id.empty_layout)!!.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<RelativeLayout>(R.id.empty_layout)!!.visibility = View.GONE
                    }
                    }

                override fun onFailed(e: String) {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
                    view?.findViewById<RelativeLayout>(R.id.empty_layout)!!.visibility = View.VISIBLE
                    }
            })
    }

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.fragment_single_clockin_race
}
