/*
 * Shows the user's flower record as a paged list, with pull-to-refresh, load-more and a header bar
 * that changes its look on scroll. `initialize` builds the adapter, then `initEvents` wires the
 * listeners and `initNetwork` fetches the first page. The refresh and load-more listeners and the
 * response callback share `mPager`. Refresh resets it to 1 and load-more increments it. The
 * callback reads it to choose between replacing and appending rows, and between finishing a
 * refresh and finishing a load-more.
 */
package com.ralvolio.academy.ui.integration

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.integration.adapter.MyGardenFlowerAdapter
import com.ralvolio.academy.ui.integration.bean.MyGardenFlowerRequestBean
import com.ralvolio.academy.ui.integration.bean.MyGardenFlowerResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_my_garden_flower.*

class MyGardenFlowerActivity : ToolbarActivity<MainMvpPresenter>() {

    // Sets `isImmer` as a side effect each time the layout id is requested, before the layout
    // resource is returned.
    override fun getLayoutId(): Int {
        isImmer = true
        return R.layout.activity_my_garden_flower
    }

    private var mAdapter: MyGardenFlowerAdapter? = null

    // One-based page number sent as `kc_pag`. The callbacks compare it with 1, so it must be
    // updated before `initNetwork` runs.
    private var mPager = 1

    override fun initialize() {
        mAdapter = MyGardenFlowerAdapter()

        rv_add_flower_detail.adapter = mAdapter
        rv_add_flower_detail.addItemDecoration(SpaceItemDecoration(getActivity()).setSpaceColor(
            ContextCompat.getColor(getActivity(), R.color.gray_color)).setSpace(1f))

        initEvents()
        initNetwork()
    }

    private fun initEvents() {
        refreshLayout.setOnRefreshListener {
            // Clearing the rows and notifying first empties the list at once, before the new first
            // page arrives.
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // For example, after page 1 is shown, the first load-more requests page 2.
            mPager++
            initNetwork()
        }
        iv_back.setOnClickListener { finish() }
        // `View.setOnScrollChangeListener` exists only from API 23, so on older devices the header
        // keeps its initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_status.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                var y = scrollY
                // Negative scroll values from overscroll are clamped to 0 so they count as the top
                // of the page.
                if (y < 0) {
                    y = 0
                }
                // The 100dp threshold is converted to pixels, so at density 3 it is 300px. At or
                // below it the bar is fully transparent with a white back icon and title. Past it
                // the bar is opaque white with a black icon and dark text.
                if (y <= DensityUtil.dip2px(this, 100f)) {
                    val c: Int = Color.parseColor("#00FFFFFF")
                    top_bar.setBackgroundColor(c)
                    iv_back.background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_back_white)
                    tv_my_flower.setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                } else {
                    val c: Int = Color.parseColor("#FFFFFF")
                    top_bar.setBackgroundColor(c)
                    iv_back.background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_back_black)
                    tv_my_flower.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_light_black))
                }
            })
        }
    }

    private fun initNetwork() {
        // Ten records per page. The token comes from `SPUtil`, with an empty default when none is
        // stored.
        val requestBean = MyGardenFlowerRequestBean(
            kc_pag = mPager,
            fy_num = 10,
            token = SPUtil.get("token", "").toString(),
            type = 2,
            timestamp = DateUtil.getTimeStame(),
            sign = MD5Util.ToMD5("YOUR_APP_KEY", "my-flower")
        )
        // The presenter call is null-safe, so no request is sent while `getPresenter()` returns
        // null.
        getPresenter()?.getMyFlower(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<MyGardenFlowerResponseBean>() {}.type
                    // The untyped payload is serialized back to JSON and parsed again to get a
                    // typed `MyGardenFlowerResponseBean`.
                    val bean =  Gson().fromJson<MyGardenFlowerResponseBean>(Gson().toJson(data), type)
                    tv_current_flowers_num.text = bean.total_points
                    if (mPager == 1){
                        mAdapter?.setNewData(bean.record)
                        refreshLayout.finishRefresh()
                    }else {
                        mAdapter?.addData(bean.record)
                        refreshLayout.finishLoadMore()
                    }
                }

                // A failed first page only ends the refresh animation. A failed later page marks
                // the list as having no more data.
                override fun onFailed(msg: String) {
                    if (mPager == 1){
                        refreshLayout.finishRefresh()
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

            })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
