/*
 * Shows wiki categories as swipeable pages under a tab bar. On initialize the screen wires its
 * buttons and requests the category list. A successful response passes the categories to
 * initMagicTitle, which creates one WikiOneFragment per category, binds them to mViewPager and
 * builds the tab strip in magic_indicator. The pager and the indicator are kept in step both ways:
 * tab clicks set the pager's item, and pager callbacks are forwarded to the indicator. Until that
 * request succeeds, the pager has no pages.
 */
package com.ralvolio.academy.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseOneOneInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.WikiBean
import com.ralvolio.academy.bean.WikiBeanInfo
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_wiki.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class WikiFragment : ToolbarActivity<MainMvpPresenter>(){

    private fun initNetWork() {
        // The stored token falls back to an empty string when none is saved, and is sent as it is.
        val token: String = SPUtil.get("token", "").toString()
        var timerstamp = DateUtil.getTimeStame()

        var sign: String = MD5Util.ToMD5("wiki", "wikitype")

        var caozc = CourseOneOneInfo("", token, 2, timerstamp, sign)
        // The request object is serialized with Gson and wrapped as the body for getwiketype.
        presenter!!.getwiketype(HttpUtils.getRequestBody(Gson().toJson(caozc)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // The data arrives typed only as JsonBean<*>, so it is written back to JSON
                    // and parsed again against JsonBean<WikiBean>; that is what lets the cast to
                    // WikiBean below succeed.
                    val type = object : TypeToken<JsonBean<WikiBean>>() {}.type
                    val ralvolio = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    if (ralvolio.code == 200) {

                        // The categories in `info` set both the pages and the titles. The tab bar
                        // is only built after this response arrives, and not when it has no data.
                        (ralvolio.data as WikiBean?)?.let { initMagicTitle(it.info) }

                    } else {
                        // Any code other than 200 shows the server message, and the pager and tab
                        // bar are never built.
                        ToastUtil.s(ralvolio.msg)
                    }
                }
            })

    }




    /**
     * vp标题
     */
    private fun initMagicTitle(datalist: List<WikiBeanInfo>) {
        // The pages and titles are filled in the same loop, so page i and title i come from the
        // same entry. With an empty datalist, both lists stay empty and the pager and navigator
        // get zero items.
        var list = mutableListOf<WikiOneFragment>()
        var listTitle = ArrayList<String>()
        for (value in datalist.indices) {
            val brick = WikiOneFragment()
            // idS has to be set here, before the page is shown, because WikiOneFragment sends it
            // with every list request.
            brick.idS = datalist.get(value).id
            list.add(brick)
            listTitle.add(value, datalist.get(value).title)
        }
        // Pages are added through the activity's supportFragmentManager. Starting at item 0 makes
        // the first category the selected one.
        val adapter = VpFragmentAdapter(supportFragmentManager, list)
        mViewPager.adapter = adapter
        mViewPager.currentItem = 0


        //标题
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {

                // The tab count follows listTitle, which always has the same size as the page
                // list.
                return listTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each tab inflates its own layout and keeps tvChoice, so the listener below can
                // recolor that tab.
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tvChoice = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tvChoice.text = listTitle.get(index)

                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // onEnter and onLeave are empty, so a title's color switches at once on
                    // selection instead of blending during a swipe.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    // Selected and deselected tabs use two fixed colors.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvChoice.setTextColor(Color.parseColor("#E54360"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvChoice.setTextColor(Color.parseColor("#333333"))
                    }
                })
                // Clicking a tab moves the pager; the pager's change listener then updates the
                // indicator.
                commonPagerTitleView.setOnClickListener { mViewPager.setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 70dp instead of the
                // title's width. Its height and corner radius are 2dp each, converted to pixels.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 70.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // The start and end edges of the line use different interpolators, so they move at
                // different rates while sliding between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        }

            magic_indicator.navigator = commonNavigator
            // The indicator is told the current page once here, because the listener below only
            // reports later changes.
            magic_indicator.onPageSelected(mViewPager.currentItem)

            // All three pager callbacks are forwarded, so the indicator follows swipes as well as
            // tab clicks.
            mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magic_indicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    magic_indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magic_indicator.onPageScrollStateChanged(state)
                }
            })


        }







    /**
     * The category request starts here, so the pager stays empty until it succeeds. The back
     * button finishes this screen, and the other two controls open the search screens.
     */
    override fun initialize() {
        back_btn.setOnClickListener { finish() }
        initNetWork()
        mulu_btn.setOnClickListener {
            startActivity(Intent(activity, SearchListActivity::class.java))
        }
        search_text.setOnClickListener {
            startActivity(Intent(activity, SearchArticleActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wiki
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }






}
