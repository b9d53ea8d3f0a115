/*
 * Builds a two-page message screen: a ViewPager of two fragments under a title bar with a line
 * indicator. The titles list and the fragment list share their index, so a title tapped at index i
 * selects page i. The pager's change listener forwards scrolling and selection to magic_indicator,
 * so the line follows swipes as well as taps.
 */
package com.ralvolio.academy.ui.main

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import kotlinx.android.synthetic.main.activity_messager_center.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 消息中心: 事项通知 (MessageThingsFragment) and 消息通告 (MessageNotificationFragment), one page each
 * under the indicator.
 */
class MessagerCenterActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * The title and the back button come from the layout's title_t and back_btn, set in
     * initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId() = R.layout.activity_messager_center

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "消息中心"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        val titles = listOf("事项通知", "消息通告")
        // The fragment order must match titles: index 0 is 事项通知 and index 1 is 消息通告.
        mViewPager.adapter = VpFragmentAdapter(supportFragmentManager,
            listOf(MessageThingsFragment(), MessageNotificationFragment()))

        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // No change listener is set on the title, so the selected page is marked by the
                // line indicator from getIndicator.
                titleView.setContentView(R.layout.simple_pager_title_layout_message)
                titleView.findViewById<TextView>(R.id.tv_choice).text = titles[index]
                titleView.setOnClickListener { mViewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // One color is given, so the line keeps that color on every page.
                indicator.setColors(Color.parseColor("#408BFB"))
                return indicator
            }
        }
        magic_indicator.navigator = navigator
        // The indicator is told the starting page here, normally 0, because the pager fires no
        // page-selected event for the page it starts on.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // Without forwarding these three callbacks, the indicator would not move when the user
        // swipes between pages.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
