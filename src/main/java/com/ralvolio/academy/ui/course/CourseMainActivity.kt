/*
 * Shows a paged course screen: it fetches the category list from the server, builds one
 * CourseMainFragment per category behind a leading catch-all tab, and links a ViewPager with a
 * MagicIndicator tab strip. initialize wires the back button and the header title, then
 * initNetWork posts the request. Only a 200 reply with non-null data reaches initMagicTitle. The
 * reply handler computes positionSelect before initMagicTitle runs, so the pager opens on the tab
 * whose title equals the "title" extra. After that, pager swipes, tab taps and the header text
 * stay in step through the page-change listener.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import java.lang.reflect.Type
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CourseMainActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Pager index to open on. It is offset by one because index 0 is the catch-all tab, and it
     * stays 0 when no category title matches the extra.
     */
    private var positionSelect: Int = 0
    var list: MutableList<WikiBeanInfo> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.activity_audio_list
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // The header first shows the caller's "title" extra, and each later page change overwrites
        // it with the selected tab's title.
        findViewById<TextView>(R.id.title_t).text = intent.getStringExtra("title")
        initNetWork()
    }

    private fun initNetWork() {
        // Reads the saved token and falls back to an empty value when none is stored.
        var token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        // The sign is built from two fixed literals only, so it does not vary with the timestamp
        // or the token.
        val md5Util = MD5Util.ToMD5("onlinevideo", "onlinetype")
        val wikiResquest =
            CourseOneOneInfo(rzx_id = "", type = 2, timestamp = timeStame, sign = md5Util, token = token)
        // presenter must already be set when initialize runs, or the !! throws.
        presenter!!.getonlinetype(HttpUtils.getRequestBody(Gson().toJson(wikiResquest)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    // The reply arrives with an untyped payload, so it is serialised back to JSON
                    // and parsed again with a TypeToken to get a typed WikiBean.
                    val type: Type = object : TypeToken<JsonBean<WikiBean>>() {}.type
                    val rootBean: JsonBean<WikiBean> =
                        Gson().fromJson(Gson().toJson(data), type)



                    if (rootBean.code == 200) {
                        if (rootBean.data == null) {
                            ToastUtil.s(rootBean.msg)
                            return
                        } else {
                            // Example: if the extra equals info[1].title, positionSelect becomes
                            // 2, the third tab. The loop does not break, so with duplicate titles
                            // the last match wins.
                            for (i in 0 until rootBean.data!!.info.size) {
                                if (intent.getStringExtra("title") == rootBean.data!!.info[i].title) {
                                    positionSelect = i + 1
                                }
                            }
                            initMagicTitle(rootBean.data!!.info)

                        }
                    } else {
                        ToastUtil.s(rootBean.msg)

                    }
                }
            })

    }


    //  Magic Indicator
    private fun initMagicTitle(info: List<WikiBeanInfo>) {
        val mFragmentList: MutableList<Fragment> = mutableListOf()
        val mDataList: MutableList<String> = mutableListOf()
        // Tab 0 is added before the categories, with a fixed label and idS "0". Every category
        // then sits one slot to the right, which is why positionSelect adds one.
        mFragmentList.add(0, CourseMainFragment().apply { idS = "0" })
        mDataList.add(0, "全部")
        for (i in 0 until info.size) {
            mFragmentList.add(i + 1, CourseMainFragment().apply { idS = info[i].id })
            mDataList.add(i + 1, info[i].title)
        }

        val adapter = VpFragmentAdapter(supportFragmentManager, mFragmentList)
        findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        // The start page is set before any page-change listener is attached, so this assignment
        // fires no callback.
        findViewById<ViewPager>(R.id.mViewPager).currentItem = positionSelect

        val commonNavigator = CommonNavigator(getActivity())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                val tv_choice = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tv_choice.text = mDataList[index]
                // Selection only swaps the text colour and switches between two background
                // drawables. The leave and enter hooks are empty, so nothing blends while swiping.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tv_choice.setTextColor(
                                ContextCompat.getColor(
                                    getActivity(),
                                    R.color.white
                                )
                            )
                            tv_choice.background =
                                ContextCompat.getDrawable(getActivity(), R.drawable.xuanzhong_shape)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tv_choice.setTextColor(Color.parseColor("#666666"))
                            tv_choice.background =
                                ContextCompat.getDrawable(getActivity(), R.drawable.weixuanzhong_shape)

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
                // A tab tap only moves the pager. The listener added below then moves the
                // indicator and updates the header title.
                commonPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.mViewPager).currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed 70dp width rather than the title's
                // width. Its height and corner radius are 2dp.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 70.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // The pager was positioned before the listener existed, so this call is what moves the
        // indicator to positionSelect when the screen opens.
        findViewById<MagicIndicator>(R.id.magic_indicator)
            .onPageSelected(findViewById<ViewPager>(R.id.mViewPager).currentItem)

        // Forwards each pager event to the indicator so that swipes and tab taps stay in sync.
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.magic_indicator)
                    .onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
                // mDataList shares the pager's indexing, so position 0 puts the catch-all label in
                // the header.
                findViewById<TextView>(R.id.title_t).text = mDataList[position]
            }
        })
    }
}
