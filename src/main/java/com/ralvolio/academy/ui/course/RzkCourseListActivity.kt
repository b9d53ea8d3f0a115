/*
 * Builds a tabbed list of course categories fetched from the server. initialize sets the title and
 * back button and calls initNetwork. initNetwork posts a signed JSON request through the presenter
 * and passes any non-empty category list to initMagictitle. That method creates one
 * NewRzkListFragment per tab, plus a leading tab whose id_2 is empty, and puts them in a
 * ViewPager. It also builds a MagicIndicator navigator whose titles come from the same cates list.
 * Title taps set the pager's current item, and the pager's listener forwards scroll and selection
 * events back to the indicator.
 */
package com.ralvolio.academy.ui.course

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.bean.NewRzkTypeRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkTypeResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_rzk_course_list.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RzkCourseListActivity : ToolbarActivity<MainMvpPresenter>() {

    @SuppressLint("CheckResult")
    override fun initialize() {
        title_t.text = "认证课"
        back_btn.setOnClickListener {
            finish()
        }
        initNetwork()
    }

    @SuppressLint("CheckResult")
    private fun initNetwork() {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("activitynew", "rzxnewtype")
        val newRzkTypeRequestBean = NewRzkTypeRequestBean(2,token,timeStame,md5)
        presenter?.getRzxnewtype(HttpUtils.getRequestBody(Gson().toJson(newRzkTypeRequestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<List<NewRzkTypeResponseBean>>() {}.type
                // The response arrives untyped, so it is re-encoded to JSON and parsed as a list
                // of NewRzkTypeResponseBean through the TypeToken.
                val newRzkTypeResponseList = Gson().fromJson<List<NewRzkTypeResponseBean>>(Gson().toJson(data),type)
                // With an empty list nothing is built, not even the leading tab, so mViewPager
                // gets no adapter and magic_indicator gets no navigator.
                if (newRzkTypeResponseList.isNotEmpty()){
                    initMagictitle(newRzkTypeResponseList)
                }
            }
        })
    }

    /**
     * fragments and cates are filled together, so index i of one always matches index i of the
     * other. With two categories, for example, both lists end up with three entries, and index 0
     * is the leading tab.
     */
    private fun initMagictitle(titleList: List<NewRzkTypeResponseBean>) {
        val fragments = arrayListOf<Fragment>()
        val cates = arrayListOf<String>()

        // first tab shows all categories
        val fragment1 = NewRzkListFragment()
        fragment1.id_2 = ""
        fragments.add(fragment1)
        cates.add("全部")
        // Categories are appended after the leading tab, so category i sits at pager position i+1.
        for (i in 0..titleList.size-1){
            val fragment = NewRzkListFragment()
            fragment.id_2 = titleList[i].id
            fragments.add(fragment)
            cates.add(titleList[i].title)
        }
        val fragmentAdapter = VpFragmentAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = fragmentAdapter
        // Starts on the leading tab; the indicator is given this same position by hand once its
        // navigator is set.
        mViewPager.currentItem = 0
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads cates, so the title count always equals the number of fragments given to the
            // adapter.
            override fun getCount(): Int = cates.size

            @SuppressLint("CheckResult")
            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val c = CommonPagerTitleView(context)
                // Each title view inflates its own layout and keeps its TextView in a local, which
                // the listener below closes over so that only this tab is restyled.
                c.setContentView(R.layout.simple_pager_title_layout_elegant)
                val title = c.findViewById<TextView>(R.id.tv_choice)
                title.text = cates[position]
                c.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selection toggles both the TextView's selected state and its colour: #333333
                    // when deselected, #FFFFFF when selected.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.isSelected = false
                        title.setTextColor(Color.parseColor("#333333"))
                    }

                    // Left empty, so nothing changes mid-swipe; a title's colour switches only on
                    // select and deselect.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        title.isSelected = true
                        title.setTextColor(Color.parseColor("#FFFFFF"))
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // position is captured for each title view, so a tap moves the pager straight to
                // that tab.
                c.setOnClickListener { mViewPager.currentItem = position }
                return c
            }

            // No indicator is supplied, so the current tab is shown only through the title
            // styling.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        magic_indicator.navigator = commonNavigator
        // The page listener added below fires only on later changes, so the starting page is
        // pushed to the indicator here.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // All three pager events are forwarded, so the indicator follows swipes as well as title
        // taps.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }

        })
    }

    override fun getLayoutId() = R.layout.activity_rzk_course_list

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

}
