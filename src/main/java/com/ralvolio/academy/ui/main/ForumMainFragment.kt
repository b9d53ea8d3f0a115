/*
 * Builds the forum's main tab screen: a header showing the current city, a search entry and a
 * message-center badge, above a row of swipeable category pages. During setup, a coroutine first
 * sends the category request through the presenter and then starts the location lookup. When the
 * category response arrives, one ForumMainOneFragment is created per category and paired with a
 * title in a MagicIndicator navigator. The ViewPager and the indicator stay in step because pager
 * events are forwarded to the indicator, and tapping a title moves the pager. The badge count and
 * the city text are read again from SPUtil when the fragment becomes visible or resumes.
 */
package com.ralvolio.academy.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ForumTypeInfo
import com.ralvolio.academy.bean.ForumTypeRequestBean
import com.ralvolio.academy.bean.ForumTypeResponseBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.MapCityActivity
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.LocationUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.fragment_forummain.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Within this class, the presenter is used only to request the category list; every other step
 * works directly on the views.
 */
class ForumMainFragment() : ToolbarFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_forummain
    }

    override fun lazyLoad() {

    }

    override fun initEventAndData() {
        // Top padding is the status bar height plus 20dp, so the header sits below the status bar.
        // For example, a 72px status bar at density 3 gives 72 + 60 = 132px.
        view?.findViewById<ConstraintLayout>(R.id.cl_head)!!.setPadding(0, StatusBarUtil.getStatusBarHeight() + DensityUtil.dip2px(activity, 20f), 0, 0)
        // Each async is awaited before the next one starts. getCity therefore begins once
        // initNetwork has returned from subscribing. The category response is handled later in its
        // callback and is not awaited here. lifecycleScope cancels this block when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            async { initNetwork() }.await()
            async { getCity() }.await()
        }
        tv_position.setOnClickListener({
            startActivity(Intent(activity, MapCityActivity::class.java))
        })
        search.setOnClickListener({
            startActivity(Intent(activity, SearchActivity::class.java))
        })
        //消息中心
        var msgCounts: String = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        // The count is stored as a string with a default of "0". Zero hides the badge, and values
        // above 99 are capped for display. For example, "7" shows 7, while "150" shows "99+".
        if (msgCounts.toInt() == 0) {
            view?.findViewById<TextView>(R.id.news_num)!!.visibility = View.GONE
        } else {
            val showCounts = if (msgCounts.toInt() > 99) "99+" else msgCounts
            view?.findViewById<TextView>(R.id.news_num)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.news_num)!!.text = showCounts
        }
        // Opening the message center hides the badge at once. The stored MESSAGE_COUNTS value is
        // not changed here, so the next onUserVisible call redraws the badge from whatever value
        // is stored at that time.
        view?.findViewById<ImageView>(R.id.message)!!.setOnClickListener({
            startActivity(Intent(activity, MessagerCenterActivity::class.java))
            view?.findViewById<TextView>(R.id.news_num)!!.visibility = View.GONE
        })

    }

    /**
     * This repeats the badge logic from setup, so the count is refreshed each time the fragment
     * becomes visible to the user again.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        //消息中心
        var msgCounts: String = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        if (msgCounts.toInt() == 0) {
            view?.findViewById<TextView>(R.id.news_num)!!.visibility = View.GONE
        } else {
            val showCounts = if (msgCounts.toInt() > 99) "99+" else msgCounts
            view?.findViewById<TextView>(R.id.news_num)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.news_num)!!.text = showCounts
        }
    }

    /**
     * The request carries type 2, the stored token (empty if none is saved), a timestamp and an
     * MD5Util value built from two fixed strings. It is serialised with Gson into the body of the
     * request.
     */
    fun initNetwork() {
        //网络请求
        val token = SPUtil.get("token", "").toString()
        val timeStamp = DateUtil.getTimeStame()
        val infoStr = MD5Util.ToMD5("forum", "forumdongtype")
        val bean = ForumTypeRequestBean(2, token, timeStamp, infoStr)
        // If the presenter is null, the safe calls skip both the request and the subscription, and
        // no tabs are built.
        presenter?.getForumdongtype(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                var type = object : TypeToken<ForumTypeResponseBean>() {}.type
                // The payload arrives untyped. It is converted to JSON and parsed back through a
                // TypeToken to obtain a typed ForumTypeResponseBean.
                var bean: ForumTypeResponseBean = Gson().fromJson<ForumTypeResponseBean>(Gson().toJson(data), type)
                // An empty category list leaves the pager and the indicator without any adapter or
                // navigator.
                if (bean.info.isNotEmpty()) {
                    initMagicTitle(bean.info)
                }
            }
        })

    }

    /**
     * Titles and fragments are built as two parallel lists, so position i refers to the same
     * category in both. For example, categories A (id 5) and B (id 9) give titles [A, B] and pages
     * whose idS are 5 and 9. The pager adapter and the navigator both index by these positions.
     */
    private fun initMagicTitle(data: List<ForumTypeInfo>) {
        val mDatas: MutableList<String> = mutableListOf()
        val mFragments: MutableList<Fragment> = mutableListOf()
        for (item in data) {
            val pro1Fragment = ForumMainOneFragment()
            pro1Fragment.idS = item.id
            mFragments.add(pro1Fragment)
            mDatas.add(item.title)
        }
        // 初始化
        val mAdapter = VpFragmentAdapter(childFragmentManager, mFragments)
        view?.findViewById<ViewPager>(R.id.mViewPager)!!.adapter = mAdapter
        view?.findViewById<ViewPager>(R.id.mViewPager)!!.currentItem = 0
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDatas.size
            }

            // Each title is inflated from a custom layout, and its text is taken from mDatas at
            // the same index as its page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_5)

                val titleText = commonPagerTitleView.findViewById(R.id.tv_choice) as TextView
                titleText.text = mDatas.get(index)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Both selected and deselected titles keep the same colour. Only the typeface
                    // changes: bold default when selected, normal sans-serif otherwise.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleText.setTextColor(Color.parseColor("#3c3c3c"))
                        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.setTextColor(Color.parseColor("#3c3c3c"))
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                // Tapping a title only sets the pager's current item. The pager's change listener
                // below then moves the indicator.
                commonPagerTitleView.setOnClickListener {
                    view?.findViewById<ViewPager>(R.id.mViewPager)!!.currentItem = index
                }
                return commonPagerTitleView
            }

            // MODE_EXACTLY draws the line at the fixed 40dp width instead of the title's width.
            // The line is 8dp high with a 4dp corner radius, which is half its height, so both
            // ends are fully round. The two interpolators move the line's two ends at different
            // rates during a swipe.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#408BFB"))
                return indicator
            }
        }
        // After the navigator is attached, it is told the pager's current item (0), so the first
        // title appears selected before any page change happens.
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.navigator = commonNavigator
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.onPageSelected(view?.findViewById<ViewPager>(R.id.mViewPager)!!.currentItem)

        //联动
        view?.findViewById<ViewPager>(R.id.mViewPager)!!.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // These three forwarded callbacks are the only link from the pager to the indicator.
            // Without them, the indicator would not follow swipes or selections.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.onPageScrollStateChanged(state)
            }
        })

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * The stored ADDRESS value is shown on each resume, with "定位中..." until one exists. A later
     * getCity callback may overwrite this text with the located city name.
     */
    override fun onResume() {
        super.onResume()
        //地址(城市)
        tv_position.text = SPUtil.get("ADDRESS", "定位中...").toString()
    }

    /**
     * The callback is registered before the lookup starts, so the result has a listener when it
     * arrives. Each call adds another listener. The safe call on the view makes the callback do
     * nothing once the fragment has no view.
     */
    fun getCity() {
        LocationUtil.addLocationListener(object : LocationUtil.LocationCallback {
            override fun onPosition(cityName: String) {
                view?.findViewById<TextView>(R.id.tv_position)?.text = cityName
            }
        })
        LocationUtil.getInstance().getCityInfo(requireActivity())
    }
}
