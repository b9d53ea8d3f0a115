/*
 * Hosts two tabs, downloaded schemes and uploaded schemes, in a ViewPager with a MagicIndicator
 * title bar above it. initMagicTitle builds the fragment list and the title list in matching order
 * and hands the fragments to VpFragmentAdapter. It then builds a CommonNavigator whose title views
 * and line indicator react to selection. The pager and the indicator are kept in step both ways: a
 * title click sets the pager's currentItem, and a page-change listener forwards every scroll,
 * state and selection event to magic_indicator.
 */
package com.ralvolio.academy.ui.teachers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import kotlinx.android.synthetic.main.activity_my_scheme.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 我的方案
 */
class MySchemeActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_scheme
    }

    override fun initialize() {

        // The header text and back action are set on the layout's own title_t and back_btn views.
        title_t.text = "我的方案"

        back_btn.setOnClickListener {
            finish()
        }
        initMagicTitle()
    }

    private fun initMagicTitle() {
        // Index i of mFragments must match index i of mTitles, because the pager shows
        // mFragments[i] under the label mTitles[i]. A new tab must be added to both lists at the
        // same position.
        val mFragments = ArrayList<Fragment>()
        val mTitles = ArrayList<String>()

        mFragments.add(0, MyDownLoadSchemeFragment())
        mFragments.add(1, MySchemeFragment())

        mTitles.add(0, "我下载的")
        mTitles.add(1, "我上传的")


        val adapter = VpFragmentAdapter(supportFragmentManager, mFragments)
        mViewPager.adapter = adapter
        // Starts on page 0, the downloads tab; this value is also pushed to the indicator after it
        // is attached.
        mViewPager.currentItem = 0

        //顶部菜单
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the titles list, not the fragments list, so the two lists
                // must stay the same size.
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // Each tab inflates simple_pager_title_layout_hot and labels its tv_choice view.
                // The listener below captures choiceTv, so each tab restyles only its own label.
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_hot)
                val choiceTv =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                choiceTv.text = mTitles[index]

                // onEnter and onLeave are empty, so the label does not change gradually during a
                // swipe. It switches between two fixed styles only on selection and deselection.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onSelected(
                            index: Int,
                            totalCount: Int
                        ) {
                            // The selected tab is bold at 32sp.
                            choiceTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            choiceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                        }

                        override fun onDeselected(
                            index: Int,
                            totalCount: Int
                        ) {
                            // A deselected tab has normal weight at 28sp, so the active tab is 4sp
                            // larger.
                            choiceTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                            choiceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                        }
                    }


                // A tap moves the pager; the indicator then follows through the page-change
                // listener below, not through a direct call.
                commonPagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the bar uses lineWidth, so it is 40dp wide under any label
                // length.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.toDouble()).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.toDouble()).toFloat()
                // A 4dp radius is half the 8dp height, so the ends of the bar are fully rounded.
                indicator.roundRadius = UIUtil.dip2px(context, 4.toDouble()).toFloat()
                // The start and end interpolators differ, so the two edges of the bar move at
                // different speeds while it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }


        }


        magic_indicator.navigator = commonNavigator
        // The initial page is pushed to the indicator once here, since the listener added next
        // only reports later changes.
        magic_indicator.onPageSelected(mViewPager.currentItem)

        // Each ViewPager callback is forwarded to the matching magic_indicator method. Without
        // this, swiping between pages would not move the indicator or restyle the titles.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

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
        })

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
