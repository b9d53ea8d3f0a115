/*
 * Shows the scheme library screen: a signed request for scheme kinds goes out first, and only its
 * success callback builds a ViewPager of SchemeDepositoryFragment pages with a MagicIndicator tab
 * strip above it. Until that response arrives, the pager has no adapter. The tab strip does not
 * watch the pager itself. So initMagicTitle forwards every pager callback to the strip, and taps
 * on titles move the pager the other way.
 */
package com.ralvolio.academy.ui.teachers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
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
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.SchemeKindsRequestBean
import com.ralvolio.academy.ui.teachers.bean.SchemeKindsResponseBean
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SchemeDepositoryActivity : ToolbarActivity<MainMvpPresenter>(){

    /**
     * Returns no toolbar builder. The title text and back button are views in the layout and are
     * wired up in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_scheme_depository

    /**
     * The back button only finishes the activity. The kinds request is started last, and nothing
     * else on screen is built until it answers.
     */
    override fun initialize() {
        findViewById<TextView>(R.id.title_t).setText("方案库")
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {finish()}
        initNetwork()
    }

    private fun initNetwork(){
        // The request body holds the fixed value 2, the stored token (defaulting to an empty
        // string), a timestamp from DateUtil and a sign from MD5Util.ToMD5 over a key and
        // "project-type".
        val requestBean = SchemeKindsRequestBean(2, SPUtil.get("token","").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("YOUR_SIGN_KEY","project-type"))
        // If presenter is null the call chain stops here, and no tabs are ever built.
        presenter?.getProjectKinds(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
            override fun onRececived(data: Any) {
                val type = object: TypeToken<List<SchemeKindsResponseBean>>(){}.type
                // The payload arrives as Any, so it is written back to JSON and reparsed with the
                // TypeToken type to get a typed list.
                val result = Gson().fromJson<List<SchemeKindsResponseBean>>(Gson().toJson(data),type)
                initMagicTitle(result)
            }
        })
    }

    /**
     * Builds the pager and strip from fixed lists: one SchemeDepositoryFragment with an empty
     * mProType, under the label "全部". fmagList and titleList must keep the same order and length,
     * because a tab index is used directly as the pager item.
     */
    private fun initMagicTitle(kinds : List<SchemeKindsResponseBean>){
        val fmagList: MutableList<SchemeDepositoryFragment> = ArrayList()
        val titleList = ArrayList<String?>()
        fmagList.add(0, SchemeDepositoryFragment())
        titleList.add(0, "全部")

        findViewById<ViewPager>(R.id.mViewPager).adapter = VpFragmentAdapter(supportFragmentManager, fmagList)
        findViewById<ViewPager>(R.id.mViewPager).currentItem = 0

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_5)
                val tv_choice = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tv_choice.text = titleList[index]

                // A selected title becomes 32sp bold and a deselected one returns to 28sp normal.
                // The scroll callbacks are empty, so the size jumps instead of easing during a
                // swipe.
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        tv_choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32F)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        tv_choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28F)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // Setting the pager item fires the page listener added below, which then moves the
                // indicator.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.mViewPager).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 40dp line rather than one as wide as the title. A 4dp
                // radius on an 8dp-high line makes both ends fully round.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)

                //设置下划线的颜色
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // The pager listener is attached only below, so the indicator is told the current item (0)
        // here. Without this, the first tab would not look selected until a page change. The
        // navigator must already be set.
        findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(findViewById<ViewPager>(R.id.mViewPager).currentItem)

        // Forwards scroll, selection and state changes to the indicator, which lets the line track
        // a swipe.
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(i, v, i1)
            }

            override fun onPageSelected(i: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(i)
            }
        })
    }
}
