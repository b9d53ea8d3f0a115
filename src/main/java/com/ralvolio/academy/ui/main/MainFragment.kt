/*
 * Builds a two-tab home screen with a header and a swipeable pager below it. The header shows an
 * unread-message badge, the user's avatar, and buttons for search and publishing.
 * `initEventAndData` fills the header from values stored through `SPUtil` and then calls
 * `initMagicTitle`. `initMagicTitle` attaches the two child fragments to `mViewPager` and keeps
 * the `magic_indicator` tab strip in step with it in both directions. `onUserVisible` recomputes
 * the badge each time the fragment is shown again. `refreshChildPage` reloads whichever tab is
 * current.
 */
package com.ralvolio.academy.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.ui.mine.PersonPageActivity
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.GlideUtil

import kotlinx.android.synthetic.main.fragment_main.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainFragment :ToolbarFragment<MainMvpPresenter>(){

    /**
     * Both child fragments are created once and kept as fields, so `refreshChildPage` calls
     * `refreshPage` on the same instances the pager adapter displays.
     */
    private val wikiOneFragment: MainHomeFragment = MainHomeFragment()

    private val wikiTwoFragment: MainHomeTwoFragment = MainHomeTwoFragment()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    override fun lazyLoad() {

    }

    override fun initEventAndData() {

        // The top padding equals the status bar height plus 20 dp, which keeps the header content
        // below the status bar.
        top_par.setPadding(0, StatusBarUtil.getStatusBarHeight()+DensityUtil.dip2px(activity, 20F), 0, 0)

        // The count is stored as a string with a default of "0", and `Integer.parseInt` throws if
        // the stored value is not numeric. For example, "0" hides the badge, "7" shows 7, and
        // "150" shows "99+".
        var number = SPUtil.get("MESSAGE_COUNTS","0").toString()

        if (Integer.parseInt(number)== (0)) {
            news_num.visibility = View.GONE
        } else {
            if (Integer.parseInt(number)>99){
                number = "99+"
            }
            news_num.visibility = View.VISIBLE
            news_num.text = number
        }

        message.setOnClickListener {
            startActivity(Intent(activity,MessagerCenterActivity::class.java))
        }

        // An avatar path containing "storage" is loaded directly with Glide, while any other
        // value, including an empty one, goes through `GlideUtil.loadPicOSSAVATAR`.
        if (SPUtil.get("USER_IMG","").toString().contains("storage")) {
            Glide.with(this).load(SPUtil.get("USER_IMG","").toString()).into(img_t)
        } else {
            GlideUtil.loadPicOSSAVATAR(SPUtil.get("USER_IMG","").toString(),img_t,activity)
        }

        img_t.setOnClickListener {
            val intent = Intent(context, PersonPageActivity::class.java)
            // The uid extra is an empty string when no `USER_UID` has been stored.
            intent.putExtra("uid", SPUtil.get("USER_UID", "").toString())
            startActivity(intent)
        }

        initMagicTitle()

        search.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        say_btn.setOnClickListener {
            val intent = Intent(activity, PublishSayActivity::class.java)
            // The mode extra tells `PublishSayActivity` to open in topic-publishing mode, and the
            // activity is started with request code 0.
            intent.putExtra("PUBLISH_SAY_MODE", "PUBLISH_SAY_TOPIC")
            startActivityForResult(intent,0)
        }
    }

    /**
     * This repeats the badge logic from `initEventAndData` so the count refreshes whenever the
     * fragment becomes visible again, which means any change to that logic must be made in both
     * places.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        var number = SPUtil.get("MESSAGE_COUNTS","0").toString()

        if (Integer.parseInt(number)== (0)) {
            news_num.visibility = View.GONE
        } else {
            if (Integer.parseInt(number)>99){
                number = "99+"
            }
            news_num.visibility = View.VISIBLE
            news_num.text = number
        }
    }

    /**
     * Page index 0 refreshes the first child, and any other index refreshes the second.
     */
    fun refreshChildPage() {
        when {
            mViewPager.getCurrentItem() == 0 -> wikiOneFragment.refreshPage()
            else -> wikiTwoFragment.refreshPage()
        }
    }
    /**
     * The fragment list and the title list are built with matching indices, so title i labels
     * fragment i and `getCount` must equal the number of fragments.
     */
    private fun initMagicTitle() {
        val mFragments = ArrayList<Fragment>()
        val mtitles = ArrayList<String>()
        mFragments.add(0, wikiOneFragment)
        mFragments.add(1, wikiTwoFragment)

        mtitles.add(0, "推荐")
        mtitles.add(1, "关注")
        val mPagerAdapter = VpFragmentAdapter(childFragmentManager, mFragments)
        mViewPager.setAdapter(mPagerAdapter)
        mViewPager.setCurrentItem(0)

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.setAdapter(object:CommonNavigatorAdapter(){

            override fun getCount(): Int {
                return mtitles.size
            }

            override fun getTitleView(context: Context, index:Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_main)

                // Each title view inflates its own layout, and the listener below captures this
                // `TextView` so it styles only its own tab.
                var tv_choice = commonPagerTitleView.findViewById(R.id.tv_choice) as TextView

                tv_choice.text = mtitles.get(index)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :CommonPagerTitleView.OnPagerTitleChangeListener{
                    // `setTextSize` with a float is interpreted in sp, so the selected tab grows
                    // to 36 and takes `cata_text_color`.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(
                                ContextCompat.getColor(mContext, R.color.cata_text_color))
                        tv_choice.setTextSize(36F)
                    }

                    // A deselected tab returns to 32 and takes `font_color`, so only one tab looks
                    // active at a time.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(
                                ContextCompat.getColor(mContext, R.color.font_color))
                        tv_choice.setTextSize(32F)
                    }

                    // `onLeave` and `onEnter` do nothing, so the title style switches at once on
                    // selection rather than blending during a swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                })

                // Tapping a title only moves the pager. The indicator then updates through the
                // page-change listener registered below.
                commonPagerTitleView.setOnClickListener {
                    mViewPager.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // `MODE_EXACTLY` gives the underline a fixed 70 dp width, independent of the title
                // width, with a height of 2 dp and a corner radius of 2 dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 70.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                // The start edge of the line accelerates and the end edge decelerates with factor
                // 2, which stretches the line while it slides between tabs.
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        })
        magic_indicator.setNavigator(commonNavigator)
        // The pager was set to item 0 before this listener existed, so the indicator is told the
        // initial selection explicitly.
        magic_indicator.onPageSelected(mViewPager.getCurrentItem())
        mViewPager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            // Each pager callback is forwarded unchanged, so the indicator follows swipe progress,
            // selection and scroll state.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //page滑动过程中，把滑动进度同步给MagicIndicator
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

    companion object {
        @JvmStatic
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
