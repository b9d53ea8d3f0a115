/*
 * Hosts two HotCourseFragment pages in a ViewPager, one with kekind "online" and one with
 * "downline", under a tab strip built with the magicindicator library. The starting page comes
 * from the "index" intent extra, and the strip follows the pager because every page-change
 * callback is forwarded to magic_indicator. Each tab's title view recolors and bolds its own text
 * on select and deselect, and a click on it moves the pager to the same index. The status bar is
 * made transparent while the layout id is supplied, then tinted in initialize.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import kotlinx.android.synthetic.main.activity_course_week_hot.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CourseWeekHotActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        StatusBarUtil.setImmersiveTransparentStatusBar(activity);
        return R.layout.activity_course_week_hot
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {

        StatusBarUtil.setStatusBarColor(
            activity,ContextCompat.getColor(activity!!, R.color.hot_course_topten)
        )


        initMagicTitle()
        initClick()
    }

    private fun initMagicTitle() {

        // Fragment order fixes the tab order: position 0 is online and 1 is downline, matching the
        // titles in mStringList below.
        val listFragment: ArrayList<HotCourseFragment> = arrayListOf()

        var fragment1 = HotCourseFragment()
        fragment1.kekind = "online"
        listFragment.add(0, fragment1)

        var fragment2 = HotCourseFragment()
        fragment2.kekind = "downline"
        listFragment.add(1, fragment2)

        val adapter = VpFragmentAdapter(
            this.supportFragmentManager,
            listFragment
        )
        vp_hot_course.setAdapter(adapter)
        // A missing extra opens page 0; ViewPager clamps an index outside 0..1 to the nearest
        // valid page.
        vp_hot_course.setCurrentItem(intent.getIntExtra("index",0))

        val mStringList: ArrayList<String> = arrayListOf()
        mStringList.add("热门线上课程")
        mStringList.add("热门线下课程")

        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {


            // Builds one title view per index; tvChoice is captured by its listener, so each
            // listener recolors only its own tab.
            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_hot)
                val tvChoice = commonPagerTitleView.findViewById<View>(R.id.tv_choice) as TextView
                tvChoice.text = mStringList[index]

                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(
                        index: Int,
                        totalCount: Int
                    ) {
                        tvChoice.setTextColor(
                            Color.parseColor(
                                "#333333"
                            )
                        )
                        val tp: TextPaint = tvChoice.getPaint()
                        // Fake bold thickens the drawn strokes without switching typeface;
                        // onDeselected turns it off again.
                        tp.isFakeBoldText = true
                    }

                    override fun onDeselected(
                        index: Int,
                        totalCount: Int
                    ) {
                        tvChoice.setTextColor(
                            Color.parseColor(
                                "#4C4948"
                            )
                        )
                        val tp2: TextPaint = tvChoice.getPaint()
                        tp2.isFakeBoldText = false
                    }

                    // Left empty, so titles change color only when the selection settles, not
                    // gradually during a swipe.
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

                commonPagerTitleView.setOnClickListener { vp_hot_course.setCurrentItem(index) }
                return commonPagerTitleView

            }

            override fun getCount(): Int {
                // Tab count comes from the title list, so it has to stay equal to the fragment
                // count given to the pager.
                return mStringList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // A height of 8dp with a 4dp corner radius makes the ends fully round; the line is
                // a fixed 40dp wide whatever the title width.
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                // The leading end of the line speeds up and the trailing end slows down, so the
                // line stretches and then shrinks as it moves between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(
                    Color.parseColor("#79A3B1")
                )
                return indicator
            }
        }
        magic_indicator.setNavigator(commonNavigator)
        // The pager's current item was set before the strip was attached, so the strip is told the
        // starting page here.
        magic_indicator.onPageSelected(vp_hot_course.getCurrentItem())
        // Forwards all three callbacks, so the indicator follows swipes as well as tab clicks.
        vp_hot_course.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }
        })


    }

    private fun initClick() {
        iv_back.setOnClickListener { finish() }


    }

}
