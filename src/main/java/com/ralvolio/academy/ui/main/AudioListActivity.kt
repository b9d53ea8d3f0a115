/*
 * Builds a tabbed screen of audio lists. On start it wires the back button and requests the
 * category list through getflotype. On success it creates a leading AudioFragment with idS "0"
 * plus one AudioFragment per category, and puts them into a ViewPager with matching titles. A
 * MagicIndicator tab strip shows those titles in red when selected and dark grey otherwise. Tab
 * clicks move the pager, and a pager listener forwards every scroll event back to the strip so
 * both stay in step.
 */
package com.ralvolio.academy.ui.main

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseOneOneInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.WikiBean
import com.ralvolio.academy.bean.WikiBeanInfo
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_audio_list.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class AudioListActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_audio_list
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        back_btn.setOnClickListener { finish() }
        initNetWork()
    }
    /**
     * Requests the categories with an empty string, the saved token, the fixed value 2, a
     * timestamp and an MD5Util digest of two fixed strings. On any code other than 200 only a
     * toast is shown and no tabs are built.
     */
    private fun initNetWork(){
        val token = SPUtil.get("token", "").toString()
        presenter!!.getflotype(HttpUtils.getRequestBody(Gson().toJson(CourseOneOneInfo("", token, 2,DateUtil.getTimeStame(),MD5Util.ToMD5("flower","flotype"))))).subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                val type = object : TypeToken<JsonBean<WikiBean>>() {}.type
                // The round trip through JSON lets Gson rebuild data as WikiBean, so the cast
                // below holds.
                val bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                if (bean.code == 200) {
                    initMagicTitle((bean.data as WikiBean).info)
                } else {
                    ToastUtil.s(bean.msg)
                }
            }
        })
    }
    /**
     * fragments and videoData stay index-aligned: position 0 is the leading tab whose fragment
     * gets idS "0", and info[i] sits at position i + 1. With three categories there are four tabs,
     * and info[2] is at position 3. An empty info leaves only the leading tab, because 0..-1 runs
     * no iterations.
     */
    private fun initMagicTitle(info:List<WikiBeanInfo>) {
        val fragments = mutableListOf<Fragment>()
        val videoData = mutableListOf<String>()

        val fragment0 = AudioFragment()
        fragment0.idS = "0"
        fragments.add(0, fragment0)
        videoData.add(0, "全部")
        for (i in 0..info.size-1){
            val fragment = AudioFragment()
            fragment.idS = info[i].id
            fragments.add(fragment)
            videoData.add(i +1, info[i].title)
        }
        // The pager gets the same list whose order the titles follow, so a title index is also a
        // page index.
        val adapter = VpFragmentAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = adapter
        mViewPager.currentItem = 0
        //初始化指示器
        val commonNavigator = CommonNavigator(activity)
        // CommonNavigator builds the tab strip from this adapter: a count, one title view per
        // index and one shared indicator line.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return videoData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tv_choice = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tv_choice.text = videoData[index]

                //选中与取消选中时切换标题颜色
                simplePagerTitleView.onPagerTitleChangeListener = object: CommonPagerTitleView.OnPagerTitleChangeListener{
                    // onEnter and onLeave do nothing, so the color switches at once on selection
                    // instead of fading during a swipe.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#E54360"))
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#333333"))
                    }

                }
                // Clicking a title moves the pager to the same index; this works only because
                // titles and fragments share positions.
                simplePagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 70 dp rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()  //指示器高度
                indicator.lineWidth = UIUtil.dip2px(context, 70.0).toFloat()  //指示器宽度
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat() //指示器圆角
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0.toFloat())
                indicator.setColors(Color.parseColor("#E54360"))    //指示器颜色
                return indicator
            }
        }
        //点绑定
        magic_indicator.navigator = commonNavigator
        // Marks the starting tab as selected, since the listener below reports only later page
        // changes.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // The strip is not attached to the pager in any other way, so each pager callback is
        // forwarded to keep the line following swipes and the selected title in step.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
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
}
