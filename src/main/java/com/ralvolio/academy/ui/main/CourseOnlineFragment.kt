/*
 * Shows a screen whose tab strip sits above a ViewPager of four child fragments, with three
 * clickable bar items beside them. initEventAndData does all the wiring. The pager adapter
 * supplies one fragment per page. The tab titles become tab entities. Two listeners keep the tab
 * strip and the pager on the same index in both directions. onClick picks an action by view id and
 * shows either a short toast or the share dialog.
 */
package com.ralvolio.academy.ui.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.base.FragmentBasePagerAdapter
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.TabEntityBean
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.ui.mine.MineFragment

class CourseOnlineFragment : ToolbarFragment<MainMvpPresenter>(), View.OnClickListener {

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_online
    }

    override fun initEventAndData() {
        requireView().findViewById<LinearLayout>(R.id.home_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.course_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.share_layout).setOnClickListener(this)


        // The order of these fragments sets the page index: index 0 is CourseOnlineOneFragment,
        // and indices 1 to 3 each get their own MineFragment instance; childFragmentManager ties
        // the pages to this fragment rather than to the activity.
        val pageAdapter = FragmentBasePagerAdapter(childFragmentManager,
                CourseOnlineOneFragment(),
                MineFragment(),
                MineFragment(),
                MineFragment())
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = pageAdapter


        val mTabEntities = ArrayList<CustomTabEntity>()
        // The four titles must match the four pager pages in count and order, because a tab
        // position is used directly as a page index, and the reverse, with no mapping between
        // them.
        val mTitles = arrayOf("推荐< 认证课程", "VIP视频", "名师专栏", "皇冠礼坊")

        for (i in mTitles.indices) {
            // Each tab entity gets its title and 0 for both remaining constructor arguments.
            mTabEntities.add(TabEntityBean(mTitles[i], 0, 0))
        }
        requireView().findViewById<CommonTabLayout>(R.id.mTabLayout).setTabData(mTabEntities)


        requireView().findViewById<CommonTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting tab 2 moves the pager to page 2; reselecting the current tab does
                // nothing.
                requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping the pager back-propagates the page index to the tab strip, so both stay
                // aligned whichever one the user drives.
                requireView().findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = position
            }

        })
    }


    override fun lazyLoad() {
    }

    companion object {

        @JvmStatic
        fun newInstance(): CourseOnlineFragment {
            // The Bundle stays empty, and no arguments are read back anywhere in this class.
            val args = Bundle()
            val fragment = CourseOnlineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {
        // Clicks on any id other than these three fall through and do nothing.
        when (v.id) {
            R.id.home_layout -> {
                ToastUtil.s("首页")
            }
            R.id.share_layout -> {
                ShareDialog().show(getActivity())
            }
            R.id.course_layout -> {
                ToastUtil.s("课程")
            }

        }
    }


}
