package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.ElegantFragment
import com.ralvolio.academy.ui.video.LearnFragment
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import kotlinx.android.synthetic.main.activity_go_learn.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 去学习: the learning page of an enrolled course (the "id" extra), with its study list and its
 * class gallery as two pages. Started with FLAG_ACTIVITY_REORDER_TO_FRONT, so a running one is
 * brought back instead of stacking a second one.
 */
class GoLearnActivity : ToolbarActivity<MainMvpPresenter>() {

    private var idS = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_go_learn
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        idS = intent.getStringExtra("id") ?: ""
        black_view.setOnClickListener { finish() }
        home_layout.setOnClickListener {
            startActivity(Intent(activity, MainActivity::class.java))
            finish()
        }
        // The course timetable of the same course.
        bottom_btn.setOnClickListener {
            val intent = Intent(activity, CourseOnlineCurrentActivity::class.java)
            intent.putExtra("id", idS)
            startActivity(intent)
        }
        initMagicTitle()
    }

    /** Page 0 is the study list, page 1 the gallery; titles and pages share their index. */
    private fun initMagicTitle() {
        val learnFragment = LearnFragment.newInstance()
        learnFragment.idS = idS
        val elegantFragment = ElegantFragment.newInstance()
        elegantFragment.idS = idS
        val fragments = arrayListOf<Fragment>(learnFragment, elegantFragment)
        val titles = arrayListOf("学习", "雅集")
        mViewPager.adapter = VpFragmentAdapter(supportFragmentManager, fragments)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(R.layout.simple_pager_title_layout)
                val text = titleView.findViewById<TextView>(R.id.tv_choice)
                text.text = titles[index]
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        text.setTextColor(Color.parseColor("#E54360"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        text.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                titleView.setOnClickListener { mViewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        magic_indicator.navigator = commonNavigator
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
}
