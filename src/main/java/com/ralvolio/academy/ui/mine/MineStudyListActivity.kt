/*
 * Shows a five-tab study screen: a ViewPager of MyStudyCommonFragment pages with a MagicIndicator
 * tab strip above it. The intent extras "title" and "index" set the first header text and the page
 * that opens. The pager adapter and the tab-label adapter are built from two parallel lists, so
 * fragment n and label n must describe the same tab. Scrolling the pager drives the strip through
 * a page-change listener, tapping a label moves the pager, and the header text follows each
 * selected page.
 */
package com.ralvolio.academy.ui.mine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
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

class MineStudyListActivity : ToolbarActivity<MainMvpPresenter>() {


    /**
     * Returning null leaves the toolbar unset; the layout's own back_btn and title_t do that job
     * instead.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null

    }

    /**
     * Page to open first, read from the "index" extra with a default of 0; the same value is also
     * copied into every fragment.
     */
    var index = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_study_list
    }

    override fun initialize() {
        initMagicTitle()
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
    }

    private fun initMagicTitle() {
        val title = findViewById<TextView>(R.id.title_t)
        title.text = intent.getStringExtra("title") ?: ""
        index = intent.getIntExtra("index", 0)

        // Insertion order sets pager positions: 0 mykec, 1 activity, 2 mylive, 3 myrzx, 4
        // mybenefits, which is not the order the fragments are created in.
        val list: MutableList<MyStudyCommonFragment> = ArrayList()

        val f1 = MyStudyCommonFragment()
        f1.mKind = "mykec"
        f1.index = index
        val f2 = MyStudyCommonFragment()
        f2.index = index
        f2.mKind = "mylive"
        val f3 = MyStudyCommonFragment()
        f3.mKind = "activity"
        f3.index = index
        val f4 = MyStudyCommonFragment()
        f4.mKind = "myrzx"
        f4.index = index
        val f5 = MyStudyCommonFragment()
        f5.mKind = "mybenefits"
        f5.index = index

        list.add(0, f1)
        list.add(1, f3)
        list.add(2, f2)
        list.add(3, f4)
        list.add(4, f5)

        findViewById<ViewPager>(R.id.vp_my_study).adapter = VpFragmentAdapter(supportFragmentManager, list)

        // Set before the page-change listener is attached, so this jump sends no selection event
        // to the indicator or the header.
        findViewById<ViewPager>(R.id.vp_my_study).currentItem = index


        // Labels line up by position with the fragment list above, so reordering one list means
        // reordering the other.
        val dataList: MutableList<String> = ArrayList()
        dataList.add(0, "我的课程")
        dataList.add(1, "活动沙龙")
        dataList.add(2, "我的直播")
        dataList.add(3, "认证课")
        dataList.add(4, "套餐权益")

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            // This index parameter is the tab's own position and hides the activity's index field
            // inside this function.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_5)
                val tv_choice = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tv_choice.text = dataList[index]

                // Selected and deselected tabs keep the same colour and differ only in bold weight
                // and typeface.
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#3c3c3c"))
                        tv_choice.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#3c3c3c"))
                        tv_choice.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                    }

                    // With onLeave and onEnter left empty, the label switches style all at once
                    // instead of fading during a swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                }
                // Uses the captured tab position, so tapping tab 3 moves the pager to page 3
                // whatever the starting index was.
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.vp_my_study).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 40dp bar, and a 4dp radius on an 8dp height fully
                // rounds both ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#408BFB"))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Marks the opening page's tab by hand, because the pager change made earlier reached no
        // listener.
        findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(findViewById<ViewPager>(R.id.vp_my_study).currentItem)
        findViewById<ViewPager>(R.id.vp_my_study).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
                // Swaps the header text for the tab label, so the "title" extra only shows until
                // the first page selection.
                findViewById<TextView>(R.id.title_t).text = dataList[position]
            }

            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
            }

        })
    }

}
