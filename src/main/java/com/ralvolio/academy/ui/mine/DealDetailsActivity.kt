/*
 * Shows VIP and SVIP deal details as two swipeable fragment pages under a MagicIndicator tab
 * strip. The pager is filled, and its start page taken from the KE_POSITION extra, before the
 * navigator is built. Titles are matched to pages only by index, so both lists must keep VIP at 0
 * and SVIP at 1. A page-change listener forwards pager scrolling and selection to the indicator,
 * and tab clicks move the pager, which keeps the two in step in both directions.
 */
package com.ralvolio.academy.ui.mine

import android.content.Context
import android.graphics.Color
import android.view.View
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
import kotlinx.android.synthetic.main.activity_deal_details.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/*
* 权益明细 详情
* vip,svip 详情
* */
class DealDetailsActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * The title text is fixed and does not change when the user switches between the VIP and SVIP
     * pages.
     */
    override fun initialize() {
        back_btn.setOnClickListener(View.OnClickListener { finish() })
        // -- 显示标题
        title_t.text = "VIP成交详情"
        initMagicTitle()
    }

    private fun initMagicTitle() {
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        val mVipFragment = VipDealFragment()
        val mSvipFragment = SvipDealFragment()
        fragments.add(mVipFragment)
        fragments.add(mSvipFragment)
        // The order of the fragments decides the pages: index 0 is VIP and index 1 is SVIP,
        // matching mDataList.
        val mVPFragmentAdapter = VpFragmentAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = mVPFragmentAdapter

        // -- 选中哪个
        mViewPager.currentItem = intent.getIntExtra("KE_POSITION", 0)

        // -- 标题
        val mDataList: MutableList<String> = ArrayList<String>()
        // These indices must mirror the fragment order above, because getTitleView and the click
        // handler use the same index to pick both the title and the page.
        mDataList.add(0, "VIP")
        mDataList.add(1, "SVIP")

        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Both the tab count and the titles come from mDataList, so adding a page means
                // adding both a fragment and a title.
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val commonPagerTitleView = CommonPagerTitleView(context)
                // The custom layout must contain a TextView with id tv_choice, otherwise
                // findViewById below fails for the non-null TextView.
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_legal_rights)

                val title: TextView = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                title.text = mDataList.get(index)

                // -- 标题改变
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected tab turns to the accent colour and deselected tabs go back to
                    // dark grey; no colour is blended during the swipe.
                    override fun onSelected(index: Int, totalCount: Int) {
                        title.setTextColor(Color.parseColor("#E54360"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                })
                // Setting currentItem fires onPageSelected on the pager listener, which updates
                // the indicator as well.
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    mViewPager.currentItem = index
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // The line is 8dp high and 32dp wide. A 4dp corner radius is half the height, so
                // both ends are fully rounded.
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 32.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                // Accelerating start and strongly decelerating end (factor 4) make the line's
                // trailing edge lag behind its leading edge while sliding.
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#E54360"))

                return indicator
            }
        }
        magic_indicator.navigator = navigator
        // The start page was set before this listener existed, so the indicator is told the
        // current page once by hand; without this it would start on the first tab even when SVIP
        // opens.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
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

    override fun getLayoutId(): Int {
        return R.layout.activity_deal_details
    }

    /**
     * Returns null; the back button and title are the layout's own views, set up in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
