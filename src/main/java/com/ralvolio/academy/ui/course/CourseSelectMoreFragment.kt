/*
 * Hosts the course home screen: a hand-built title bar with message badge, sign-in and search
 * buttons above a ViewPager. The pager holds a fixed home page, a VIP page and one
 * CourseAudioFragment per article category fetched from the server. initEventAndData wires the
 * title bar and badge, lazyLoad starts the category request, and its response drives
 * initMagicTitle, which builds the pages and two MagicIndicator tab strips sharing the same titles
 * and pager. One strip has white titles, the other dark titles, and the fragment swaps which is
 * visible, tracked by mIsMagicTitleWhite, as the home page reports its banner colour or the tab
 * changes. Sign-in status arrives from the home page's listener or from ChangeSignInEvent on
 * EventBus, and both end in changeSignStatus.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.ChangeSignInEvent
import com.ralvolio.academy.ui.course.bean.ArticleTypeRequestBean
import com.ralvolio.academy.ui.course.bean.ArticleTypeResponseBean
import com.ralvolio.academy.ui.integration.EverydaySignInActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.MessagerCenterActivity
import com.ralvolio.academy.ui.main.SearchActivity
import com.ralvolio.academy.ui.mine.PersonPageActivity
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 课程选课页面
 */
class CourseSelectMoreFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Layout id handed to the base class; every view looked up through view!! in this class, such
     * as cl_title_bar, mViewPager and both magic indicators, must exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_select_more
    }

    /**
     * Returns no builder; the screen's header is the cl_title_bar view, which the code below pads
     * and recolours directly.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    /**
     * Last colour string reported by the home page's listener while page 0 was current; it is
     * reapplied to the header whenever tab 0 is selected again.
     */
    private var mTitleBarColor = "#FFFFFF"
    /**
     * True while magic_indicator (white titles, white line) is the shown strip and
     * magic_indicator2 is hidden; false for the reverse. Each swap checks it first, so visibility
     * is only toggled when the state really changes.
     */
    private var mIsMagicTitleWhite = true

    /**
     * Registers with EventBus as the view is created so ChangeSignInEvent can reach onEvent; the
     * matching unregister is in onDestroyView, so registration spans the view's lifetime.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Pairs with the register call in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, so the event must be
     * posted from the main thread for the view changes in changeSignStatus to be allowed.
     */
    @Subscribe
    fun onEvent(event: ChangeSignInEvent) {
        changeSignStatus(event.isSign)
    }

    /**
     * Runs once the view exists: pads the header, shows the stored unread count and binds the
     * header's click targets.
     */
    override fun initEventAndData() {
        // Top padding is the status-bar height plus 20dp, so the header's content sits below the
        // status bar.
        view!!.findViewById<ConstraintLayout>(R.id.cl_title_bar).setPadding(0, (StatusBarUtil.getStatusBarHeight() + DensityUtil.dip2px(activity, 20f)), 0, 0)
        // MESSAGE_COUNTS is kept as a string and may hold "99+", which is mapped to "100" so
        // parseInt accepts it. Any other stored value must be a plain integer. E.g. "0" hides the
        // badge, "7" shows "7", "150" or "99+" show "99+".
        var count = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        if (count == "99+") {
            count = "100"
        }
        if (Integer.parseInt(count) == 0) {
            view!!.findViewById<TextView>(R.id.news_num).setVisibility(View.GONE)
        } else {
            if (Integer.parseInt(count) > 99) {
                count = "99+"
            }
            view!!.findViewById<TextView>(R.id.news_num).setVisibility(View.VISIBLE)
            view!!.findViewById<TextView>(R.id.news_num).setText(count)
        }

        // The sign-in icon and the Lottie animation beside it both open the daily sign-in screen.
        view!!.findViewById<ImageView>(R.id.iv_sign_in).setOnClickListener {
            startActivity(Intent(context, EverydaySignInActivity::class.java))
        }
        view!!.findViewById<LottieAnimationView>(R.id.image_0).setOnClickListener {
            startActivity(Intent(context, EverydaySignInActivity::class.java))
        }

        // Opens the profile page for the stored USER_UID, passed as the "uid" extra.
        view!!.findViewById<RoundedImageView>(R.id.img_t).setOnClickListener {
            val intent = Intent(context, PersonPageActivity::class.java)
            intent.putExtra("uid", SPUtil.get("USER_UID", "").toString())
            startActivity(intent)
        }
        view!!.findViewById<ImageView>(R.id.message).setOnClickListener {
            startActivity(Intent(activity, MessagerCenterActivity::class.java))
        }
        view!!.findViewById<TextView>(R.id.search).setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        // Jumps back to page 0; the pager listener at the end of initMagicTitle only shows this
        // button on page 3 and later.
        view!!.findViewById<ImageView>(R.id.iv_back_home).setOnClickListener {
            view!!.findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(0)
        }
    }

    /**
     * The category request waits for lazyLoad, so the pages and tab strips are only built when the
     * base class calls it; until the response arrives the pager has no adapter.
     */
    override fun lazyLoad() {
        //请求文章分类接口
        initNetwork()
    }

    /**
     * Repeats the badge logic of initEventAndData each time the fragment becomes visible again, so
     * a count written to MESSAGE_COUNTS elsewhere, for example by loadMessageNum, is shown.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        var count = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        if (count == "99+") {
            count = "100"
        }
        if (Integer.parseInt(count) == 0) {
            view!!.findViewById<TextView>(R.id.news_num).setVisibility(View.GONE)
        } else {
            if (Integer.parseInt(count) > 99) {
                count = "99+"
            }
            view!!.findViewById<TextView>(R.id.news_num).setVisibility(View.VISIBLE)
            view!!.findViewById<TextView>(R.id.news_num).setText(count)
        }
    }


    //初始化网络请求
    var isUpate = false
    /**
     * Builds the category request from a timestamp, the stored token and an MD5 from MD5Util over
     * a fixed key and the literal "article-type", with 2 as the bean's first field. If presenter
     * is null the call is skipped and no pages are built.
     */
    private fun initNetwork() {
        val timeStame = DateUtil.getTimeStame()
        val token = SPUtil.get("token", "").toString()
        val md5 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "article-type")
        val requestBean = ArticleTypeRequestBean(2, timeStame, token, md5)
        // The bean is turned into JSON and wrapped by HttpUtils.getRequestBody; only onRececived
        // is overridden here, so nothing in this fragment reacts to a failed request.
        presenter?.getArticleType(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<List<ArticleTypeResponseBean>>() {
                }.type
                // data arrives untyped, so it is written back to JSON and reparsed through the
                // TypeToken to get a typed list; e.g. three categories become pages 2, 3 and 4.
                val mReturnData: List<ArticleTypeResponseBean> = Gson().fromJson(Gson().toJson(data), type)
                initMagicTitle(mReturnData)
            }
        })
    }

    /**
     * Picks the Lottie asset by status, sign_anim_ed.json when signed and sign_anim.json
     * otherwise; a repeat count of -1 loops it without end, and resumeAnimation starts it playing
     * with the new asset.
     */
    private fun changeSignStatus(isSign: Boolean) {
        if (isSign) {
            view!!.findViewById<LottieAnimationView>(R.id.image_0).setAnimation("sign_anim_ed.json")
        } else {
            view!!.findViewById<LottieAnimationView>(R.id.image_0).setAnimation("sign_anim.json")
        }
        view!!.findViewById<LottieAnimationView>(R.id.image_0).setRepeatCount(-1)
        view!!.findViewById<LottieAnimationView>(R.id.image_0).resumeAnimation()
    }

    //初始化title标题类
    private fun initMagicTitle(mReturnData: List<ArticleTypeResponseBean>) {
        //初始化title名称
        val mFragmentList = ArrayList<Fragment>()
        // Pages and titles live in two parallel lists with matching indices; both tab adapters
        // read titles by the same index the pager uses for pages.
        val mDataList = ArrayList<String>()

        val courseSelectOneFragment = CourseSelectOneFragment()
        // isUpate is copied into the page when it is created, so later changes to the field do not
        // reach this page instance.
        courseSelectOneFragment.isUpdate = isUpate
        // The home page drives the header through this listener; every colour callback first
        // checks that page 0 is current, so calls made while another tab is showing leave the
        // header alone.
        courseSelectOneFragment.setTitlebarBackgroundColorListener(object : CourseSelectOneFragment.OnTitlebarBackgroundColorListener {

            // isWhite true means a light background: dark icons and text, and the dark-title strip
            // magic_indicator2 shown; false gives white icons and magic_indicator. The colour is
            // stored while page 0 is current but painted only when isChange is true, and it must
            // be a form Color.parseColor accepts, such as "#RRGGBB", or parsing throws.
            override fun setBackgroundColor(color: String, isWhite: Boolean, isChange: Boolean) {
                //根据返回不通颜色值变换indice颜色和标题颜色
                if (view!!.findViewById<ViewPager>(R.id.mViewPager).currentItem == 0) {
                    if (isWhite) {
                        //顶部消息、签到
                        view!!.findViewById<ImageView>(R.id.message).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_message))
                        view!!.findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_home_sign_in_black))
                        view!!.findViewById<TextView>(R.id.tv_sign_in).setTextColor(ContextCompat.getColor(activity!!, R.color.text_light_black))

                        if (mIsMagicTitleWhite) {
                            view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setVisibility(View.INVISIBLE)
                            view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setVisibility(View.VISIBLE)
                            mIsMagicTitleWhite = false
                        }


                    } else {
                        //顶部消息、签到
                        view!!.findViewById<ImageView>(R.id.message).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_message_white))
                        view!!.findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_home_sign_in_white))
                        view!!.findViewById<TextView>(R.id.tv_sign_in).setTextColor(ContextCompat.getColor(activity!!, R.color.white))

                        if (!mIsMagicTitleWhite) {
                            view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setVisibility(View.VISIBLE)
                            view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setVisibility(View.INVISIBLE)
                            mIsMagicTitleWhite = true
                        }
                    }
                    //背景色
                    mTitleBarColor = color
                    if (isChange) {
                        view!!.findViewById<ConstraintLayout>(R.id.cl_title_bar).setBackgroundColor(Color.parseColor(color))

                        view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor(color))
                        view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setBackgroundColor(Color.parseColor(color))
                    }
                }
            }

            // Paints an already-resolved colour without touching icons, strip choice or
            // mTitleBarColor, so reselecting tab 0 later restores the last string colour, not this
            // one.
            override fun setBackgroundColor(color: Int) {
                if (view!!.findViewById<ViewPager>(R.id.mViewPager).currentItem == 0) {
                    view!!.findViewById<ConstraintLayout>(R.id.cl_title_bar).setBackgroundColor(color)
                    view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(color)
                    view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setBackgroundColor(color)
                }
            }

            // number must be a plain integer string; e.g. "0" hides the badge and "120" shows
            // "99+". The raw number is saved to MESSAGE_COUNTS so initEventAndData and
            // onUserVisible show the same count later.
            override fun loadMessageNum(number: String) {
                if (Integer.parseInt(number) == 0) {
                    view!!.findViewById<TextView>(R.id.news_num).setVisibility(View.GONE)
                } else {
                    var count = number
                    if (Integer.parseInt(number) > 99) {
                        count = "99+"
                    }
                    view!!.findViewById<TextView>(R.id.news_num).setVisibility(View.VISIBLE)
                    view!!.findViewById<TextView>(R.id.news_num).setText(count)
                }
                SPUtil.put("MESSAGE_COUNTS", number)
            }

            // Sends the home page's status through the same path as ChangeSignInEvent.
            override fun setSignInStatus(isSigned: Boolean) {
                changeSignStatus(isSigned)
            }
        })
        val vipPageFragment = VipPageFragment()

        // Fixed order: index 0 is home, 1 is VIP and categories start at 2; the when-branches in
        // onSelected and the back-home check in onPageSelected depend on these positions.
        mFragmentList.add(0, courseSelectOneFragment)
        mDataList.add(0, "首页")

        mFragmentList.add(1, vipPageFragment)
        mDataList.add(1, "VIP中心")

        // Category i becomes page i + 2, with its id as mTypeId and its title as the tab text; an
        // empty list leaves only the two fixed pages.
        for (i in mReturnData.indices) {
            val courseAudioFragment = CourseAudioFragment()
            courseAudioFragment.mTypeId = mReturnData[i].id
            mFragmentList.add(i + 2, courseAudioFragment)
            mDataList.add(i + 2, mReturnData[i].title)
        }
        // childFragmentManager is used, so the pages are nested under this fragment.
        val vpFragmentAdapter = VpFragmentAdapter(childFragmentManager, mFragmentList)
        view!!.findViewById<ViewPager>(R.id.mViewPager).setAdapter(vpFragmentAdapter)
        view!!.findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(0)
        // With N categories there are N + 2 pages; keeping N + 1 pages on each side of the current
        // one covers all of them from any position, so no page is destroyed while switching tabs.
        view!!.findViewById<ViewPager>(R.id.mViewPager).setOffscreenPageLimit(mReturnData.size + 1)

        // Navigator for magic_indicator: white titles and a white line. Only this navigator's
        // onSelected restyles the whole header for the chosen page; magic_indicator2's restyles
        // just its own titles, and both receive the same pager events.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Each tab inflates simple_pager_title_layout_homepage and shows the title from
            // mDataList at the tab's index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)

                // load custom layout 设置自定义布局
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_homepage)
                val titleContainer = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)
                val itemPointView = simplePagerTitleView.findViewById<TextView>(R.id.iv_choice)
                titleContainer.setText(mDataList[index])
                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        when (index) {
                            // Home: resumes the banner and reapplies the colour last reported by
                            // the home page. Exactly "#FFFFFF" picks dark icons and
                            // magic_indicator2; any other string picks white icons and
                            // magic_indicator. The check is case-sensitive, so "#ffffff" takes the
                            // coloured branch.
                            0 -> {
                                courseSelectOneFragment.startBanner()

                                if (mTitleBarColor.isEmpty()) {
                                    return
                                }
                                view!!.findViewById<ConstraintLayout>(R.id.cl_title_bar).setBackgroundColor(Color.parseColor(mTitleBarColor))

                                if ("#FFFFFF" == mTitleBarColor) {
                                    if (mIsMagicTitleWhite) {
                                        view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setVisibility(View.INVISIBLE)
                                        view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setVisibility(View.VISIBLE)
                                        mIsMagicTitleWhite = false
                                    }
                                    view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setBackgroundColor(Color.parseColor(mTitleBarColor))

                                    view!!.findViewById<ImageView>(R.id.message).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_message))
                                    view!!.findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_home_sign_in_black))
                                    view!!.findViewById<TextView>(R.id.tv_sign_in).setTextColor(ContextCompat.getColor(activity!!, R.color.text_light_black))

                                } else {
                                    if (!mIsMagicTitleWhite) {
                                        view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setVisibility(View.VISIBLE)
                                        view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setVisibility(View.INVISIBLE)
                                        mIsMagicTitleWhite = true
                                    }
                                    view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor(mTitleBarColor))

                                    view!!.findViewById<ImageView>(R.id.message).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_message_white))
                                    view!!.findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_home_sign_in_white))
                                    view!!.findViewById<TextView>(R.id.tv_sign_in).setTextColor(ContextCompat.getColor(activity!!, R.color.white))

                                }

                            }
                            // VIP page: always a #0B0A0A header with white icons and
                            // magic_indicator, and the home banner is stopped. The visibilities
                            // are set without checking the flag, so the flag is simply set to
                            // match.
                            1 -> {
                                view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setVisibility(View.VISIBLE)
                                view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setVisibility(View.INVISIBLE)
                                view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setBackgroundColor(Color.parseColor("#0B0A0A"))
                                mIsMagicTitleWhite = true
                                courseSelectOneFragment.stopBanner()
                                view!!.findViewById<ConstraintLayout>(R.id.cl_title_bar).setBackgroundColor(Color.parseColor("#0B0A0A"))

                                view!!.findViewById<ImageView>(R.id.message).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_message_white))
                                view!!.findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_home_sign_in_white))
                                view!!.findViewById<TextView>(R.id.tv_sign_in).setTextColor(ContextCompat.getColor(activity!!, R.color.white))

                            }
                            else -> {
                                // Category pages: a #FFFFFF header with dark icons and
                                // magic_indicator2 shown; the home banner is stopped.
                                if (mIsMagicTitleWhite) {
                                    view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setVisibility(View.INVISIBLE)
                                    view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setVisibility(View.VISIBLE)
                                    mIsMagicTitleWhite = false
                                }
                                courseSelectOneFragment.stopBanner()
                                view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setBackgroundColor(Color.parseColor("#FFFFFF"))
                                view!!.findViewById<ConstraintLayout>(R.id.cl_title_bar).setBackgroundColor(Color.parseColor("#FFFFFF"))

                                view!!.findViewById<ImageView>(R.id.message).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_message))
                                view!!.findViewById<ImageView>(R.id.iv_sign_in).setImageDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.icon_home_sign_in_black))
                                view!!.findViewById<TextView>(R.id.tv_sign_in).setTextColor(ContextCompat.getColor(activity!!, R.color.text_light_black))

                            }
                        }
                        // Selected titles are bold 36sp and deselected ones normal 32sp; both are
                        // white on this strip, so only weight and size mark the current tab.
                        titleContainer.setTextColor(ContextCompat.getColor(context, R.color.white))
                        titleContainer.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        titleContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleContainer.setTextColor(ContextCompat.getColor(context, R.color.white))
                        titleContainer.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        titleContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)

                    }

                    // The scroll-progress callbacks are empty, so titles change style only on
                    // select and deselect, not gradually while swiping.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                // Tapping a title moves the pager, and the pager listener below then forwards the
                // change to both strips.
                simplePagerTitleView.setOnClickListener { view!!.findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(index) }
                return simplePagerTitleView
            }

            // MODE_EXACTLY draws a fixed 40dp by 8dp line with 4dp rounded ends under the current
            // tab; its start and end edges use different interpolators, so the line stretches as
            // it slides between tabs.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 8.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 40.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(4.0f))
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }
        })

        // Second navigator, for magic_indicator2: same titles, sizes and line shape, but
        // text_light_black titles and a #E54360 line, for light headers. Its selection callbacks
        // restyle only its own titles.
        val commonNavigator2 = CommonNavigator(activity)
        commonNavigator2.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)

                // load custom layout 设置自定义布局
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_homepage)
                val titleContainer = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)
                val itemPointView = simplePagerTitleView.findViewById<TextView>(R.id.iv_choice)
                titleContainer.setText(mDataList[index])
                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleContainer.setTextColor(ContextCompat.getColor(context, R.color.text_light_black))
                        titleContainer.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        titleContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleContainer.setTextColor(ContextCompat.getColor(context, R.color.text_light_black))
                        titleContainer.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        titleContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                // Same tap behaviour as the first strip, so either visible strip drives the one
                // pager.
                simplePagerTitleView.setOnClickListener { view!!.findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 8.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 40.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(4.0f))
                indicator.setColors(Color.parseColor("#E54360"))

                return indicator
            }
        })
        // Each strip gets its navigator and is told the pager's current page, so its highlight
        // starts on the same tab as the pager.
        view!!.findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        view!!.findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(view!!.findViewById<ViewPager>(R.id.mViewPager).currentItem)


        view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).setNavigator(commonNavigator2)
        view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).onPageSelected(view!!.findViewById<ViewPager>(R.id.mViewPager).currentItem)

        // One pager listener feeds scroll offset, selection and scroll state to both strips, so
        // the hidden one stays in step and can be swapped in at any moment.
        view!!.findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                view!!.findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
                view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                view!!.findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
                view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).onPageSelected(position)
                // The back-home button shows from page 3 up, i.e. from the second category on;
                // pages 0 to 2 (home, VIP, first category) hide it.
                if (position >= 3) {
                    view!!.findViewById<ImageView>(R.id.iv_back_home).setVisibility(View.VISIBLE)
                } else {
                    view!!.findViewById<ImageView>(R.id.iv_back_home).setVisibility(View.GONE)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                view!!.findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
                view!!.findViewById<MagicIndicator>(R.id.magic_indicator2).onPageScrollStateChanged(state)
            }
        })
    }

}
