/*
 * Hosts two SingleClockInRaceFragment pages in a ViewPager, one with mDakaType 1 and one with
 * mDakaType 2, under a MagicIndicator tab strip. initialize sets the header title and back button,
 * then builds the pages and tabs. The strip and the pager are linked both ways. Tapping a tab sets
 * the pager's current item, and a page-change listener forwards every scroll and selection event
 * from the pager to the indicator, so the tab styling and underline follow swipes.
 */
package com.ralvolio.academy.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MyClockInRaceActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "我的打卡挑战"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        initMagicTitle()

    }

    private fun initMagicTitle() {
        // Fragments and titles are index-aligned: the fragment at position i is shown under the
        // title at position i. getCount takes the tab count from the title list, so both lists
        // must stay the same length.
        val mKeyArrayList: MutableList<SingleClockInRaceFragment> =
            java.util.ArrayList<SingleClockInRaceFragment>()
        val title: MutableList<String> = mutableListOf<String>()
        val sfragment1 = SingleClockInRaceFragment()
        // mDakaType is assigned before the fragment is handed to the adapter, because the fragment
        // reads it when it builds its first request.
        sfragment1.mDakaType = 1
        mKeyArrayList.add(0,sfragment1)
        val sfragment2 = SingleClockInRaceFragment()
        sfragment2.mDakaType = 2
        mKeyArrayList.add(1,sfragment2)
        title.add(0,"进行中的打卡")
        title.add(1,"已结束的打卡")
        val vpFragmentAdapter = VpFragmentAdapter(supportFragmentManager, mKeyArrayList)
        findViewById<ViewPager>(R.id.mViewPager).adapter = vpFragmentAdapter
        findViewById<ViewPager>(R.id.mViewPager).currentItem = 0
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = title.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_hot)
                val tvChoice = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tvChoice.text = title[index]
                // Selecting a tab makes its label bold at 28sp, and deselecting returns it to
                // normal weight at 24sp. The size change is a jump rather than a gradual
                // transition, since onLeave and onEnter do nothing during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvChoice.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            tvChoice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvChoice.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                            tvChoice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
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

                    }
                // Tapping a title only moves the pager; the indicator then updates through the
                // page-change listener registered below.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            @SuppressLint("WrongConstant")
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than sizing it to the
                // title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // dip2px converts density-independent values to pixels for this context, e.g. on a
                // screen with density 2.0, 40dp gives 80px. The 4dp radius is half the 8dp height,
                // so the line has fully rounded ends.
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                // Separate interpolators for the start and end edges make the two ends of the line
                // move at different speeds while sliding between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Sends the pager's starting position (0) to the indicator once, so the first tab is drawn
        // as selected before any page-change event has fired.
        findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(
            findViewById<ViewPager>(
            R.id.mViewPager
        ).currentItem
        )

        // Each callback passes its arguments straight through to the indicator. Nothing else here
        // binds the indicator to the pager, so without this forwarding it would not follow swipes.
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator)
                    .onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.magic_indicator)
                    .onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator)
                    .onPageSelected(position)
            }

        })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.activity_my_clock_in_race
}
