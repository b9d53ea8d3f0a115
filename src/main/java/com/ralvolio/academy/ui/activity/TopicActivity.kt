/*
 * Shows a topic's detail screen: it reads the topic id from the launching intent, builds two tab
 * pages of the same fragment type that differ by a leixing value, and loads the topic header from
 * the server through the presenter. initialize runs the event wiring first, so mId is set before
 * the fragments and the request copy it. The detail response fills fields that the share dialog
 * and the post button also read, so sharing before the load finishes uses empty strings. A
 * successful join updates the joined state in place. A successful return from posting refreshes
 * the visible tab and reloads the header.
 */
package com.ralvolio.academy.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JoinActRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.TopicDetailsRequest
import com.ralvolio.academy.bean.TopicDetailsResponse
import com.ralvolio.academy.dialog.ActTopicDialog
import com.ralvolio.academy.dialog.ToastDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.PublishSayActivity
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import kotlinx.android.synthetic.main.activity_topic.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Both the detail and join requests go through the presenter with safe calls, so neither request
 * is sent while presenter is null.
 */
class TopicActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Join state starts false, so posting stays blocked until the details response or a successful
     * join sets it to true.
     */
    private var mIsJoined: Boolean = false

    /**
     * Topic id from the TOPIC_ID intent extra, or empty when the extra is missing. It is used in
     * every request, every share link and the post screen extras.
     */
    var mId: String = ""
    /**
     * These are filled only by the details response in initNetwork and are read later by the share
     * actions; mTitle is also passed to PublishSayActivity.
     */
    var mTitle: String = ""
    var mDescribtion: String = ""
    var mImgUrl = ""

    /**
     * Both tabs are SpecialTopicFragment instances that differ only in the leixing value set in
     * initMagicTitle. onActivityResult chooses between them by pager position.
     */
    private val specialFragment =
        SpecialTopicFragment()
    private val commonFragment =
        SpecialTopicFragment()

    /**
     * Returning null supplies no toolbar builder, so the layout's own back_btn, title_t and
     * share_btn act as the header.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId() = R.layout.activity_topic


    /**
     * Order matters: initEvents assigns mId, which initMagicTitle then copies into the fragments
     * and initNetwork puts into the request.
     */
    override fun initialize() {
        initEvents()
        initMagicTitle()
        initNetwork()
    }

    private fun initEvents() {
        title_t.setText("话题详情")

        mId = intent.getStringExtra("TOPIC_ID") ?: ""

        share_btn.setVisibility(View.VISIBLE)
        back_btn.setOnClickListener {
            finish()
        }

        // The share actions read mTitle, mImgUrl and mDescribtion at click time, so they are empty
        // if the details have not loaded yet.
        share_btn.setOnClickListener {
            //分享
            val dialog = ActTopicDialog()
            // Items 0 and 1 make the same WxUtil.shareWeb call through ThreadUtils.runOnSubThread,
            // differing only in the last argument. Item 2 copies the same link, built with the
            // stored invitation value, to the clipboard. Any other index does nothing.
            dialog.setOnItemClickListener {
                if (it == 0) {
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            activity,
                            "https://wx.topics.example/m/apph5/indexht?id=$mId&token=${SPUtil.get("invitation", "")}",
                            AppUtils.getFirstLine(mTitle),
                            mImgUrl,
                            mDescribtion,
                            0
                        )
                    }
                } else if (it == 1) {
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            activity,
                            "https://wx.topics.example/m/apph5/indexht?id=$mId&token=${SPUtil.get("invitation", "")}",
                            AppUtils.getFirstLine(mTitle),
                            mImgUrl,
                            mDescribtion,
                            1
                        )
                    }
                } else if (it == 2) {
                    AppUtils.copyToBoard(
                        activity!!,
                        "https://wx.topics.example/m/apph5/indexht?id=$mId&token=${SPUtil.get("invitation", "")}"
                    )
                }
            }
            dialog.show(this)
        }

        iv_avt_join.setOnClickListener {
            //加入话题
            joinTopic()
        }

        // Posting is allowed only when mIsJoined is true; otherwise a toast asks the user to join
        // first.
        say_btn.setOnClickListener {
            if (mIsJoined) {
                //发表说说
                val intent = Intent(this, PublishSayActivity::class.java)
                intent.putExtra("PUBLISH_SAY_MODE", "PUBLISH_SAY_TOPIC")
                intent.putExtra("TOPIC_TITLE", mTitle)
                intent.putExtra("TOPIC_ID", mId)
                // onActivityResult does not check request code 0, so any RESULT_OK return triggers
                // its refresh.
                startActivityForResult(intent, 0)
            } else {
                //请先加入话题
                ToastUtil.s("您还未加入话题，请先点击加入!")
            }

        }
    }

    /**
     * On RESULT_OK this refreshes only the tab currently shown, shows a dialog built from the
     * returned textOne and textTwo, and reloads the topic header through initNetwork.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (mViewPager.getCurrentItem() == 0) {
                specialFragment.refreshPage()
            } else {
                commonFragment.refreshPage()
            }

            // Missing extras become empty strings, so with no data the dialog shows an empty first
            // line and a second line of "+" followed by the fixed suffix.
            val textOne = data?.getStringExtra("textOne") ?: ""
            val textTwo = data?.getStringExtra("textTwo") ?: ""
            val dialog = ToastDialog()
            dialog.setTextOne(textOne)
            dialog.setTextTwo("+${textTwo}朵花")
            dialog.setFinishActivity(false)
            dialog.show(activity)

            initNetwork()
        }
    }


    /**
     * Builds two tabs over one ViewPager and keeps the MagicIndicator in step with it by
     * forwarding the pager's scroll and selection callbacks.
     */
    private fun initMagicTitle() {
        val fragments = ArrayList<Fragment>()

        // Each fragment gets its topic id and list type here, before the pager adapter attaches
        // it. mId already holds the intent value because initEvents ran first.
        specialFragment.hy_topic_id = mId
        specialFragment.leixing = "1"
        commonFragment.hy_topic_id = mId
        commonFragment.leixing = "2"

        // Fragments are placed by position: index 0 is specialFragment and index 1 is
        // commonFragment, matching the title list order below.
        fragments.add(0, specialFragment)
        fragments.add(1, commonFragment)
        val spealCircleAdapter = VpFragmentAdapter(
            supportFragmentManager,
            fragments
        )
        mViewPager.setAdapter(spealCircleAdapter)
        mViewPager.setCurrentItem(0)

        val title = ArrayList<String>()
        title.add(0, "精选")
        title.add(1, "最新")

        val commonNavigator = CommonNavigator(context)
        // The tab count comes from the title list, so it must stay equal to the number of
        // fragments for a title tap to reach a real page.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return title.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_topic)
                val tvType = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tvType.text = title.get(index)
                simplePagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // A selected title turns the darker color and a deselected one turns gray.
                    // onLeave and onEnter leave the color unchanged while scrolling.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvType.setTextColor(
                            ContextCompat.getColor(
                                this@TopicActivity,
                                R.color.text_light_black
                            )
                        )
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvType.setTextColor(
                            ContextCompat.getColor(
                                this@TopicActivity,
                                R.color.alivc_common_gray_999
                            )
                        )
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
                })
                // Tapping a title only moves the pager; the pager listener then updates the
                // indicator.
                simplePagerTitleView.setOnClickListener { mViewPager.setCurrentItem(index) }
                return simplePagerTitleView
            }

            // Draws a fixed-width rounded line: MODE_EXACTLY uses lineWidth, giving 40dp wide, 8dp
            // tall and a 4dp corner radius, each converted to pixels for the screen density.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator =
                    AccelerateInterpolator()
                indicator.endInterpolator =
                    DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#FF6666"))
                return indicator
            }
        }
        magic_indicator.setNavigator(commonNavigator)
        // The pager listener is registered only after this point, so the indicator is told
        // directly that index 1 is selected. This matches the setCurrentItem(1) below, which
        // overrides the earlier setCurrentItem(0) so the second tab shows first.
        magic_indicator.onPageSelected(1)

        mViewPager.setCurrentItem(1)
        // Forwarding every pager callback lets the indicator line follow swipes as well as
        // selections.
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


    /**
     * Fetches the topic header. The request carries a timestamp, an MD5 value computed from two
     * fixed strings, the stored token (an empty string when absent) and mId, plus fixed numeric
     * and string arguments.
     */
    private fun initNetwork() {
        val api_tm = DateUtil.getTimeStame()
        val api_mac = MD5Util.ToMD5("authorliu", "ht-info")
        val token = SPUtil.get("token", "").toString()
        val hy_topic_id: String = mId
        val requestGet = TopicDetailsRequest(2, api_tm, api_mac, token, "2", 1, 5, hy_topic_id)

        presenter?.getTopicInfo(HttpUtils.getRequestBody(Gson().toJson(requestGet)))
            ?.subscribe(object : HttpCallback<JsonBean<Any>>() {

                override fun onRececived(data: Any) {
                    // the payload arrives untyped, so round-trip it through JSON to get the response bean
                    val type = object : TypeToken<TopicDetailsResponse>() {}.type
                    val response = Gson().fromJson<TopicDetailsResponse>(Gson().toJson(data), type)
                    // These three fields feed the share dialog and are overwritten on every
                    // reload, including the one after a post.
                    mTitle = response.ht_info.title
                    mDescribtion = response.ht_info.title_f
                    mImgUrl = response.ht_info.img
                    Glide.with(this@TopicActivity).load(response.ht_info.img)
                        .into(iv_topic_avator)
                    tv_topic_title.setText(response.ht_info.title)
                    tv_topic_subtitle.setText(response.ht_info.title_f)

                    // mIsJoined and the join button background are both set from if_jr, so the
                    // post gate and the icon agree.
                    mIsJoined = response.ht_info.if_jr

                    if (response.ht_info.if_jr)
                        iv_avt_join.background =
                            ContextCompat.getDrawable(this@TopicActivity, R.mipmap.icon_act_alredy_join)
                    else
                        iv_avt_join.background =
                            ContextCompat.getDrawable(this@TopicActivity, R.mipmap.btn_act_join)

                    GlideUtil.loadPicOSSIMG(
                        response.ht_info.touxiang,
                        iv_avatar,
                        this@TopicActivity
                    )

                    tv_nickname.setText(response.ht_info.nicheng)
                    // ht_num is shown as its string form; for example, 12 becomes "12".
                    tv_member_num.setText(response.ht_info.ht_num.toString())

                }

            })

    }

    /**
     * Sends a join request for mId with the stored token, a timestamp and an MD5 value computed
     * from two fixed strings.
     */
    private fun joinTopic() {
        val hid = mId
        val token  =  SPUtil.get("token", "").toString()
        val tm = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("topic", "punchadd")
        val request = JoinActRequest(hid, "3", 2, token, tm, sign)
        presenter?.addPunch(HttpUtils.getRequestBody(Gson().toJson(request)))?.subscribe(object : RxCallback<JsonBean<Any>>() {

            override fun onSuccess(data: JsonBean<Any>?) {
                // Any onSuccess shows the server message, or the fallback failure text when msg is
                // null. Only code 200 marks the user as joined and swaps the button to the joined
                // icon, and the details are not fetched again.
                ToastUtil.s(data?.msg?: "加入失败")
                if (data?.code == 200) {
                    mIsJoined = true
                    iv_avt_join.background = ContextCompat.getDrawable(this@TopicActivity, R.mipmap.icon_act_alredy_join)
                }
            }
        })
  }

}
