/*
 * Shows the material library as swipeable tabs: a fixed "全部" tab followed by one
 * SubjectDetailFragment per tag fetched from the server. initNetwork requests the tag list, and
 * the admin flag in the reply shows or hides the edit and manage controls. initMagicTitle then
 * builds the pager adapter, the MagicIndicator navigator and a page-change listener that forwards
 * pager movement to the indicator. The activity stays registered with EventBus from onCreate to
 * onDestroy, so a SubTagRefreshEvent posted by the tag editor repeats that whole load. Each
 * rebuild swaps in a new adapter, navigator and listener, and removes the previous listener.
 */
package com.ralvolio.academy.ui.mine.subject

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import com.ralvolio.academy.event.SubTagRefreshEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowInfo
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowResponseBean
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_subject_details.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubjectDetailsActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Updated only when the reply carries data; the onReceivedWithNull path leaves both it and the
     * control visibility as they were.
     */
    private var mIsAdmin = false
    /**
     * Keeps the listener added by the latest rebuild so the next rebuild can remove it; otherwise
     * each refresh would add one more listener driving magic_indicator.
     */
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null


    /**
     * MAIN delivery matters because the handler touches views and starts a reload that rebuilds
     * the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SubTagRefreshEvent) {
        // An event with isRefresh false is ignored.
        if (event.isRefresh) {
            mViewPager.removeAllViews()
            initNetwork()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so an event posted by another screen just before it
        // finishes still reaches this one while it is in the background.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initialize() {
        title_t.text = "素材库"

        //返回
        back_btn.setOnClickListener {
            finish()
        }

        //搜索
        tv_search.setOnClickListener {
            startActivity(Intent(this, SubjectSearchActivity::class.java))
        }

        //管理
        iv_manage.setOnClickListener {
            startActivity(Intent(this, SubTagsManageActivity::class.java))
        }

        //编辑
        say_btn.setOnClickListener {
            startActivity(Intent(this, SubjectEditActivity::class.java))
        }

        // The first load; later loads come only from onEvent.
        initNetwork()
    }

    private fun initNetwork() {
        val curTime = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("sucai", "sulei")
        val token = SPUtil.get("token", "").toString()
        val requestBean = TagsShowRequestBean(2, curTime, md5, token)
        val call = presenter?.getSucaiKinds(HttpUtils.getRequestBody(Gson().toJson(requestBean)))

        call?.subscribe(object : HttpCallback<JsonBean<Any>>() {
            override fun onRececived(data: Any) {
                // The callback delivers an untyped value, so it is written back to JSON and parsed
                // again as TagsShowResponseBean.
                val fromJson: TagsShowResponseBean = Gson().fromJson(Gson().toJson(data),
                    object : TypeToken<TagsShowResponseBean>() {}.type)

                mIsAdmin = fromJson.if_admin

                if (mIsAdmin) {
                    say_btn.visibility = View.VISIBLE
                    ll_manage.visibility = View.VISIBLE
                } else {
                    say_btn.visibility = View.GONE
                    ll_manage.visibility = View.GONE
                }

                // A null or empty info list yields only the "全部" tab.
                initMagicTitle(fromJson.info)
            }

            override fun onReceivedWithNull() {
                // Without data, only "全部" is built, and the admin controls keep their previous
                // visibility.
                initMagicTitle()
            }

        })
    }

    //初始化标题
    private fun initMagicTitle(mData: List<TagsShowInfo>? = null) {
        // Parallel lists: title i belongs to fragment i. Index 0 is the "全部" fragment, which gets
        // no setId, and each tag sits one position later.
        val mDataList = ArrayList<String>()
        val vpFragmentList = ArrayList<Fragment>()
        mDataList.add("全部")
        val sucaiFragment = SubjectDetailFragment()
        vpFragmentList.add(sucaiFragment)
        if (mData != null && mData.isNotEmpty()) {
            // Example: info [A with lei_id 5, B with lei_id 9] gives titles [全部, A, B] and
            // fragments [unfiltered, id 5, id 9].
            for (i in 0..mData.size - 1) {
                mDataList.add(mData[i].title)

                val subDetail = SubjectDetailFragment()
                subDetail.setId(mData[i].lei_id)

                vpFragmentList.add(subDetail)
            }
        }
        //初始化Viewpager
        val regimentTagAdapter =
            VpFragmentAdapter(supportFragmentManager, vpFragmentList)
        mViewPager.adapter = regimentTagAdapter
        if (mData != null) {
            // With two tags the limit is 2, so from page 0 all three pages stay alive. A null list
            // keeps the pager's existing limit.
            mViewPager.offscreenPageLimit = mData.size
        }
        // Every rebuild, including one after a refresh, returns to the first tab.
        mViewPager.currentItem = 0

        //MagicIndicator
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Counts mDataList, which always has the same size as vpFragmentList, so titles
                // and pages line up.
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_homepage)
                val title: TextView = commonPagerTitleView.findViewById(R.id.tv_choice)
                title.text = mDataList[index]
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Both states set bold; only the color and text size change between
                        // selected and deselected.
                        override fun onSelected(index: Int, totalCount: Int) {
                            title.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.text_light_black
                                )
                            )
                            title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f * 2)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.alivc_common_font_gray_999
                                )
                            )

                            title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * 2)
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }

                // Tapping a title moves the pager, and the pager listener below then moves the
                // indicator.
                commonPagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line takes the fixed 40dp lineWidth instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4f)

                // The alpha byte 00 makes the line fully transparent, so only the title styling
                // shows the selection.
                indicator.setColors(Color.parseColor("#00FFFFFF"))
                return indicator
            }
        }

        magic_indicator.navigator = commonNavigator
        // Marks the first title selected right away, because the listener that would forward this
        // is attached only a few lines later.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // Removes the previous rebuild's listener so the old and new navigators are not driven
        // together.
        mPageChangeListener?.let { mViewPager.removeOnPageChangeListener(it) }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }
        }
        mPageChangeListener = pageChangeListener
        // Stored before being added so the next rebuild can find and remove it.
        mViewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun getLayoutId() = R.layout.activity_subject_details

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
