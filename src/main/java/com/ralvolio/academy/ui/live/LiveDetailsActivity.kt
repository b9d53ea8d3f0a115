/*
 * Shows the detail screen for one live session. It reads the live id from the launching intent and
 * asks the presenter for the session intro. When the reply arrives, it loads the cover, keeps the
 * reply's yz and share data, and builds three tab fragments that all receive the reply as JSON in
 * one shared Bundle. The share button opens a dialog whose positions send a WeChat web share, open
 * CourseBillActivity or copy the share link. The share state is filled only by the reply, so until
 * then the first two dialog positions do nothing.
 */
package com.ralvolio.academy.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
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
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LiveIntroRequestBean
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import java.io.IOException

import kotlinx.android.synthetic.main.activity_live_details.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class LiveDetailsActivity : ToolbarActivity<MainMvpPresenter>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_live_details
    }

    /**
     * Returns null rather than a configured builder; the back and share controls come from iv_back
     * and iv_share in the layout instead.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


    /**
     * Created only when the intro reply arrives, holding the reply re-serialized as JSON under
     * "liveData"; the same Bundle is set as arguments on every tab fragment.
     */
    private var mBundle: Bundle? = null
    /**
     * Read from the "live_id" extra and may be null when the extra is missing; the request and
     * share code then fall back to "" or the text "null".
     */
    var mLiveId: String? = null
    /**
     * Filled from the reply's yz field; used in the share link and passed on to
     * CourseBillActivity.
     */
    var mYz: String? = null
    /**
     * Stays null until the intro reply arrives, which is what the two share positions check.
     */
    var mShareBean: CourseBillShareBean? = null
    private var mLiveUrl: String? = null
    /**
     * Listeners are attached before the request starts, so taps on the share button can happen
     * while the share state is still null.
     */
    override fun initialize() {
        /**
         * 获取上个页面传递数据
         */
        mLiveId = intent.getStringExtra("live_id")

        /**
         * 退出
         */
        iv_back.setOnClickListener {
            finish()
        }

        /**
         * 分享
         */
        iv_share.setOnClickListener {
            val shareCourseDialog = ShareCourseDialog()
            // Position 0 and 1 share through WxUtil, 2 opens the course bill screen, 3 copies the
            // link; any other position does nothing.
            shareCourseDialog.setOnItemClickListener { position ->

                if (position == 0 && mShareBean != null) {
                    // The share runs on a background thread, and an IOException from it is only
                    // printed.
                    ThreadUtils.runOnSubThread {
                        try {
                            // The link carries mYz, mLiveId twice (as zhibo_id and nid), the
                            // stored "invitation" preference (empty when unset) and fx_lei=9; the
                            // same string is rebuilt in the other branches.
                            WxUtil.shareWeb(
                                this@LiveDetailsActivity,
                                "https://wx2.academy.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get(
                                    "invitation",
                                    ""
                                )
                                    .toString() + "&fx_lei=9" + "&nid=" + mLiveId,
                                mShareBean!!.title,
                                mShareBean!!.coverImg,
                                mShareBean!!.subTitle,
                                0
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                if (position == 1 && mShareBean != null) {
                    // Same as the branch above except for the final argument, 1 instead of 0.
                    ThreadUtils.runOnSubThread {
                        try {
                            WxUtil.shareWeb(
                                this@LiveDetailsActivity,
                                "https://wx2.academy.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get(
                                    "invitation",
                                    ""
                                )
                                    .toString() + "&fx_lei=9" + "&nid=" + mLiveId,
                                mShareBean!!.title,
                                mShareBean!!.coverImg,
                                mShareBean!!.subTitle,
                                1
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                if (position == 2) {
                    // Hands over the kind "KE_LIVE", the share bean as JSON and the yz value.
                    val intent = Intent(this@LiveDetailsActivity, CourseBillActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_LIVE")
                    intent.putExtra("shareData", Gson().toJson(mShareBean))
                    intent.putExtra("yz", mYz)
                    startActivity(intent)
                }

                if (position == 3) {
                    // Copies the same link to the clipboard; this branch does not check
                    // mShareBean.
                    AppUtils.copyToBoard(
                        this@LiveDetailsActivity,
                        "https://wx2.academy.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get(
                            "invitation",
                            ""
                        )
                            .toString() + "&fx_lei=9" + "&nid=" + mLiveId
                    )
                }
            }?.show(this@LiveDetailsActivity)
        }

        /**
         * 执行网络请求获取直播详情
         */
        initNetWork()

    }

    /**
     * Builds a LiveIntroRequestBean, sends it as a JSON request body through the presenter, and on
     * reply fills the screen state and builds the tabs.
     */
    private fun initNetWork() {

        // A missing id is sent as an empty string rather than failing.
        val liveId = mLiveId ?: ""
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        // The signature comes from a fixed key and the action name "liveintro", not from the id or
        // timestamp.
        val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "liveintro")

        val liveIntroRequestBean = LiveIntroRequestBean(liveId, token, 2, timeStame, md5)

        // If presenter is null, liveIntro is null, nothing subscribes, and the tabs are never
        // built.
        val liveIntro = presenter?.getLiveIntro(
                HttpUtils.getRequestBody(Gson().toJson(liveIntroRequestBean))
        )

        liveIntro?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {

                // data arrives untyped, so it is written back to JSON and parsed with a TypeToken.
                // For example, a generic map from the response becomes a LiveIntroResponseBean.
                val type = object : TypeToken<LiveIntroResponseBean>() {}.type
                val liveIntroResponseBean =
                    Gson().fromJson<LiveIntroResponseBean>(Gson().toJson(data), type)

                // A fresh Bundle is made per reply, so fragments built from it see this reply's
                // data.
                mBundle = Bundle()
                mBundle?.putString("liveData", Gson().toJson(liveIntroResponseBean))

                //封面
                val logoUrl = liveIntroResponseBean.tu
                GlideUtil.loadPicOSSIMG(logoUrl, iv_live_cover, context)

                mYz = liveIntroResponseBean.yz
                mLiveUrl = liveIntroResponseBean.flv

                // The missing id and a null zi field both become "", and the remaining text fields
                // are left empty.
                mShareBean = CourseBillShareBean(mLiveId
                        ?: "", liveIntroResponseBean.tu, liveIntroResponseBean.start_time, "", liveIntroResponseBean.title, liveIntroResponseBean.zi
                        ?: "", "", "")


                // Tabs are built only here, after the reply, so that every fragment gets the
                // filled Bundle; each call creates a new adapter and adds another page listener.
                initMagicTitle(0)
            }
        })
    }

    /**
     * vp和标签联动
     */
    private fun initMagicTitle(currentItem: Int) {

        // Title order must match the fragment order added to mFragmentList below.
        val mData: MutableList<String> = ArrayList()
        mData.add(0, "直播简介")
        mData.add(1, "邀请榜")
        mData.add(2, "相关课程")

        val mFragmentList: MutableList<Fragment> = ArrayList()


        /**
         * 邀请榜
         */
        val liveInviteRankFragment: LiveInviteRankFragment = LiveInviteRankFragment()
        // Arguments are set before the adapter attaches the fragment.
        liveInviteRankFragment.setArguments(mBundle)
        liveInviteRankFragment.live_id = mLiveId ?: ""


        /**
         * 直播详情
         */
        val liveIntroduceFragment= LiveIntroduceFragment()
        liveIntroduceFragment.setArguments(mBundle)

        /**
         * 直播相关课程
         */
        val liveCourseFragment = LiveCourseFragment()
        liveCourseFragment.setArguments(mBundle)

        // The fragments are created in a different order, but they are inserted as intro, invite
        // rank, courses to match titles 0, 1 and 2.
        mFragmentList.add(0, liveIntroduceFragment)
        mFragmentList.add(1, liveInviteRankFragment)
        mFragmentList.add(2, liveCourseFragment)


        mViewPager.adapter = VpFragmentAdapter(supportFragmentManager, mFragmentList)
        // The caller passes 0, so the intro tab opens first.
        mViewPager.currentItem = currentItem

        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mData.size
            }

            // Each title inflates simple_pager_title_layout_live and colours its tv_choice text by
            // selection.
            override fun getTitleView(
                context: Context,
                index: Int,
            ): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_live)
                val tv_choice = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tv_choice.text = mData[index]

                commonPagerTitleView.onPagerTitleChangeListener = object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#E54360"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#9f9f9f"))
                    }

                    // Left empty, so the text colour does not fade during a swipe; it only
                    // switches in onSelected and onDeselected.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean,
                    ) {

                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean,
                    ) {

                    }

                }


                // Tapping a title changes the ViewPager page, and the page listener below then
                // moves the indicator.
                commonPagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }


                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 24dp lineWidth, not at the title's
                // width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                // The line's start moves with an accelerating curve and its end with a strong
                // decelerating one, so it stretches and then catches up during a swipe.
                linePagerIndicator.endInterpolator = DecelerateInterpolator(4F)
                linePagerIndicator.setColors(Color.parseColor("#E54360"))
                return linePagerIndicator
            }


        }
        magic_indicator.navigator = commonNavigator
        // Syncs the indicator to the page set above, since no page event has fired yet.
        magic_indicator.onPageSelected(mViewPager.currentItem)

        // Forwards every ViewPager event to magic_indicator so the tab strip follows swipes as
        // well as taps.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                magic_indicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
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
