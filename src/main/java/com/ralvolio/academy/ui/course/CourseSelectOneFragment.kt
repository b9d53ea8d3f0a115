/*
 * Builds a scrolling course home page inside a ToolbarFragment. initEventAndData wires adapters,
 * listeners and animators, then starts two requests: one response fills the banner, daily cards,
 * hot lists, live card, video grid and the zxylBean audio card, and the other pages the daily
 * course list four items at a time. Both the scroll position and banner paging report colors to
 * OnTitlebarBackgroundColorListener; the isScroll flag and its 100 ms CountDownTimer decide which
 * source wins, and mFinalColor remembers the last banner color. IDs taken from the response are
 * stored in fields and read later by the click handlers set in initListener. The audio card's disc
 * and needle animators are created in initEventAndData and then driven by pauseZxyl and
 * resumeZxyl, following AudioPlayer state, EventBus AudioPlayerStateEvent posts and visibility
 * changes.
 */
package com.ralvolio.academy.ui.course

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseFineZLAdapter
import com.ralvolio.academy.adapter.HotActCourseAdapter
import com.ralvolio.academy.adapter.HotOnlineCourseAdapter
import com.ralvolio.academy.adapter.NewLessonAdapter
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CataLogIn
import com.ralvolio.academy.bean.ColumnConBean
import com.ralvolio.academy.bean.ColumnPlayRequestBean
import com.ralvolio.academy.bean.CourseSelectOneBean
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.bean.FocusPicture
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.TabBean
import com.ralvolio.academy.bean.TopicDakaBean
import com.ralvolio.academy.bean.ZxylBean
import com.ralvolio.academy.databinding.FragmentCourseselectoneBinding
import com.ralvolio.academy.dialog.AdvertismentDialog
import com.ralvolio.academy.dialog.BirthdayDialog
import com.ralvolio.academy.event.AudioPlayerStateEvent
import com.ralvolio.academy.event.FestivalEvent
import com.ralvolio.academy.event.FloatEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.activity.AllClockInActivity
import com.ralvolio.academy.ui.activity.MyClockInRaceActivity
import com.ralvolio.academy.ui.activity.adapter.MoreClockInAdapter
import com.ralvolio.academy.ui.course.adapter.HomePageCoursesAdapter
import com.ralvolio.academy.ui.course.bean.HomePageCoursesRequest
import com.ralvolio.academy.ui.course.bean.HomePageCoursesResponse
import com.ralvolio.academy.ui.live.LiveActivity
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.ui.main.AudioActivity
import com.ralvolio.academy.ui.integration.EverydaySignInActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.WikiFragment
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.shortvideo.PersonalVideosActivity
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.AnimatorUtil
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.MediaFile
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 声明 CourseSelectOneFragment 类
class CourseSelectOneFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Rebuilt by initBanner on every page-data response. It is cleared first, so it always mirrors
     * the latest focus_pictures order and is handed to the banner as its image source.
     */
    private val images_url = mutableListOf<String>() // Banner 图片 URL 列表
    private var mHotDownlineAdapter: HotActCourseAdapter? = null // 线下热门课程适配器
    private var mHotOnlineAdapter: HotOnlineCourseAdapter? = null // 线上热门课程适配器
    /**
     * Set from each page-data response and may become null there. The audio card click and play
     * handlers read it, so a tap before the first response does nothing.
     */
    internal var zxylBean: ZxylBean? = null // ZXYL 数据
    private var mFineZLAdapter: CourseFineZLAdapter? = null // ZL 精品适配器
    private var mNewLessonAdapter: NewLessonAdapter? = null // 新课程适配器
    private var mClockinAdapter: MoreClockInAdapter? = null // 公开打卡适配器
    private var mHomePageCoursesAdapter: HomePageCoursesAdapter? = null // 每日推荐课程适配器
    /**
     * Reused list: it is cleared at the start of every page-data response and refilled only with
     * topic_daka_new entries whose id is non-empty, then handed to mClockinAdapter.
     */
    private val mClockInList = ArrayList<TopicDakaBean>() // 打卡列表
    /**
     * True while the scroll view moves and for 100 ms after its last scroll event. While it is
     * set, the banner page callbacks return early, so they do not overwrite scroll-driven colors.
     */
    private var isScroll = false // 是否正在滚动
    /**
     * Page number sent by loadMoreLessons. It is reset to 1 on refresh and incremented before each
     * load-more request. Callbacks read its current value to choose between replacing and
     * appending.
     */
    private var mPager = 1 // 页码
    /**
     * These IDs, together with live_id and mUid, start empty and are filled only by the page-data
     * response, so taps before that response send empty strings as extras.
     */
    private var yl_id = "" // 对应 new_day.yili.shuo_id
    private var yd_id = "" // 对应 new_day.yidu.wz_id
    private var yd_vid = "" // 对应 new_day.yidu.id
    private var live_id = "" // 直播 ID
    /**
     * Read only by the page-data callback: while it is false, each response may show the birthday
     * and advert dialogs. Nothing in this class sets it to true.
     */
    var isUpdate = false // 是否更新
    /**
     * Last banner color applied with original=false. The scroll listener re-applies it when the
     * page scrolls back above the banner threshold.
     */
    private var mFinalColor = "#FFFFFF" // 当前颜色
    private var mUid = "" // 用户 ID
    private var mTeacherId = "" // 导师 ID
    /**
     * Receives every title bar color, sign-in and message-count update. All calls go through ?.,
     * so they are dropped while no listener is set.
     */
    internal var listener: OnTitlebarBackgroundColorListener? = null // 背景颜色监听器
    private var needleAnimator: ObjectAnimator? = null // 针动画
    /**
     * A 100 ms timer with 1 ms ticks whose only effect is onFinish. Each scroll event cancels and
     * restarts it, so isScroll clears 100 ms after scrolling stops.
     */
    private val countDownTimer = object : CountDownTimer(100, 1) {
        override fun onTick(millisUntilFinished: Long) {} // 空实现
        override fun onFinish() {
            isScroll = false // 完成后重置滚动标记
        }
    }
    /**
     * Set after the advert dialog is shown, so the dialog appears at most once per fragment
     * instance, even across refreshes.
     */
    private var mPopAdvert = false // 是否弹出广告


    /**
     * Registers with EventBus when the view is created, and onDestroyView unregisters, so
     * onPlayerStateEvent is only delivered while a view binding exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 注册 EventBus 订阅
        EventBus.getDefault().register(this)
        // 初始化视图
        val inflater = activity!!.layoutInflater
        // Inflates with the activity's layoutInflater, which shadows the inflater parameter, and
        // passes no parent container. binding is reassigned each time the view is created.
        binding = FragmentCourseselectoneBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // 注销 EventBus 订阅
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because pauseZxyl and resumeZxyl change views and button
     * backgrounds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerStateEvent(event: AudioPlayerStateEvent) {
        // false always pauses the card. true only resumes it when AudioPlayer reports isZxyl,
        // because resumeZxyl returns early otherwise.
        if (!event.boolean) {
            pauseZxyl() // 暂停 ZXYL
        } else {
            resumeZxyl() // 恢复 ZXYL
        }
    }

    override fun lazyLoad() {
    }

    /**
     * All one-time wiring sits in a single try block. Any exception is printed, and the setup
     * after the failing line is skipped, including the listeners and the first requests.
     */
    override fun initEventAndData() {
        try {
            // Both animators must exist before pauseZxyl or resumeZxyl runs, since those methods
            // only pause, resume, start or reverse them.
            animator = AnimatorUtil.rotateAnimation(binding.ivSingCard) // 创建旋转动画
            needleAnimator = AnimatorUtil.rotateFromTopRight(binding.ivIndicatorLeft, 0f, 50f) // 创建指针动画

            binding.clTeacherCard.setOnClickListener {
                val intent = Intent(activity, PersonalCardIntroActivity::class.java)
                intent.putExtra("TEACHER_ID", mTeacherId) // 传递导师 ID
                startActivity(intent) // 启动个人卡片介绍页面
            }

            // 初始化精品 ZL 适配器
            mFineZLAdapter = CourseFineZLAdapter()
            // Tapping a column item does not open a screen directly; getZLPlayInfo first asks the
            // server which player fits this column and vid.
            mFineZLAdapter?.setOnItemClickListener(object : CourseFineZLAdapter.OnItemClickListener {
                override fun onClickItem(position: Int, zl_id: String, vid: String) {
                    getZLPlayInfo(position, zl_id, vid) // 获取 ZL 播放信息
                }
            })

            // 初始化线上热门课程适配器
            mHotOnlineAdapter = HotOnlineCourseAdapter()
            mHotDownlineAdapter = HotActCourseAdapter() // 初始化线下热门课程适配器
            mNewLessonAdapter = NewLessonAdapter() // 初始化新课程适配器
            mClockinAdapter = MoreClockInAdapter() // 初始化打卡适配器
            mHomePageCoursesAdapter = HomePageCoursesAdapter() // 初始化主页课程适配器

            // 设置新课程适配器的点击事件
            mNewLessonAdapter?.addOnItemClickListener(object : NewLessonAdapter.OnItemClickListener {
                // INTENT_TYPE is put as a boolean here, while the banner's type "3" branch puts it
                // as a String, so the receiving screens read it with different getters.
                override fun onItemClick(position: Int, shuo_id: String, uid: String) {
                    val intent = Intent(activity, ShortVideoListActivity::class.java)
                    intent.putExtra("id", uid)
                    intent.putExtra("shuo_id", shuo_id)
                    intent.putExtra("INTENT_TYPE", true)
                    startActivity(intent) // 启动短视频列表页面
                }
            })

            // 设置精品课程列表的适配器
            binding.recyclerViewJingxuan.setAdapter(mFineZLAdapter)
            binding.rvMyClockRace.setAdapter(mClockinAdapter)
            // The clock-in entries scroll horizontally in a single row. Apart from rvOnesVideos
            // below, the other lists get no layout manager in this method.
            binding.rvMyClockRace.setLayoutManager(
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(requireActivity(),
                    R.color.line_hint_color_3)).setSpace(1f)) // 添加间距装饰
            binding.rvListHotCourse.setAdapter(mHotOnlineAdapter) // 设置线上热门课程的适配器
            binding.rvEverydayCourses.setAdapter(mHomePageCoursesAdapter) // 设置每日课程的适配器
            binding.rvListHotXxcourse.setAdapter(mHotDownlineAdapter)
            binding.rvOnesVideos.setAdapter(mNewLessonAdapter) // 设置个人视频的适配器
            // Two-column grid for the video section, filled from yuer.info in the page-data
            // response.
            val mLinearLayoutManager: GridLayoutManager = GridLayoutManager(activity, 2)
            binding.rvOnesVideos.setLayoutManager(mLinearLayoutManager) // 设置布局管理器

            // 监听滚动事件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // View.setOnScrollChangeListener needs API 23. On older devices the title bar
                // color never follows scrolling and the banner keeps its auto-play state.
                binding.scrollStatus.setOnScrollChangeListener { _, _, newScrollY, _, _ ->
                    var scrollY = newScrollY
                    // Threshold for the banner region, recomputed on every scroll event. Example:
                    // if it comes to 864 px, scrollY 500 restores mFinalColor and starts
                    // auto-play, while scrollY 900 switches to white and stops auto-play.
                    val viewHeight = DensityUtil.dip2px(activity, 288f) // Banner 区域高度阈值
                    if (scrollY < 0) {
                        scrollY = 0 // 确保不会滚动到负值
                    }
                    // Each event re-arms the 100 ms timer. While isScroll stays true,
                    // onPageScrolled and onPageSelected in initBanner ignore their callbacks.
                    isScroll = true // 标记为滚动状态
                    countDownTimer.cancel() // 取消倒计时
                    countDownTimer.start() // 开始倒计时
                    if (viewHeight > 0) {
                        if (scrollY < viewHeight) {
                            mIsBannerVisible = true // 设置 Banner 可见状态
                            // Re-applies the last banner color with original=false, which also
                            // writes it back into mFinalColor. This runs on every scroll event
                            // inside the region, not only when crossing the threshold.
                            setGradientBackground(mFinalColor) // 设置渐变背景
                            binding.mbanner.startAutoPlay() // 开始自动播放 Banner
                        } else {
                            mIsBannerVisible = false // 设置 Banner 不可见状态
                            // original=true marks this as the white state and leaves mFinalColor
                            // unchanged, so the banner color can be restored when the page scrolls
                            // back up.
                            setGradientBackground("#FFFFFF", true) // 设置背景为白色
                            binding.mbanner.stopAutoPlay() // 停止自动播放 Banner
                        }
                    }
                }
            }

            // 初始化监听器
            initListener()

            // 在 Fragment 生命周期内并行加载首页数据和每日课程
            lifecycleScope.launch {
                // lifecycleScope runs on the main dispatcher, so these two blocks execute one
                // after the other on the main thread. Each block only builds and subscribes a
                // request, and the Deferred results are never awaited.
                async {
                    initNetWork()
                }
                async {
                    loadMoreLessons()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why every binding use sits in callbacks set up after view creation.
     */
    lateinit var binding: FragmentCourseselectoneBinding

    // 定义一个初始化网络请求的函数
    internal fun initNetWork() {
        // 获取本地存储的 token
        val token = SPUtil.get("token", "").toString()
        // 获取当前时间戳
        val time = DateUtil.getTimeStame()
        // 生成 MD5 值
        val md5 = MD5Util.ToMD5("onlinevideo", "onlineselection")

        // 创建 CataLogIn 对象，准备发送请求所需的数据
        val cataLogIn = CataLogIn("", token, 2, time, md5)

        // 将请求数据转换为 JSON 格式并发起请求
        val model = presenter.getonlineselection(HttpUtils.getRequestBody(Gson().toJson(cataLogIn)))

        // 订阅结果
        model.subscribe(object : HttpCallback<JsonBean<*>>() {
            // 成功回调，data 参数包含请求返回的数据
            override fun onRececived(data: Any) {
                // 获取返回数据的类型，用于解析
                val beanType = object : TypeToken<CourseSelectOneBean>() {}.type
                // 将返回的 data 转换为 CourseSelectOneBean 对象
                val courseBean = Gson().fromJson<CourseSelectOneBean>(Gson().toJson(data), beanType)

                // 清空之前的打卡列表数据
                mClockInList.clear()
                // 创建标签列表
                val tabList: ArrayList<TabBean> = ArrayList()

                // 如果 shiyi_img 不为空且长度为 10
                if (!courseBean.shiyi_img.isNullOrEmpty() && courseBean.shiyi_img.size == 10) {
                    // 添加标签数据
                    tabList.add(TabBean("选课", courseBean.shiyi_img[5], courseBean.shiyi_img[5],
                        R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_course,
                        R.mipmap.icon_birth_course))
                    // Tabs are built only when shiyi_img has exactly 10 entries; indices 5 to 9
                    // supply both image slots of the five tabs. With any other size, FestivalEvent
                    // still posts shengri and shiyi, but with an empty tab list.
                    tabList.add(TabBean("花园", courseBean.shiyi_img[6], courseBean.shiyi_img[6],
                        R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_garden,
                        R.mipmap.icon_birth_garden))
                    tabList.add(TabBean("师库", courseBean.shiyi_img[7], courseBean.shiyi_img[7],
                        R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_teacher,
                        R.mipmap.icon_birth_teacher))
                    tabList.add(TabBean("活动", courseBean.shiyi_img[8], courseBean.shiyi_img[8],
                        R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_activity,
                        R.mipmap.icon_birth_activity))
                    tabList.add(TabBean("我的", courseBean.shiyi_img[9], courseBean.shiyi_img[9],
                        R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_mine,
                        R.mipmap.icon_birth_mine))
                }

                // 发送 FestivalEvent 事件，通知其他组件更新
                EventBus.getDefault().post(FestivalEvent(courseBean.shengri, courseBean.shiyi, tabList))

                // 更新签到状态
                changeSignInStatus(courseBean.sign_in)
                // 设置渐变背景
                setGradientBackground(courseBean.focus_pictures[0].color)
                // 初始化 Banner
                initBanner(courseBean.focus_pictures)

                // 根据 shiyi_img 和其他条件设置图片
                if (!courseBean.shiyi_img.isNullOrEmpty()) {
                    // Indices 0 to 4 go to the five entry icons, with ivSix taking index 3 and
                    // ivFour index 4. Server images take precedence over the local shengri set,
                    // which takes precedence over the shiyi set. If none applies, the icons keep
                    // their previous images.
                    GlideUtil.loadPicOSSIMG(courseBean.shiyi_img[0], binding.ivOne, activity)
                    GlideUtil.loadPicOSSIMG(courseBean.shiyi_img[1], binding.ivTwo, activity)
                    GlideUtil.loadPicOSSIMG(courseBean.shiyi_img[2], binding.ivThree, activity)
                    GlideUtil.loadPicOSSIMG(courseBean.shiyi_img[3], binding.ivSix, activity)
                    GlideUtil.loadPicOSSIMG(courseBean.shiyi_img[4], binding.ivFour, activity)
                } else if (courseBean.shengri) {
                    binding.ivOne.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_birthday_one))
                    binding.ivTwo.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_birthday_two))
                    binding.ivThree.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_birthday_three))
                    binding.ivSix.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_birthday_four))
                    binding.ivFour.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_birthday_five))
                } else if (courseBean.shiyi) {
                    binding.ivOne.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_shiyi_jp))
                    binding.ivTwo.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_shiyi_rz))
                    binding.ivThree.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_shiyi_live))
                    binding.ivSix.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_shiyi_lb))
                    binding.ivFour.setImageDrawable(ContextCompat.getDrawable(activity!!,
                        R.mipmap.icon_shiyi_vip))
                }

                // 设置各个适配器的新数据
                if (mFineZLAdapter!!.itemCount <= 0) {
                    // Each hot or featured list is filled only while it is empty. Refresh clears
                    // them first, so a repeated response without a refresh leaves the shown items
                    // unchanged. The video grid and clock-in list below are replaced without this
                    // check.
                    mFineZLAdapter?.setNewData(courseBean.new_selected_column)
                }
                if (mHotOnlineAdapter!!.itemCount <= 0) {
                    mHotOnlineAdapter?.setNewData(courseBean.kc_hot)
                }
                if (mHotDownlineAdapter!!.itemCount <= 0) {
                    mHotDownlineAdapter?.setNewData(courseBean.kcxs_hot)
                }

                // 更新相关 ID 和视图
                yd_id = courseBean.new_day.yidu.wz_id
                // These IDs feed the clayoutYidu and clayoutYili click handlers in initListener.
                yd_vid = courseBean.new_day.yidu.id
                yl_id = courseBean.new_day.yili.shuo_id

                // 设置标题和简介
                binding.tvTitleYiyan.setText(courseBean.new_day.yiyan.tilte)
                binding.tvJiejianYiyan.setText(courseBean.new_day.yiyan.ftitle)
                binding.tvTitleYidu.setText(courseBean.new_day.yidu.tilte)
                binding.tvJiejianYidu.setText(courseBean.new_day.yidu.ftitle)
                binding.tvTitleYili.setText(courseBean.new_day.yili.tilte)
                binding.tvJiejianYili.setText(courseBean.new_day.yili.ftitle)

                // 加载每日卡片图片
                if (!courseBean.new_day.yiyan.img.isNullOrEmpty()) {
                    // An image loads only for a non-empty URL, so an empty img leaves the previous
                    // picture on the card.
                    GlideUtil.loadPicOSSIMG(courseBean.new_day.yiyan.img, binding.ivYiyanImg, context)
                }
                if (!courseBean.new_day.yidu.img.isNullOrEmpty()) {
                    GlideUtil.loadPicOSSIMG(courseBean.new_day.yidu.img, binding.ivYiduImg, context)
                }
                if (!courseBean.new_day.yili.img.isNullOrEmpty()) {
                    GlideUtil.loadPicOSSIMG(courseBean.new_day.yili.img, binding.ivYiliImg, context)
                }

                // 更新打卡相关视图
                if (courseBean.topic_daka_new.isNullOrEmpty()) {
                    // A null or empty topic_daka_new hides the section but keeps mClockinAdapter's
                    // old data. Otherwise only entries with a non-empty id are shown, so the
                    // section can be visible with an empty list.
                    binding.clMyClockinRace.visibility = View.GONE
                } else {
                    binding.clMyClockinRace.visibility = View.VISIBLE
                    for (i in courseBean.topic_daka_new) {
                        if (!i.id.isNullOrEmpty()) {
                            mClockInList.add(i)
                        }
                    }
                    mClockinAdapter?.setNewData(mClockInList)
                }

                // 更新 ZXYL 相关数据
                zxylBean = courseBean.zxyl
                // zxylBean drives the audio card: a null value hides clZlPlay. updateZXYL runs
                // afterwards in both cases to sync the animations and play button with the player.
                if (zxylBean != null) {
                    binding.clZlPlay.visibility = View.VISIBLE
                    binding.tvZlTitle.text = zxylBean?.zx_title
                    binding.tvZlSubtitle.text = zxylBean?.content

                    // 加载颜色图片并设置背景
                    if (zxylBean?.color_img != null) {
                        // The background image loads asynchronously into a CustomTarget and
                        // replaces clZlPlay's background when a drawable is ready.
                        Glide.with(activity!!).asDrawable().load(zxylBean?.color_img)
                            .error(R.mipmap.bg_zl_blue).into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    binding.clZlPlay.background = resource
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    // An empty color_img string passes both the non-null check above and this one,
                    // so both the fallback and the request run. A null color_img only gets the
                    // fallback.
                    if (zxylBean?.color_img.isNullOrEmpty()) {
                        binding.clZlPlay.background = ContextCompat.getDrawable(activity!!, R.mipmap.bg_zl_blue)
                    }
                    // The subtitle gradient is set only when color is empty; otherwise the
                    // subtitle background keeps whatever it had.
                    if (zxylBean?.color.isNullOrEmpty()) {
                        binding.tvZlSubtitle.background = ContextCompat.getDrawable(activity!!, R.drawable.bg_blue_to_transparent)
                    }

                    // A missing tou becomes an empty path. The disc image changes only when a
                    // bitmap actually arrives in onResourceReady.
                    val file = zxylBean?.tou ?: ""
                    Glide.with(activity!!).asBitmap().load(file).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.ivSingCard.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                } else {
                    binding.clZlPlay.visibility = View.GONE
                }
                updateZXYL() // 更新 ZXYL 播放状态

                // 更新直播推荐相关数据
                val liveReaom = courseBean.live_reaom
                // live_reaom fills the recommended-live card and stores live_id for the clLiveReco
                // click handler.
                if (liveReaom != null) {
                    binding.clLiveReco.visibility = View.VISIBLE
                    live_id = liveReaom.live_id
                    binding.tvDayReco.text = liveReaom.startime
                    binding.vLineReco.visibility = View.GONE
                    binding.tvTimeReco.text = "开播"
                    Glide.with(this@CourseSelectOneFragment).load(liveReaom.img).into(binding.rivIntroReco)
                    binding.tvTitleLiveReco.text = AppUtils.toDBC(liveReaom.title ?: "")
                    binding.tvSubtitleLiveReco.text = liveReaom.subtitle

                    // 根据直播状态更新图标
                    if (liveReaom.yz == "2") {
                        // yz "2" and "3" each choose their own mark. Any other value, including
                        // null, shows icon_yijieshu.
                        binding.ivLiveMark.setImageDrawable(resources.getDrawable(R.mipmap.icon_yuyuezhong))
                    } else if (liveReaom.yz == "3") {
                        binding.ivLiveMark.setImageDrawable(resources.getDrawable(R.mipmap.icon_zhibozhong))
                    } else {
                        binding.ivLiveMark.setImageDrawable(resources.getDrawable(R.mipmap.icon_yijieshu))
                    }
                } else {
                    binding.clLiveReco.visibility = View.GONE
                }

                // 更新个人视频相关数据
                val yuer = courseBean.yuer
                // mUid comes from the first info entry and is sent to PersonalVideosActivity when
                // vOnesVideos is tapped.
                if (yuer != null) {
                    binding.clVideos.visibility = View.VISIBLE
                    mUid = yuer.info[0].uid
                    binding.tvOnesVideos.text = yuer.title
                    mNewLessonAdapter?.setNewData(yuer.info)
                } else {
                    binding.clVideos.visibility = View.GONE
                }

                // 处理生日提示和广告
                if (!isUpdate) {
                    // isClick records that the birthday dialog was shown in this response, so the
                    // advert does not open on top of it.
                    var isClick = false
                    if (courseBean.shengri) {
                        // BIRTHDAY_CLOCK limits the birthday dialog to once per shengri period: it
                        // is set true after showing and reset to false by any response without
                        // shengri. Example: responses with shengri true, false, true show the
                        // dialog on the first and third.
                        if (SPUtil.get("BIRTHDAY_CLOCK", false) == false) {
                            val dialog = BirthdayDialog()
                            dialog.show(activity!!)
                            SPUtil.put("BIRTHDAY_CLOCK", true)
                            isClick = true
                        }
                    } else {
                        SPUtil.put("BIRTHDAY_CLOCK", false)
                    }
                    try {
                        // 显示广告弹窗
                        val tan = courseBean.tan
                        // mPopAdvert limits the advert to one per fragment instance. If the
                        // birthday dialog blocked it, a later response with tan present, such as
                        // after a refresh, can still show it.
                        if (tan != null && !mPopAdvert) {
                            if (!isClick) {
                                val advertDialog = AdvertismentDialog()
                                advertDialog.mImageUrl = tan.picture
                                advertDialog.mPopUrl = tan.pop_url
                                advertDialog.mId = tan.kc_id
                                advertDialog.mType = tan.type
                                advertDialog.mIfWay = tan.if_way
                                advertDialog.show(activity!!)
                                mPopAdvert = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace() // 处理异常
                    }
                }

                // 更新消息数量
                listener?.loadMessageNum(courseBean.news_num)
                // Ends the pull-to-refresh indicator after a news_num update. loadMoreLessons also
                // calls finishRefresh for page 1, so both refresh responses end it.
                binding.refreshLayout.finishRefresh() // 刷新完成
            }
        })
    }


    /**
     * Requests one page of four daily courses for the current mPager, signed with a token,
     * timestamp and MD5 value. Page 1 replaces the adapter data and ends refresh; later pages
     * append and end load-more.
     */
    internal fun loadMoreLessons() {
        // 当前分页的页码
        val currentPager = mPager

        // 获取当前时间戳
        val timestamp = DateUtil.getTimeStame()

        // 获取用户的 token
        val token = SPUtil.get("token", "").toString()

        // 生成 MD5 签名
        val md5Token = MD5Util.ToMD5("onlinevideo", "xianmian")

        // 创建请求对象，包含当前页码、每页数量(4)、类型(2)、时间戳、token 和签名
        val loadMoreRequest = HomePageCoursesRequest(currentPager, 4, 2, timestamp, token, md5Token)

        // 调用 API 获取课程列表
        presenter?.getHomePageCourseList(HttpUtils.getRequestBody(Gson().toJson(loadMoreRequest)))
            ?.subscribe(object : HttpCallback<JsonBean<*>?>() {
                override fun onRececived(data: Any) {
                    // 解析返回的数据
                    val type = object : TypeToken<HomePageCoursesResponse?>() {}.type
                    // data arrives as Any, so it is serialized back to JSON and read into
                    // HomePageCoursesResponse.
                    val homePageCoursesResponse = Gson().fromJson<HomePageCoursesResponse>(Gson().toJson(data), type)

                    // 如果是第一页的数据
                    if (mPager == 1) {
                        // Example: after a refresh mPager is 1, so the list is replaced. One
                        // load-more makes it 2, and the returned info is appended after the first
                        // four items.
                        binding.refreshLayout.finishRefresh() // 刷新加载完成
                        // 更新适配器中的数据
                        mHomePageCoursesAdapter?.setNewData(homePageCoursesResponse.info)
                    } else {
                        binding.refreshLayout.finishLoadMore() // 加载更多完成
                        // 添加数据到适配器
                        mHomePageCoursesAdapter?.addData(homePageCoursesResponse.info)
                    }
                }

                // Any failure on page 2 or later closes load-more as having no more data, and
                // mPager keeps its incremented value. A failure on page 1 only ends the refresh.
                override fun onFailed(errorMessage: String) {
                    // 处理失败逻辑
                    if (mPager == 1) {
                        binding.refreshLayout.finishRefresh() // 刷新加载失败
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData() // 没有更多数据
                    }
                }
            })
    }


    // 初始化 Banner
    private fun initBanner(list: List<FocusPicture>) {
        // 清除之前的 URL
        images_url.clear()
        // 存储渐变颜色
        val gradientColors = mutableListOf<GradientColor>()

        // 遍历数据列表并添加图片 URL
        for (i in list.indices) {
            // images_url was just cleared, so add(i, …) appends in list order.
            images_url.add(i, list[i].picture)
            when (i) {
                // Each page pairs its color with the next page's, and the last page pairs with the
                // first so swiping past the end blends back. Empty colors become #FFFFFF. Example:
                // #111111, empty, #333333 give (#111111,#FFFFFF), (#FFFFFF,#333333),
                // (#333333,#111111).
                list.size - 1 -> {
                    // 最后一项，与第一项的颜色组成渐变
                    val color1 = if (list[i].color.isEmpty()) "#FFFFFF" else list[i].color
                    val color2 = if (list[0].color.isEmpty()) "#FFFFFF" else list[0].color
                    gradientColors.add(i, GradientColor(color1, color2))
                }
                else -> {
                    // 其他项，与下一项的颜色组成渐变
                    val color1 = if (list[i].color.isEmpty()) "#FFFFFF" else list[i].color
                    val color2 = if (list[i + 1].color.isEmpty()) "#FFFFFF" else list[i + 1].color
                    gradientColors.add(i, GradientColor(color1, color2))
                }
            }
        }

        // 设置 Banner
        binding.mbanner.setImageLoader(GlideImageLoader())
        // The banner is reconfigured on every page-data response: Glide-based loader, current
        // URLs, Accordion transition, 3000 ms per page and auto-play on.
        binding.mbanner.setImages(images_url)
        binding.mbanner.setBannerAnimation(Transformer.Accordion) // 设置动画
        binding.mbanner.setDelayTime(3000) // 设置延迟时间
        binding.mbanner.setIndicatorGravity(6) // 设置指示器位置
        binding.mbanner.isAutoPlay(true) // 设置自动播放
        binding.mbanner.start() // 启动 Banner

        // Banner 滚动监听器
        binding.mbanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // While a page is dragged, the color is interpolated with ArgbEvaluator between the
            // pair for the current position, using positionOffset from 0 to 1, and sent as an Int.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Returns while the scroll view is moving, so the color from the scroll listener
                // is not replaced mid-scroll.
                if (isScroll) return // 正在滚动则直接返回
                // 计算渐变颜色
                val color = ArgbEvaluator().evaluate(positionOffset,
                    Color.parseColor(gradientColors[position].firstColor),
                    Color.parseColor(gradientColors[position].secondColor)) as Int
                setAnimationBackground(color) // 设置动画背景
            }

            override fun onPageSelected(position: Int) {
                if (isScroll) return // 正在滚动则直接返回
                // When a page settles, its raw color is sent with isChange=false.
                // setGradientBackground adds a missing '#' and stores the result in mFinalColor.
                setGradientBackground(list[position].color, false, false)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 设置 Banner 项目点击监听器
        binding.mbanner.setOnBannerListener({
            // A picture with a url opens it: if_wai true hands it to any app via ACTION_VIEW,
            // otherwise it opens in H5WebViewActivity. Without a url, type picks the screen and
            // nid becomes its id extra. Types "1", "4", "6" and "7", and unlisted values, do
            // nothing.
            if (!list[it].url.isNullOrEmpty()) {
                // 通过 URL 启动外部连接
                if (list[it].if_wai) {
                    startActivity(Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(list[it].url)
                    })
                } else {
                    val intent = Intent(activity, H5WebViewActivity::class.java)
                    intent.putExtra("url", list[it].url)
                    startActivity(intent)
                }
            } else {
                // 通过 type 启动不同的 activity
                when (list[it].type) {
                    "1" -> { }
                    "2" -> {
                        // Types "2" and "5" open the same detail screen, told apart by KE_KIND set
                        // to KE_ONLINE or KE_ZL.
                        val m1 = Intent(mContext, CommonCourseMainDetailActivity::class.java)
                        m1.putExtra("id", list[it].nid)
                        m1.putExtra("KE_KIND", "KE_ONLINE")
                        startActivity(m1)
                    }
                    "3" -> {
                        val m4 = Intent(activity, NewActivityContentActivity::class.java)
                        m4.putExtra("id", list[it].nid)
                        m4.putExtra("INTENT_TYPE", "KE_ACT")
                        startActivity(m4)
                    }
                    "4" -> {

                    }
                    "5" -> {
                        val m1 = Intent(activity, CommonCourseMainDetailActivity::class.java)
                        m1.putExtra("id", list[it].nid)
                        m1.putExtra("KE_KIND", "KE_ZL")
                        startActivity(m1)
                    }
                    "6" -> {}
                    "7" -> {}
                    "8" -> {
                        startActivity(Intent(activity, ChooseVipActivity::class.java).apply { putExtra("id", list[it].nid) })
                    }
                    "9" -> {
                        // Type "9" passes nid under live_id, the same key the recommended-live
                        // card sends to LiveDetailsActivity.
                        startActivity(Intent(activity, LiveDetailsActivity::class.java).apply {
                            putExtra("live_id", list[it].nid)
                        })
                    }
                    "88" -> {
                        val intent = Intent(activity,CourseAudioListActivity::class.java)
                        intent.putExtra("id",list[it].nid)
                        startActivity(intent)
                    }
                    "99" -> {
                        val intent = Intent(activity,NewActivityContentActivity::class.java)
                        intent.putExtra("id",list[it].nid)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    // 设置动画背景颜色
    private fun setAnimationBackground(color: Int?) {
        // Called on every onPageScrolled frame. It returns when the fragment has no activity
        // window; otherwise it forwards the Int color through lifecycleScope, so the call is
        // dropped once the lifecycle is destroyed.
        color ?: return
        activity?.window ?: return
        lifecycleScope.launch {
            listener?.setBackgroundColor(color)
        }
    }

    // 旋转动画
    private var animator: ObjectAnimator? = null // 动画声明

    // 设置渐变背景
    private fun setGradientBackground(color: String?, original: Boolean = false, isChange: Boolean = true) {
        // Example: "FF8800" becomes "#FF8800". Null or empty returns before the listener or
        // mFinalColor changes.
        if (color.isNullOrEmpty()) return
        var colorResult: String = color
        if (!colorResult.startsWith("#")) colorResult = "#${colorResult}" // 确保颜色以 '#' 开头
        activity?.window ?: return

        lifecycleScope.launch {
            listener?.setBackgroundColor(colorResult, original, isChange)
        }
        // Only non-original colors are remembered, so the white used past the banner threshold
        // never becomes the color that scrolling back restores.
        if (!original) mFinalColor = colorResult // 更新当前颜色
    }

    /**
     * Written only by the scroll listener. startBanner consults it, so the host cannot restart
     * auto-play while the last scroll event left the banner out of the region.
     */
    private var mIsBannerVisible = false // Banner 可见状态

    // 修改签到状态
    private fun changeSignInStatus(isSignedIn: Boolean) {
        listener?.setSignInStatus(isSignedIn) // 更新签到状态监听器
    }

    // 开始 Banner 自动播放
    fun startBanner() {
        // Public hook for the host screen. It resumes auto-play only when mIsBannerVisible is
        // true, while stopBanner stops it unconditionally.
        if (mIsBannerVisible) binding.mbanner.startAutoPlay()
    }

    // 停止 Banner 自动播放
    fun stopBanner() {
        binding.mbanner.stopAutoPlay()
    }

    // 调用获取 ZL 播放信息的接口
    private fun getZLPlayInfo(position: Int, zl_id: String, vid: String) {
        // 获取用户 token
        val token = SPUtil.get("token", "").toString()
        // 获取当前时间戳
        val time = DateUtil.getTimeStame()
        // 生成 MD5 密钥
        val key = MD5Util.ToMD5("columon", "columnplay")

        // 创建请求数据对象
        val columnPlayRequest = ColumnPlayRequestBean(zl_id, vid, token, 2, time, key)

        // 发起请求
        presenter.getColumnPlay(HttpUtils.getRequestBody(Gson().toJson(columnPlayRequest)))
            .subscribe(object : HttpCallback<JsonBean<*>?>() {
                // A present playAuth opens CourseVideoPlayerActivity; otherwise a present yinpin
                // opens AudioPlayerActivity; with neither, nothing happens. Both screens receive
                // the column id, vid and tapped position.
                override fun onRececived(data: Any) {
                    // 解析返回的数据
                    val columnType = object : TypeToken<ColumnConBean?>() {}.type
                    val kindPlay = Gson().fromJson<ColumnConBean>(Gson().toJson(data), columnType)

                    // 根据返回数据决定跳转到哪个页面
                    if (kindPlay.playAuth != null) {
                        startActivity(Intent(activity, CourseVideoPlayerActivity::class.java).apply {
                            putExtra("id", zl_id)
                            putExtra("KE_KIND", "KE_ZL")
                            putExtra("KE_VID", vid)
                            putExtra("KE_POSITION", position)
                        })
                    } else if (kindPlay.yinpin != null) {
                        startActivity(Intent(activity, AudioPlayerActivity::class.java).apply {
                            putExtra("id", zl_id)
                            putExtra("KE_KIND", "KE_ZL")
                            putExtra("KE_VID", vid)
                            putExtra("KE_POSITION", position)
                        })
                    }
                }
            })
    }

    // 初始化监听器
    private fun initListener() {
        // 刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            // Each adapter's list is cleared in place and redrawn before reloading. This lets
            // initNetWork's only-when-empty checks fill the hot and featured lists again.
            mHotDownlineAdapter?.data?.clear() // 清空下线课程数据
            mHotDownlineAdapter?.notifyDataSetChanged()
            mHotOnlineAdapter?.data?.clear() // 清空在线课程数据
            mHotOnlineAdapter?.notifyDataSetChanged()
            mNewLessonAdapter?.data?.clear() // 清空新课程数据
            mNewLessonAdapter?.notifyDataSetChanged()
            mClockinAdapter?.data?.clear() // 清空打卡数据
            mClockinAdapter?.notifyDataSetChanged()
            mHomePageCoursesAdapter?.data?.clear() // 清空主页课程数据
            mHomePageCoursesAdapter?.notifyDataSetChanged()
            mFineZLAdapter?.data?.clear() // 清空精品课程数据
            mFineZLAdapter?.notifyDataSetChanged()

            // Reset before the requests start, so loadMoreLessons asks for page 1 and its callback
            // takes the replace branch.
            mPager = 1 // 重置页码
            // 重新并行加载首页数据和每日课程
            lifecycleScope.launch {
                async {
                    initNetWork()
                }
                async {
                    loadMoreLessons()
                }
            }
        }

        // 加载更多监听器
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before loadMoreLessons reads it, so the first load-more after a refresh
            // requests page 2.
            mPager++ // 增加页码
            loadMoreLessons() // 加载更多课程
        }

        // clayoutYiyan 点击监听
        binding.clayoutYiyan.setOnClickListener {
            startActivity(Intent(activity, EverydaySignInActivity::class.java)) // 启动 EveryOneSayActivity
        }

        // clayoutYili 点击监听
        binding.clayoutYili.setOnClickListener {
            val m = Intent(mContext, ArticleSayActivity::class.java)
            m.putExtra("id", yl_id) // 传递 yl_id
            startActivity(m) // 启动文章评论活动
        }

        // clayoutYidu 点击监听
        binding.clayoutYidu.setOnClickListener {
            val m = Intent(activity, AudioActivity::class.java)
            m.putExtra("id", yd_id) // 传递 yd_id
            m.putExtra("KE_VID", yd_vid) // 传递 yd_vid
            startActivity(m) // 启动音频活动
        }

        // 更多课程点击监听
        binding.llCourseRzk.setOnClickListener {
            startActivity(Intent(mContext, RzkCourseListActivity::class.java)) // 启动更多课程活动
        }

        // 点击直播按钮，跳转到直播列表
        binding.llMainLive.setOnClickListener {
            // 启动直播页面
            startActivity(Intent(activity, LiveActivity::class.java))
        }

        // 点击在线课程按钮，跳转到在线课程列表
        binding.llCourseOnline.setOnClickListener {
            // 启动在线课程页面
            startActivity(Intent(mContext, CourseMoreKindsActivity::class.java))
        }

        // 点击读书按钮，跳转到音频书籍列表
        binding.llReadBook.setOnClickListener {
            // 启动音频书籍页面
            startActivity(Intent(activity, CourseAudioBooksActivity::class.java))
        }

        // 点击 llMainLybk，跳转到 WikiFragment
        binding.llMainLybk.setOnClickListener {
            startActivity(Intent(activity, WikiFragment::class.java))
        }

        // 点击 VIP 按钮，跳转到 VIP 选择页面
        binding.llMainVip.setOnClickListener {
            // 启动 VIP 选择页面
            startActivity(Intent(activity, ChooseVipActivity::class.java))
        }

        // 点击个人视频按钮，跳转到个人视频页面
        binding.vOnesVideos.setOnClickListener {
            val m = Intent(activity, PersonalVideosActivity::class.java)
            m.putExtra("id", mUid) // 传递用户 ID
            // 启动个人视频页面
            startActivity(m)
        }

        // 点击推荐按钮，跳转到课程推荐页面
        binding.remenMore.setOnClickListener {
            // 启动课程推荐页面
            startActivity(Intent(mContext, CourseTuijianActivity::class.java))
        }

        // 点击查看热门课程按钮，跳转到热门课程列表
        binding.tvAllCheck.setOnClickListener {
            // The same screen serves both "view all" links: index 0 here and index 1 for the
            // offline list below.
            val m = Intent(mContext, CourseWeekHotActivity::class.java)
            m.putExtra("index", 0) // 传递索引
            startActivity(m) // 启动热门课程活动
        }

        // 点击查看线下课程按钮，跳转到线下课程列表
        binding.tvAllXxcheck.setOnClickListener {
            val m = Intent(mContext, CourseWeekHotActivity::class.java)
            m.putExtra("index", 1) // 传递索引
            startActivity(m) // 启动热门课程活动
        }

        // 点击推荐直播按钮，跳转到直播详细信息页面
        binding.clLiveReco.setOnClickListener {
            val m = Intent(mContext, LiveDetailsActivity::class.java)
            m.putExtra("live_id", live_id) // 传递直播 ID
            // 启动推荐直播详细信息页面
            startActivity(m)
        }

        // 点击 ZXYL 卡片，跳转到相应的音频播放活动
        binding.clZlPlay.setOnClickListener {
            // zl_status "1" opens AudioPlayerActivity and "2" opens CourseAudioPlayActivity. Other
            // values, or a null zxylBean, ignore the tap.
            zxylBean?.let {
                if (it.zl_status == "1") {
                    val m = Intent(activity, AudioPlayerActivity::class.java)
                    m.putExtra("id", it.zl_id) // 传递 ZL ID
                    m.putExtra("KE_KIND", "KE_ZL") // 传递类型
                    m.putExtra("KE_VID", it.sp_id) // 传递视频 ID
                    // 启动音频播放活动
                    startActivity(m)
                } else if (it.zl_status == "2") {
                    val m = Intent(activity, CourseAudioPlayActivity::class.java)
                    m.putExtra("id", it.zl_id) // 传递 ZL ID
                    m.putExtra("KE_KIND", "KE_ZL") // 传递类型
                    m.putExtra("KE_VID", it.sp_id) // 传递视频 ID
                    // 启动音频播放活动
                    startActivity(m)
                }
            }


        }

        // 点击播放按钮，开始播放 ZXYL 音频
        binding.ivZlPlay.setOnClickListener {
            // The play flow runs in this order: stop the float video service, make sure the
            // AudioPlayer singleton has a MediaPlayer, hook the pause callback, check the URL,
            // start the float window, post FloatEvent, then start AudioNotificationService with
            // the track details.
            try {
                // 停止视频播放服务
                activity?.let {
                    val intent = Intent(it, FloatVideoAudioService::class.java)
                    it.stopService(intent)
                }

                // 初始化音频播放器
                if (AudioPlayer.getInstance().mediaPlayer == null) {
                    // init runs only when no MediaPlayer exists yet, so an existing player is
                    // reused.
                    AudioPlayer.getInstance().init() // 确保初始化
                }
                // The callback registered next checks isAdded and view, so pauseZxyl does not
                // touch the binding after the view is gone.
                mAudioPlayer = AudioPlayer.getInstance().mediaPlayer

                // 设置音频播放器监听器
                AudioPlayer.getInstance().setOnShowPlayListener2 { if (isAdded && view != null) pauseZxyl() }

                // 获取当前 ZXYL 信息并检查文件类型
                zxylBean?.let { zxyl ->
                    if (!MediaFile.isAudioFileType(zxyl.url)) {
                        // A URL that MediaFile does not classify as audio stops the flow here,
                        // after the float video service has already been stopped.
                        ToastUtil.s("音频文件出错") // 提示音频文件错误
                        // Returns from the click lambda only; the rest of the flow, including the
                        // notification service start, is skipped.
                        return@setOnClickListener
                    }

                    // 初始化悬浮窗
                    AudioPlayer.getInstance().initFloatWindow(requireActivity().applicationContext)

                    // 启动悬浮窗播放
                    if (!AudioPlayer.getInstance().isZxyl) {
                        // The float window starts only when AudioPlayer is not already in isZxyl
                        // mode. Mode 3 is passed for zl_status "1" and 6 for "2"; any other status
                        // starts none.
                        if (zxyl.zl_status == "1") {
                            AudioPlayer.getInstance().startFloatWindow(3, Gson().toJson(FloatWindowBean(zxyl.fengmian, "", zxyl.zx_title, zxyl.content)))
                        } else if (zxyl.zl_status == "2") {
                            AudioPlayer.getInstance().startFloatWindow(6, Gson().toJson(FloatWindowBean(zxyl.fengmian, "", zxyl.zx_title, zxyl.content)))
                        }
                    }

                    // 发送浮动事件
                    EventBus.getDefault().post(FloatEvent(true))

                    // 启动通知服务播放音频
                    activity?.let {
                        // The service receives the ids, cover, titles and audio URL. This fragment
                        // updates the card afterwards only through onPlayerStateEvent and
                        // updateZXYL.
                        val intent = Intent(it, AudioNotificationService::class.java)
                        intent.putExtra("NOTIFICATION_MODE", AudioNotificationService.MODE_ZXYL)
                        intent.putExtra("id", zxyl.zl_id) // 传递 ZL ID
                        intent.putExtra("KE_VID", zxyl.sp_id) // 传递视频 ID
                        intent.putExtra("imgurl", zxyl.fengmian) // 传递封面图片 URL
                        intent.putExtra("title", zxyl.zx_title) // 传递标题
                        intent.putExtra("subtitle", zxyl.content) // 传递副标题
                        intent.putExtra("audioUrl", zxyl.url) // 传递音频 URL
                        it.startService(intent) // 启动音频通知服务
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace() // 处理异常
            }
        }

        // 点击查看我的打卡赛跑按钮，跳转到我的打卡赛跑页面
        binding.tvMyClockinRace.setOnClickListener {
            // 启动我的打卡赛跑页面
            startActivity(Intent(activity, MyClockInRaceActivity::class.java))
        }

        // 点击查看全部打卡赛跑按钮，跳转到全部打卡赛跑页面
        binding.tvAllClockinRace.setOnClickListener {
            // 启动全部打卡赛跑页面
            startActivity(Intent(activity, AllClockInActivity::class.java))
        }
    }

    // 声明 MediaPlayer
    private var mAudioPlayer: MediaPlayer? = null


    /**
     * Re-syncs the card whenever the page becomes visible again, because playback may have changed
     * while it was hidden.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        // 在用户可见时更新 ZXYL 的播放状态
        updateZXYL()
    }

    /**
     * Cancelling the timer here also skips its onFinish, so isScroll keeps its current value until
     * the next scroll event restarts the timer.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        // 当用户不可见时，取消滚动相关的倒计时
        countDownTimer.cancel()
    }

    // 更新 ZXYL 的播放状态
    private fun updateZXYL() {
        // 检查音频播放器的实例及其状态
        AudioPlayer.getInstance().mediaPlayer?.let {
            // Three outcomes: no MediaPlayer pauses the card; a playing player in isZxyl mode
            // re-registers the pause callback and resumes; anything else pauses.
            if (it.isPlaying && AudioPlayer.getInstance().isZxyl) {
                // 初始化并设置播放器
                mAudioPlayer = AudioPlayer.getInstance().mediaPlayer
                // 设置播放监听器，用于在播放时停止音乐
                AudioPlayer.getInstance().setOnShowPlayListener3 { if (isAdded && view != null) pauseZxyl() }
                // 恢复播放状态
                resumeZxyl()
            } else {
                // 暂停播放
                pauseZxyl()
            }
        } ?: pauseZxyl()
    }

    // 暂停音频播放
    private fun pauseZxyl() {
        // 暂停动画效果
        animator?.pause()
        // pause keeps the disc at its current angle, and reverse swings the needle back from
        // wherever it is.
        needleAnimator?.reverse() // 反向动画
        // 更新播放按钮的背景
        binding.ivZlPlay.background = ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_zl_unplay)
    }

    // 恢复音频播放
    private fun resumeZxyl() {
        // 仅在播放的是 ZXYL 时才执行
        if (!AudioPlayer.getInstance().isZxyl) return
        // 恢复或开始动画效果
        if (animator!!.isPaused) animator?.resume() else animator?.start()
        // A paused disc resumes from its angle, while one never started begins fresh. The needle
        // animation always starts forward from its beginning.
        needleAnimator?.start()
        // 更新播放按钮的背景
        binding.ivZlPlay.background = ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_zl_play)
    }

    // 设置标题栏背景颜色监听器
    fun setTitlebarBackgroundColorListener(listener: OnTitlebarBackgroundColorListener) {
        this.listener = listener
    }

    // 标题栏背景颜色监听器接口
    interface OnTitlebarBackgroundColorListener {
        /**
         * Int variant: receives the colors interpolated while a banner page is dragged.
         */
        fun setBackgroundColor(color: Int) // 设置背景颜色

        /**
         * String variant: receives '#'-prefixed colors from setGradientBackground. isWhite carries
         * its original flag, which is true only for the white applied past the banner threshold;
         * isChange is false only when a banner page settles.
         */
        fun setBackgroundColor(color: String, isWhite: Boolean = false, isChange: Boolean = true) // 设置渐变背景颜色

        fun setSignInStatus(isSigned: Boolean) // 设置签到状态

        /**
         * Receives news_num from each page-data response.
         */
        fun loadMessageNum(number: String) // 加载消息数量
    }

    // 自定义 Glide 的图片加载器
    class GlideImageLoader : ImageLoader() {
        /**
         * Called by the banner for each entry in images_url; context and imageView are asserted
         * non-null.
         */
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            // 使用 Glide 加载图片
            Glide.with(context!!).load(path).into(imageView!!)
        }

        /**
         * Every banner page uses a RoundedImageView whose corner radius is 16 passed through
         * DensityUtil.dip2px.
         */
        override fun createImageView(context: Context?): ImageView {
            // 创建带圆角的图片视图
            val roundedImageView = RoundedImageView(context)
            roundedImageView.cornerRadius = DensityUtil.dip2px(context, 16f).toFloat()
            return roundedImageView
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_courseselectone
    }

    // 重写 setToolbar 方法
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
