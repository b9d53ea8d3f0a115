/*
 * Shows a course detail screen with a title bar, a back button and a three-page ViewPager of
 * fragments, kept in step with a MagicIndicator tab strip. Intent extras supply the title, the
 * "id" and "KC_ID" values given to the fragments, and the starting page "KE_POSITION". Page
 * changes in the pager are forwarded to the indicator, and tapping a tab sets the pager's current
 * item, so each side updates the other. The indicator is told the starting page by hand, because
 * the forwarding listener is attached only after that page is set.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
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

class RzxCourseDetailsActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Only sets the isImmer flag. The builder passed in is neither changed nor returned.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        //启用沉浸式
        isImmer = true
        return null
    }
    override fun initialize() {
        // A missing TOPIC_TITLE extra shows an empty title instead of failing.
        findViewById<TextView>(R.id.tv_title).text=intent.getStringExtra("TOPIC_TITLE")?:""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initMagicTitle()
    }
    /**
     * Builds the pages, the tab titles, the navigator and the pager listener, in that order. Each
     * step uses objects made by the step before it.
     */
    private fun initMagicTitle() {

        val vpData = ArrayList<Fragment>()
        val rzkStudyOutsideFragment = RzkStudyOutsideFragment()
        // Every missing extra becomes an empty string, so the fragments never receive null ids.
        rzkStudyOutsideFragment.rzk_id = activity.intent.getStringExtra("id")?:""
        val rzkStudyOnlineFragment =  RzkStudyOnlineFragment()
        val mRzkStudyOnlineBundle = Bundle()
        mRzkStudyOnlineBundle.putString("rzkTitle",intent.getStringExtra("TOPIC_TITLE")?:"")
        rzkStudyOnlineFragment.arguments = mRzkStudyOnlineBundle
        //仍带过去KC_ID
        rzkStudyOnlineFragment.id_2 = activity.intent.getStringExtra("KC_ID")?:""
        rzkStudyOnlineFragment.rzk_id = activity.intent.getStringExtra("id")?:""
        val rzkTrainessStyleFragment = RzkTrainessStyleFragment()
        //仍带过去KC_ID
        rzkTrainessStyleFragment.id_2 = activity.intent.getStringExtra("KC_ID")?:""
        rzkTrainessStyleFragment.rzk_id = activity.intent.getStringExtra("id")?:""
        // The order of these adds sets page positions 0 to 2, and it must match the order of the
        // titles list below.
        vpData.add(rzkStudyOutsideFragment)
        vpData.add(rzkStudyOnlineFragment)
        vpData.add(rzkTrainessStyleFragment)
        val mViewPagerAdapter = VpFragmentAdapter(this.supportFragmentManager, vpData)
        findViewById<ViewPager>(R.id.mViewPager).adapter=mViewPagerAdapter
        // The adapter is set first so that this position applies to the three pages. With no
        // extra, the pager opens on page 0.
        findViewById<ViewPager>(R.id.mViewPager).currentItem = intent.getIntExtra("KE_POSITION",0)

        val titles = ArrayList<String>()
        // getCount returns titles.size, so tab index i labels page i. A page added to vpData
        // without a matching title would have no tab.
        titles.add(0,  "线下学习")
        titles.add(1,  "线上学习")
        titles.add(2,  "学员风采")

        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Called once per tab index. Each tab inflates its own layout and keeps titleText in
            // its own closure.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                //加载自定义布局
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_rzk_new)
                val titleText = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                titleText.text = titles[index]

                // onLeave and onEnter are empty, so the text colour switches at once on selection
                // and does not blend during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleText.setTextColor(Color.parseColor("#E54360"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                }
                // Setting currentItem fires the pager listener below, which moves the indicator.
                // The click does not update the indicator itself.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.mViewPager).currentItem = index
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 32dp rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 32.0).toFloat()
                // A radius of 4dp is half of the 8dp line height, which gives the line fully
                // rounded ends.
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        }

        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        //手动进行初始化显示状态
        findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(findViewById<ViewPager>(R.id.mViewPager).currentItem)

        // Passes all three pager callbacks to the indicator unchanged, which lets the line follow
        // a swipe as it happens.
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
            }
        })
    }


    override fun getLayoutId(): Int = R.layout.activity_rzx_course_details
}
