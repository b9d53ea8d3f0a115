/*
 * Holds a tab strip above a ViewPager that has one page, a CourseSelectOneFragment under a single
 * tab. initEventAndData creates that child fragment, gives it to a pager adapter and fills the tab
 * strip with one entry. It then links the two in both directions: picking a tab moves the pager,
 * and a page change marks the matching tab. lazyLoad does nothing.
 */
package com.ralvolio.academy.ui.course

import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.base.BaseFragment
import com.softgarden.baselibrary.base.FragmentBasePagerAdapter
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.TabEntityBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.fragment_courseselect.*

class CourseSelectFragment:ToolbarFragment<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
       return R.layout.fragment_courseselect
    }

    override fun lazyLoad() {

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private var courseSelectFragment: CourseSelectOneFragment? = null

    override fun initEventAndData() {
        //ViewPage
        courseSelectFragment = CourseSelectOneFragment()

        // Uses childFragmentManager, so the page fragment is nested inside this fragment's
        // lifecycle.
        viewpager.adapter = FragmentBasePagerAdapter(childFragmentManager,courseSelectFragment as BaseFragment<*>)
        // tabLayout 切换标识
        val title = arrayOf("推荐")


        val mTabEntities = ArrayList<CustomTabEntity>()
        // The tab at each index must match the page at that index for the two-way sync to line up;
        // here there is one of each.
        mTabEntities.add(TabEntityBean(title[0], 0, 0))

        mTabLayout.setTabData(mTabEntities)
        // tabLayout 点击事件
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab to pager: the tab index is used directly as the page index.
                viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        // ViewPage的滑动监听
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Pager to tab: a swipe-driven page change marks the tab with the same index.
                mTabLayout.currentTab = position
                }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


}
