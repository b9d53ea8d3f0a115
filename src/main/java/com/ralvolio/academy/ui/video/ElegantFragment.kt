/*
 * Builds a three-page ViewPager of child fragments (photo, video and experience pages), each given
 * this fragment's idS, plus a MagicIndicator tab strip whose titles match the pages by index.
 * initEventAndData hands all the work to initMagicTitle, which links the two in both directions:
 * tapping a title moves the pager, and the pager's page-change listener forwards scroll and
 * selection events to magic_indicator so the titles restyle. idS is copied into the children only
 * at that moment, so it has to be set before initEventAndData runs. No toolbar is built and
 * lazyLoad does nothing here.
 */
package com.ralvolio.academy.ui.video

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CataLogData
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.fragment_elegant.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * @ClassName: ElegantFragment
 * @Description: 雅集
 */
class ElegantFragment : ToolbarFragment<MainMvpPresenter?>() {
    var list: List<CataLogData> = ArrayList()
    /**
     * Read only in initMagicTitle, where it is copied into every child page; changing it
     * afterwards does not reach the children.
     */
    var idS: String? = null
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_elegant
    }

    override fun lazyLoad() {}
    override fun initEventAndData() {
        initMagicTitle()
    }

    /**
     * 初始化MagicTitle
     */
    private fun initMagicTitle() {
        val fragments = ArrayList<Fragment>()
        val photoFragment = PhotoFragment()
        photoFragment.idS = idS
        val videoFragment = VideoLearnFragment()
        videoFragment.idS = idS
        val experienceFragment = ExperienceFragment()
        experienceFragment.idS = idS
        fragments.add(photoFragment)
        fragments.add(videoFragment)
        fragments.add(experienceFragment)
        // Using childFragmentManager makes the pages children of this fragment, so their lifecycle
        // follows this fragment rather than the activity.
        val vpFragmentAdapter = VpFragmentAdapter(childFragmentManager, fragments)
        mViewPager.adapter = vpFragmentAdapter
        mViewPager.currentItem = 0
        // Titles are matched to pages purely by index, so this order must mirror the order of
        // fragments above; the strip's count comes from this list while the pager's count comes
        // from fragments, so adding a page means adding to both.
        val arrayList = ArrayList<String>()
        arrayList.add(0, "课堂照片")
        arrayList.add(1, "课堂视频")
        arrayList.add(2, "学员心得")
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return arrayList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_elegant)
                // The title layout must contain a TextView with id tv_choice, otherwise this
                // lookup fails.
                val mElegantTitle = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                mElegantTitle.text = arrayList[index]
                // The navigator calls onSelected for the current page and onDeselected for the
                // others, swapping the text color and the highlighted or plain background
                // drawable.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        mElegantTitle.setTextColor(Color.parseColor("#E54360"))
                        mElegantTitle.background = ContextCompat.getDrawable(mContext, R.drawable.shape_elegant_shine)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        mElegantTitle.setTextColor(Color.parseColor("#CCCCCC"))
                        mElegantTitle.background = ContextCompat.getDrawable(mContext, R.drawable.shape_elegant)
                    }

                    // Leaving these empty means titles do not fade while swiping; the style
                    // changes only when a page is selected or deselected.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // Each title captures its own index, so tapping the second title sets the pager to
                // item 1.
                commonPagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return commonPagerTitleView
            }

            // Returning no indicator means nothing is drawn under the titles; the selection shows
            // only through the title styling.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        magic_indicator.navigator = commonNavigator
        // The navigator is not tied to the pager by itself, so without this forwarding a swipe
        // would change the page but leave the highlighted title unchanged.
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

    companion object {
        @JvmStatic
        fun newInstance(): ElegantFragment {
            val args = Bundle()
            val fragment = ElegantFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
