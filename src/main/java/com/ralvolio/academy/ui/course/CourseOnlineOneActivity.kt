/*
 * Shows one online course page. On start it requests the course details, fills the header with
 * image, title, episode count and price, and then builds three tabs in a ViewPager kept in step
 * with a MagicIndicator title bar. A trial-view click requests a play credential; when one comes
 * back, the embedded player container and its play button appear, and playback starts only when
 * that button is clicked. The player view takes its settings from the shared GlobalPlayerConfig
 * before any source is set, and reports back through nested listener classes that hold the
 * activity by weak reference. Lifecycle, focus and orientation hooks switch the player between a
 * 16:9 portrait box and full screen.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.aliyun.player.IPlayer
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.Definition
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidSts
import com.aliyun.utils.VcPlayerLog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.PiaoAdapter
import com.ralvolio.academy.aliyunvideo.AlivcVideoInfo
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.BrightnessDialog
import com.ralvolio.academy.aliyunvideo.ErrorInfo
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.aliyunvideo.OnStoppedListener
import com.ralvolio.academy.aliyunvideo.Theme
import com.ralvolio.academy.aliyunvideo.TipsView
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseOneOneBean
import com.ralvolio.academy.bean.CourseOneOneInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OrderSureBean
import com.ralvolio.academy.bean.Piao
import com.ralvolio.academy.bean.PiaoInfo
import com.ralvolio.academy.bean.ShikanBean
import com.ralvolio.academy.bean.ShikanInfo
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.CataLogFragment
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ScreenUtils

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_courseone.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Player callbacks, tab setup and the network replies all write into the fields of this one
 * activity. Every request callback runs on whatever thread RxCallback delivers to, and then
 * touches views directly.
 */
class CourseOnlineOneActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Access flag copied from the course info in initNetWork. A value of 1 makes the right-hand
     * button open GoLearnActivity; any other value shows a toast instead. It starts at 0, so a
     * click before the detail response arrives takes the toast branch.
     */
    private var qx = 0
    /**
     * Course id taken from the "id" extra. It is sent with the detail and trial requests and
     * passed to the first two tab fragments.
     */
    private var idS = ""
    private var adapter: PiaoAdapter? = null
    /**
     * Filled from info.lei in initNetWork before initMagicTitle runs, and shown in parentheses
     * after the second tab title.
     */
    var statusStr = ""
    private var mRecyclerView: RecyclerView? = null
    /**
     * Tickets gathered by initBaomingNetWork. That method fills the list only while it is empty,
     * so a repeated response does not append the same tickets again.
     */
    private var list: MutableList<Piao> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_courseone
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    /**
     * Order matters here. The detail request is only started and finishes later. The player
     * listeners and player config are applied right away, so both are in place before any
     * credential is handed to the view.
     */
    override fun initialize() {
        // Callers must supply the "id" extra. A missing extra yields null, which fails Kotlin's
        // non-null check on this String field.
        idS = intent.getStringExtra("id")

        mRecyclerView = activity.findViewById(R.id.rvList)
        adapter = PiaoAdapter()
        mRecyclerView!!.adapter = adapter
        // Adds spacing between ticket rows; the adapter starts empty until initBaomingNetWork
        // supplies data.
        mRecyclerView!!.addItemDecoration(
            SpaceItemDecoration(activity).setSpace(19f)
        )

        // Asynchronous: the tabs are built inside its success callback, so the two player setup
        // calls below always run before them.
        initNetWork()
        initAliyunPlayerView()
        initPlayerConfig()

    }

    /**
     * Runs on each trial-view click and sends a new request every time. The body carries the
     * course id, the literal 2, the saved token (empty if none), a timestamp and a digest from
     * MD5Util.
     */
    private fun initDataSource() {
        val info =
            ShikanInfo(
                idS,
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("activity", "rzxlook")
            )
        presenter.getrzxlook(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // RxCallback hands back data typed only as JsonBean<*>. It is written back to
                    // JSON and reparsed with this TypeToken so that data becomes a ShikanBean for
                    // the casts below.
                    val type = object : TypeToken<JsonBean<ShikanBean>>() {}.type
                    val json = Gson().toJson(data)
                    val bean: JsonBean<*> =
                        Gson().fromJson(json, type)
                    // A null payload shows a toast and returns, leaving the player visibility and
                    // source as they were.
                    if (bean.data == null) {
                        ToastUtil.s("暂无试看视频")
                        return
                    }
                    // 使用播放凭证播放时需要有一个获取PlayAuth的服务。
                    val vidAuth = VidAuth()
                    // When playAuth is present, its video id and credential go into vidAuth and
                    // the credential is also kept in shikanPath. Otherwise shikanPath is cleared
                    // and vidAuth stays empty.
                    if((bean.data as ShikanBean).playAuth!=null){
                        vidAuth.vid = (bean.data as ShikanBean).playAuth.videoMeta.videoId
                        vidAuth.playAuth = (bean.data as ShikanBean).playAuth.playAuth
                        shikanPath = (bean.data as ShikanBean).playAuth.playAuth
                    }else{
                        shikanPath = ""
                    }
                    // Visibility depends only on the credential length. For example, a response
                    // whose playAuth holds an empty credential string hides both the container and
                    // the play button.
                    if(shikanPath.length>0){
                        video_view.visibility = View.VISIBLE
                        playBtn.visibility = View.VISIBLE
                    }else{
                        video_view.visibility = View.GONE
                        playBtn.visibility = View.GONE
                    }
                    // The auth object is passed even when it is empty. Auto-play was turned off in
                    // initAliyunPlayerView, and the playBtn branch of onClick is what calls
                    // start().
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAuthInfo(vidAuth)

                }
            })

        val mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
    }

    /**
     * The whole block is skipped when the player view is null. It is called once from initialize,
     * before any source is set, which is when the existing note says settings take effect.
     */
    private fun initPlayerConfig() {
        if (mAliyunVodPlayerView != null) {
            //设置硬解码->需要代码设置开始硬解
            mAliyunVodPlayerView.enableHardwareDecoder =
                GlobalPlayerConfig.mEnableHardDecodeType
            //设置镜像-上下左右||平移
            mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
            //设置竖屏横屏
            mAliyunVodPlayerView.renderRotate = GlobalPlayerConfig.mRotateMode
            //设置显示顶部的bar
            mAliyunVodPlayerView.isTitleBarCanShow = true
            //设置播放器配置
            // 播放器配置，需要在播放前设置才能生效。
            val mAliPlayerConfig = mAliyunVodPlayerView.playerConfig
            //开始播放缓冲区时间。单位ms。当卡顿或者第一次startBuffer时，播放器会开始缓存数据，当数据达到该时长时，缓中区数据达到该时长，会恢复播放
            mAliPlayerConfig.mStartBufferDuration =
                GlobalPlayerConfig.PlayConfig.mStartBufferDuration.toLong()
            //高缓冲时长。单位ms。当网络不好导致加载数据时，如果加载的缓冲数据达到这个值，结束加载状态。
            mAliPlayerConfig.mHighBufferDuration =
                GlobalPlayerConfig.PlayConfig.mHighBufferDuration.toLong()
            //最大缓冲区时长。单位ms。播放器每次最多加载这么长时间的缓冲数据。
            mAliPlayerConfig.mMaxBufferDuration =
                GlobalPlayerConfig.PlayConfig.mMaxBufferDuration.toLong()
            //最大延迟。注意：请勿随意修改此值。此值太大会导致累积延迟。当延迟较大时，SDK会进行追帧（跳帧）操作
            mAliPlayerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime.toLong()
            //超时时间。播放器网络连接的超时时间，单位ms
            mAliPlayerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
            //最大探测大小，单位KB，默认等于启动时缓冲区大小。播放器启动阶段，加载这么大的数据量后结束启动缓冲状态，渲染首帧画面。
            mAliPlayerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize.toLong()
            // The referrer is copied from the global play config unchanged.
            mAliPlayerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
            //HTTP代理。如果设置代理，会通过代理服务器加载数据。
            mAliPlayerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
            //网络异常时重试次数
            mAliPlayerConfig.mNetworkRetryCount =
                GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
            // Turns SEI handling on or off from GlobalPlayerConfig.PlayConfig.mEnableSei.
            mAliPlayerConfig.mEnableSEI =
                GlobalPlayerConfig.PlayConfig.mEnableSei
            //当播放器应用进入后台时，可以设置stop时是否清除最后一帧画面。false不清除；true清除
            mAliPlayerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
            // Writes the edited config back to the view. This comes after every field above has
            // been set, and before the cache settings are applied.
            mAliyunVodPlayerView.playerConfig = mAliPlayerConfig
            //设置缓存配置
            initCacheConfig()
        }
    }

    /**
     * Brightness read from the system setting by getCurrentBrightValue, reassigned at the end of
     * initAliyunPlayerView.
     */
    private var mCurrentBrightValue = 0

    /**
     * 初始化播放控件的一些设置和监听
     */
    private fun initAliyunPlayerView() {
        //保持屏幕的状态
        mAliyunVodPlayerView.setKeepScreenOn(true)
        //设置皮肤
        mAliyunVodPlayerView.setTheme(Theme.Blue)
        //是否自动播放
        mAliyunVodPlayerView.setAutoPlay(false)
        //是否只允许全屏播放
        mAliyunVodPlayerView.needOnlyFullScreenPlay(mNeedOnlyFullScreen)
        //设置播放准备完成监听
        mAliyunVodPlayerView.setOnPreparedListener(MyPrepareListener(this@CourseOnlineOneActivity))
        //网络变化监听
        mAliyunVodPlayerView.setNetConnectedListener(MyNetConnectedListener(this@CourseOnlineOneActivity))
        //播放结束监听
        mAliyunVodPlayerView.setOnCompletionListener(MyCompletionListener(this@CourseOnlineOneActivity))
        //首帧显示监听
        mAliyunVodPlayerView.setOnFirstFrameStartListener(MyFrameInfoListener(this@CourseOnlineOneActivity))
        //停止
        mAliyunVodPlayerView.setOnStoppedListener(MyStoppedListener(this@CourseOnlineOneActivity))
        //播放暂停按钮的点击回调
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(
            MyPlayStateBtnClickListener(
                this@CourseOnlineOneActivity
            )
        )
        //seek
        mAliyunVodPlayerView.setOnSeekCompleteListener(MySeekCompleteListener(this@CourseOnlineOneActivity))
        // Seek start and seek complete are both routed to empty handlers in this activity. They
        // exist only as hook points.
        mAliyunVodPlayerView.setOnSeekStartListener(MySeekStartListener(this@CourseOnlineOneActivity))
        //点击结束时关闭页面
        mAliyunVodPlayerView.setOnFinishListener(MyOnFinishListener(this@CourseOnlineOneActivity))

        // Player errors go to onError, which reacts only to ERROR_SERVER_POP_UNKNOWN.
        mAliyunVodPlayerView.setOnErrorListener(MyOnErrorListener(this@CourseOnlineOneActivity))

        // Starts the player at the brightness of this activity's window, as reported by
        // BrightnessDialog.
        mAliyunVodPlayerView.setScreenBrightness(
            BrightnessDialog.getActivityBrightness(
                activity
            )
        )
        // Retry and exit taps on the tip view are handled in MyOnTipClickListener; its other tip
        // actions do nothing.
        mAliyunVodPlayerView.setOnTipClickListener(MyOnTipClickListener(this@CourseOnlineOneActivity))
        mAliyunVodPlayerView.enableNativeLog()
        mAliyunVodPlayerView.setScreenBrightness(mCurrentBrightValue)
        // From here on, network loss and recovery are reported to MyNetConnectedListener, which
        // flips currentError for onNext to check.
        mAliyunVodPlayerView.startNetWatch()
        // Reads the system brightness setting, which is 255 when the setting is absent and 0 when
        // reading it throws.
        mCurrentBrightValue = getCurrentBrightValue()

    }

    /**
     * Dispatches on the clicked view's id. Ids not listed here fall through with no action.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.baoming_back_img-> finish()
            R.id.back_img-> finish()
            // The branch depends on qx from the last detail response. With qx 1 it starts
            // GoLearnActivity carrying the same course id.
            R.id.right_text -> {
                if (qx == 1) {
                    SPUtil.put("", "")
                    val intent = Intent(activity, GoLearnActivity::class.java)
                    intent.putExtra("id", idS)
                    activity.startActivity(intent)
                } else {
                    ToastUtil.s("关注“示例学苑”公众号购买课程或升级vip会员")
                }

            }
            // Each click issues a fresh credential request; the player is shown or hidden only
            // when that request answers.
            R.id.shikan -> {
                initDataSource()
            }
            // Hides the player container and stops playback. The play button keeps its current
            // visibility.
            R.id.empty_view -> {
                video_view.visibility =  View.GONE
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.onStop()
                }

            }
            // Hides the button and starts playback of whatever source setAuthInfo last received in
            // initDataSource.
            R.id.playBtn -> {
                playBtn.visibility =  View.GONE
                mAliyunVodPlayerView.start()
            }



            // Opens the share dialog on top of this activity.
            R.id.weixinShare -> {
                ShareDialog().show(activity)

            }

        }
    }


    /**
     * Back closes one layer per press. It first closes the enrolment layout, then hides the player
     * container, and only then releases the player and finishes. With both layers visible, leaving
     * the page takes three presses. Hiding the container here does not call onStop, unlike the
     * empty_view click.
     */
    override fun onBackPressed() {
        if (findViewById<LinearLayout>(R.id.baoming_layout).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.baoming_layout).visibility =
                View.GONE
            return
        }
        if (video_view.visibility == View.VISIBLE) {
            video_view.visibility = View.GONE
            return
        }
        if (mAliyunVodPlayerView != null) {
            // Releases the player before finish() on this path.
            mAliyunVodPlayerView.onDestroy()
        }
        finish()
    }

    /**
     * Credential from the last trial response, or empty. It is used only to pick the visibility of
     * the player and play button.
     */
    private var shikanPath = ""

    /**
     * Requests the ticket list with the saved token, timestamp and digest. A null payload shows
     * the server message and returns.
     */
    private fun initBaomingNetWork() {
        val bean =
            PiaoInfo(
                "2", SPUtil.get("token", "").toString(),
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("activity", "rzxpiao")
            )
        presenter.getrzxpiao(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    val type =
                        object : TypeToken<JsonBean<OrderSureBean>>() {}.type
                    val json = Gson().toJson(data)
                    val bean: JsonBean<*> =
                        Gson().fromJson(json, type)
                    if (bean.data == null) {
                        ToastUtil.s(bean.msg)
                        return
                    }
                    // Copies tickets only into an empty list. For example, a first reply with
                    // three tickets fills it; a later reply with five adds nothing.
                    if(list.size<=0){
                        for (i in 0 until (bean.data as OrderSureBean).piao.size){
                            val piao = (bean.data as OrderSureBean).piao[i]
                            list.add(piao)
                        }
                    }
                    // Hands the list to the adapter only while the adapter is empty, so later
                    // replies do not replace what is shown.
                    if(adapter!!.itemCount==0){
                        adapter!!.setNewData(list)
                    }
                }
            })
    }

    /**
     * Requests the course details. Success depends on code 200 rather than on data being non-null;
     * any other code shows the server message and leaves the page unfilled.
     */
    private fun initNetWork() {
        val bean =
            CourseOneOneInfo(
                idS,
                SPUtil.get("token", "").toString(),
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("activity", "rzxdan")
            )
        presenter.getrzxdan(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    val type = object : TypeToken<JsonBean<CourseOneOneBean>>() {}.type
                    val json = Gson().toJson(data)
                    val bean: JsonBean<*> =
                        Gson().fromJson(json, type)
                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                        return
                    }
                    // Loads the course image from info.tu into the header ImageView through Glide.
                    Glide.with(getActivity()).load((bean.data as CourseOneOneBean).info.tu)
                        .into(
                            findViewById<ImageView>(R.id.img)
                        )
                    findViewById<TextView>(R.id.title_text).text =
                        (bean.data as CourseOneOneBean).info.title
                    // Builds the summary line. For example, num 12 and price 99 give "共12集
                    // 学费¥99".
                    findViewById<TextView>(R.id.collection).text =
                        "共" + (bean.data as CourseOneOneBean).info.num + "集" + "  学费" + "¥" + (bean.data as CourseOneOneBean).info.price
                    // Must be set before initMagicTitle below, because the second tab title reads
                    // statusStr when its view is created.
                    statusStr =
                        (bean.data as CourseOneOneBean).info.lei

                    qx = (bean.data as CourseOneOneBean).info.qx

                    // The label matches the onClick branch for right_text: qx 1 shows the study
                    // label, any other value shows the enrol label.
                    if(qx==1){
                        findViewById<TextView>(R.id.right_text).text =
                            "进入学习"
                    }else{
                        findViewById<TextView>(R.id.right_text).text =
                            "立即报名"
                    }

                    // Tabs are built only after a successful response. A failed request leaves the
                    // pager without an adapter, and each successful response builds fresh
                    // fragments and a new navigator.
                    initMagicTitle()
                }
            })
    }

    /**
     * 初始化magicIndicator
     */
    private fun initMagicTitle() {
        // Builds the fragment list. Fragment order (brief, catalogue, messages) must line up with
        // the three titles below, because both are addressed by the same index.
        val fragments =
            java.util.ArrayList<Fragment>()
        val fragment1 =
            CourseOnlineBriefFragment()
        fragment1.idS = idS
        val fragment = CataLogFragment()
        fragment.idS = idS
        val fragment2 =
            LeavingMessageFragment()
        fragments.add(fragment1)
        fragments.add(fragment)
        fragments.add(fragment2)
        val vpAdapter = VpFragmentAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = vpAdapter
        // Opens the page named by the "position" extra, default 0; for example, 2 opens the
        // message tab.
        mViewPager.currentItem = intent.getIntExtra("position", 0)
        val mTitleList: MutableList<String> =
            java.util.ArrayList()
        mTitleList.add(0, "简介")
        mTitleList.add(1, "目录")
        mTitleList.add(2, "留言")
        // The navigator creates one title view per entry in mTitleList, through the adapter
        // defined here.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            // Index 1 gets its title plus "(" + statusStr + ")" with only the bracketed part sized
            // at 16dp, since the second AbsoluteSizeSpan argument means dip units. Every other
            // index shows its plain title.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView =
                    CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_1)
                val titleContainer =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                if(index == 1){
                    val builder = SpannableStringBuilder()
                    val name2: String = mTitleList[index]
                    builder.append(SpannableString(name2))

                    val sinnerStr = "(" + statusStr + ")"
                    val spannableString2 = SpannableString(sinnerStr)
                    val absoluteSizeSpan2 = AbsoluteSizeSpan(
                        16, true
                    ) //第一个参数是控制字体大小的参数
                    spannableString2.setSpan(
                        absoluteSizeSpan2,
                        0,
                        sinnerStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(spannableString2)
                    //需要textview setmovemetnt
                    titleContainer.movementMethod = LinkMovementMethod.getInstance()
                    titleContainer.text = builder
                }else{
                    titleContainer.text = mTitleList[index]
                }

                // The selected title turns #E54360 and the others #333333. onLeave and onEnter are
                // empty, so colours switch at once rather than blending during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            titleContainer.setTextColor(Color.parseColor("#E54360"))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleContainer.setTextColor(Color.parseColor("#333333"))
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
                // A title click only changes the pager page. The indicator then follows through
                // the page change listener added below.
                commonPagerTitleView.setOnClickListener { mViewPager!!.currentItem = index }
                return commonPagerTitleView
            }

            // Builds the indicator line shared by all titles. The start and end interpolators
            // shape how the line's two ends move when the page changes.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth (30dp) rather than at the title's
                // width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#E54360"))
                return linePagerIndicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // The navigator is attached after currentItem was set, so the starting page is pushed to
        // it here. Without this step the bar would mark page 0 while the pager shows the
        // "position" page.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // Forwards every pager event to the indicator; this listener is the only link that keeps
        // the two in step.
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

    // 当前视频信息播放vid
    private var mCurrentVideoId: String? = null
    /**
     * Playlist walked by onNext. When it is null, onNext returns after bumping the index.
     */
    private var mVideoListBean: ArrayList<AlivcVideoInfo.DataBean.VideoListBean>? = null
    /**
     * Index into mVideoListBean, advanced by onNext and wrapped back to 0 past the end.
     */
    private var currentVidItemPosition //记录当前播放到哪一个下标了
            = 0
    /**
     * Set to true by onError for ERROR_SERVER_POP_UNKNOWN.
     */
    private var mIsTimeExpired = false
    private var mNeedOnlyFullScreen = false

    /**
     * Records the video id from the player's media info once preparation completes. A null view or
     * a null mediaInfo keeps the previous id.
     */
    private fun onPrepared() {
        //设置播放准备完成后获取video id
        if (mAliyunVodPlayerView != null) {
            val mediaInfo = mAliyunVodPlayerView.mediaInfo
            if (mediaInfo != null) {
                mCurrentVideoId = mediaInfo.videoId
            }
        }
    }

    //手机的网络的连接状态
    private var currentError = ErrorInfo.Normal
    /**
     * Any reconnect, first or repeated, resets the state to Normal; isReconnect is not consulted.
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        //重新连接上网络，切换到正常的状态
        currentError = ErrorInfo.Normal
    }

    /**
     * Marks the player as offline so that onNext returns before advancing.
     */
    private fun onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet
    }

    /**
     * Toasts and logs the end of playback. It then sets GlobalPlayerConfig.mCurrentPlayType to
     * AUTH and picks between advancing the playlist and showing the replay view by that same
     * shared value.
     */
    private fun onCompletion() {
        ToastUtil.s("播放结束")
        L.e("播放结束")
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
        if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.DEFAULT) {
            //播放完成后，检查播放列表如果有下一个播放就播放下一个
            onNext()

            L.e("下一个")
        } else {
            L.e("结束")
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.showReplay()
            }
        }
    }

    private fun onStopped() {}
    /**
     * When offline, it returns without moving the index, and shows error tip 4014 only when the
     * play type is STS. Otherwise it moves to the next item.
     */
    private fun onNext() {
        //当前的请求错误的状态码是没有网络的状态码时，进行返回操作
        if (currentError === ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType.equals(
                    GlobalPlayerConfig.PLAYTYPE.STS
                )
            ) {
                //播放sts的时候返回错误码是4014
                mAliyunVodPlayerView.showErrorTipView(
                    4014,
                    "-1",
                    "无网络连接，检查网络后点击重新播放"
                )
            }
            return
        }
        // Trace with a list of size 3: index 2 becomes 3, which is greater than 2, so it wraps to
        // 0 and item 0 plays. With an empty list the index wraps to 0 and nothing plays.
        ++currentVidItemPosition
        if (mVideoListBean == null) {
            return
        }
        if (currentVidItemPosition > mVideoListBean!!.size - 1) {
            currentVidItemPosition = 0
        }
        if (mVideoListBean!!.size > 0) {
            val videoListItem = mVideoListBean!![currentVidItemPosition]
            //修改播放的视频id
            changePlayVidSource(videoListItem)
        }
    }

    /**
     * 修改播放视频id
     */
    private fun changePlayVidSource(videoListItem: AlivcVideoInfo.DataBean.VideoListBean) {
        // Does nothing when the player view is null. Otherwise it resets the cache config, then
        // switches to an STS source for the item.
        if (mAliyunVodPlayerView != null) {
            initCacheConfig()
            // Set from the list item first; onPrepared later replaces it with the id reported by
            // the player.
            mCurrentVideoId = videoListItem.videoId
            val videoSts = getVidSts(mCurrentVideoId!!)
            mAliyunVodPlayerView.setVidSts(videoSts)
        }
    }

    /**
     * Writes the cache directory into the shared GlobalPlayerConfig.PlayCacheConfig, so every
     * later reader sees it. It then copies the enable flag, directory, duration and size limits
     * into a new CacheConfig for the view. Unlike its callers, it does not check the view for
     * null.
     */
    private fun initCacheConfig() {
        val cacheConfig = CacheConfig()
        // The directory is the app directory from FileUtil with CACHE_DIR_PATH appended,
        // recomputed on each call.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtil.getDir(activity) + GlobalPlayerConfig.CACHE_DIR_PATH
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        mAliyunVodPlayerView.setCacheConfig(cacheConfig)
    }

    /**
     * STS鉴权方式播放
     *
     * @param vid 视频id
     * @return StsInfo
     */
    private fun getVidSts(vid: String): VidSts {
        // Builds an STS source for the given vid. The region and the access key id, secret and
        // security token all come from GlobalPlayerConfig.
        val vidSts = VidSts()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion
        vidSts.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        vidSts.securityToken = GlobalPlayerConfig.mStsSecurityToken
        vidSts.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret
        // A preview limit is attached only when mPreviewTime is positive; 0 or less leaves the
        // source without a play config.
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.previewTime = GlobalPlayerConfig.mPreviewTime
            vidSts.setPlayConfig(vidPlayerConfigGen)
        }
        // With the auto-switch option on, the only definition requested is DEFINITION_AUTO.
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitions: MutableList<Definition> =
                ArrayList()
            definitions.add(Definition.DEFINITION_AUTO)
            vidSts.setDefinition(definitions)
        }
        return vidSts
    }

    /**
     * 凭证方式播放
     *
     * @param vid 视频id
     * @return AuthInfo
     */
    private fun getVidAuth(vid: String): VidAuth {
        // Builds a credential-based source, following the same preview and definition rules as
        // getVidSts.
        val vidAuth =
            VidAuth()
        // The vid is the argument; the region and credential come from GlobalPlayerConfig.
        vidAuth.vid = vid
        vidAuth.region = GlobalPlayerConfig.mRegion
        vidAuth.playAuth = GlobalPlayerConfig.mPlayAuth
        // Preview time is applied only when it is above 0, and the AUTO definition only when
        // mAutoSwitchOpen is set.
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.previewTime = GlobalPlayerConfig.mPreviewTime
            vidAuth.setPlayConfig(vidPlayerConfigGen)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitions: MutableList<Definition> =
                ArrayList()
            definitions.add(Definition.DEFINITION_AUTO)
            vidAuth.setDefinition(definitions)
        }
        return vidAuth
    }

    /**
     * 准备
     */
    private class MyPrepareListener(skinActivity: CourseOnlineOneActivity) :
        IPlayer.OnPreparedListener {
        /**
         * Holds the activity weakly, so the player's listener does not keep it reachable. Once the
         * activity is collected, get() returns null and the callback does nothing. Every listener
         * class below follows the same pattern.
         */
        private val activityWeakReference: WeakReference<CourseOnlineOneActivity>
        override fun onPrepared() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onPrepared()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * 播放过程中的网络变化
     */
    private class MyNetConnectedListener(activity: CourseOnlineOneActivity) :
        AliyunVodPlayerView.NetConnectedListener {
        /**
         * Assigned once in init and never reassigned.
         */
        var weakReference: WeakReference<CourseOnlineOneActivity>

        init {
            weakReference = WeakReference(activity)
        }

        /**
         * 网络连接的时候
         */
        override fun onReNetConnected(isReconnect: Boolean) {
            val activity = weakReference.get()
            activity?.onReNetConnected(isReconnect)
        }

        /**
         * 网络中断的时候出现
         */
        override fun onNetUnConnected() {
            val activity = weakReference.get()
            activity?.onNetUnConnected()
        }
    }

    /**
     * 播放完成
     */
    private class MyCompletionListener(skinActivity: CourseOnlineOneActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<CourseOnlineOneActivity>
        override fun onCompletion() {
            val playSkinActivity = activityWeakReference.get()
            playSkinActivity?.onCompletion()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * 首帧显示
     */
    private class MyFrameInfoListener(skinActivity: CourseOnlineOneActivity) :
        IPlayer.OnRenderingStartListener {
        private val activityWeakReference: WeakReference<CourseOnlineOneActivity>
        override fun onRenderingStart() {
            val playSkinActivity = activityWeakReference.get()
            // Forwards to onFirstFrameStart, which is empty.
            playSkinActivity?.onFirstFrameStart()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * 首帧显示时调用
     */
    private fun onFirstFrameStart() {
    }

    /**
     * 停止
     */
    private class MyStoppedListener(skinActivity: CourseOnlineOneActivity) :
        OnStoppedListener {
        /**
         * Forwards to onStopped, which is empty.
         */
        private val activityWeakReference: WeakReference<CourseOnlineOneActivity>
        override fun onStop() {
            val playSkinActivity = activityWeakReference.get()
            playSkinActivity?.onStopped()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }
     /**
     *切换播放与暂停
     */
    private fun onPlayStateSwitch(playerState: Int) {}

    /**
     * 播放暂停按钮的点击
     */
    private class MyPlayStateBtnClickListener(activity: CourseOnlineOneActivity) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<CourseOnlineOneActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun onPlayBtnClick(playerState: Int) {
            val activity = weakReference.get()
            activity?.onPlayStateSwitch(playerState)
        }
    }

    /**
     * seek完成
     */
    private fun onSeekComplete() {}
    /**
     * Forwards seek completion to the activity's empty onSeekComplete.
     */
    private class MySeekCompleteListener(activity: CourseOnlineOneActivity) :
        IPlayer.OnSeekCompleteListener {
        var weakReference: WeakReference<CourseOnlineOneActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun onSeekComplete() {
            val activity = weakReference.get()
            activity?.onSeekComplete()
        }
    }

    /**
     * Empty handler; the seek position passed in is ignored.
     */
    private fun onSeekStart(position: Int) {}
    private class MySeekStartListener(activity: CourseOnlineOneActivity) :
        AliyunVodPlayerView.OnSeekStartListener {
        var weakReference: WeakReference<CourseOnlineOneActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun onSeekStart(position: Int) {
            val activity = weakReference.get()
            activity?.onSeekStart(position)
        }
    }

    /**
     * 点击结束时关闭页面
     */
    private class MyOnFinishListener(activity: CourseOnlineOneActivity) :
        AliyunVodPlayerView.OnFinishListener {
        var weakReference: WeakReference<CourseOnlineOneActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun onFinishClick() {
            val mainActivity = weakReference.get()
            mainActivity?.finish()
        }
    }

    /**
     * 错误查看
     */
    private class MyOnErrorListener(activity: CourseOnlineOneActivity) :
        IPlayer.OnErrorListener {
        private val weakReference: WeakReference<CourseOnlineOneActivity>
        /**
         * Passes the SDK's ErrorInfo to the activity's onError. This type is not the ErrorInfo
         * from the imported player package.
         */
        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val activity = weakReference.get()
            activity?.onError(errorInfo)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        val code = errorInfo.code
        // Codes are compared by their value; every other error code is ignored here.
        if (code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }


    /**
     * Asks the player to retry when the view exists. The flag argument is not read.
     */
    private fun refresh(isDownload: Boolean) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.reTry()
        }
    }

    /**
     * Only retry and exit have behaviour. Continue, stop, refresh, replay and wait taps are
     * ignored.
     */
    private class MyOnTipClickListener(aliyunPlayerSkinActivity: CourseOnlineOneActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<CourseOnlineOneActivity>
        override fun onContinuePlay() {}
        override fun onStopPlay() {}
        override fun onRefreshSts() {}
        override fun onRetryPlay(errorCode: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                // A loading timeout calls reTry directly. Every other code goes through refresh,
                // which calls reTry after a null check, so both paths end in reTry.
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    activity.mAliyunVodPlayerView.reTry()
                } else {
                    activity.refresh(false)
                }
            }
        }

        override fun onReplay() {}
        /**
         * Closes the activity when the tip view's exit action is chosen.
         */
        override fun onExit() {
            val playSkinActivity = weakReference.get()
            playSkinActivity?.finish()
        }

        override fun onWait() {}

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    /**
     * Releases the player before the activity's own teardown runs.
     */
    override fun onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy()
        }
        super.onDestroy()
    }

    private fun getCurrentBrightValue(): Int {
        val contentResolver = activity.contentResolver
        // Returned only when reading the setting throws, so a failure reads as brightness 0.
        var defVal = 0
        // Settings.System.getInt returns 255 when the brightness setting does not exist.
        return try {
            Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                255
            )
        } catch (e: Exception) {
            e.printStackTrace()
            defVal
        }
    }

    /**
     * Re-applies the layout for the current orientation each time the page returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        //从后台返回前台之后可以设置是否需要继续播放
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            // When background play is off, auto-play is disabled again on resume, so returning to
            // the page does not start playback.
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false)
            }
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
        }
    }

    /**
     * Focus changes can follow system bar changes, so the layout mode is applied again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    /**
     * Rotation lands here; it re-sizes the player for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * Configures the screen through ScreenUtil with the value 750, then sizes the player.
     * Orientations other than portrait and landscape leave the player's layout params untouched.
     */
    private fun updatePlayerViewMode() {
        ScreenUtil.adaptScreenPortrait(activity, 750)
        if (mAliyunVodPlayerView != null) {
            // Reads the live configuration from resources, not the newConfig passed to
            // onConfigurationChanged.
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //设置view的布局
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Portrait: clears the full-screen window flag and shows the system bars again.
                mAliyunVodPlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                val params =
                    mAliyunVodPlayerView.layoutParams as ConstraintLayout.LayoutParams
                // Height is 9/16 of the screen width, truncated. For example, a width of 1080
                // gives 607.5, stored as 607.
                val vodHeight = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                params.height = vodHeight
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //设置全屏
                if (!isStrangePhone) {
                    // Landscape full screen: the window flag plus immersive sticky flags hide the
                    // status and navigation bars. Devices matched by isStrangePhone skip both
                    // steps but still get a full-size player.
                    activity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    mAliyunVodPlayerView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                val params =
                    mAliyunVodPlayerView.layoutParams as ConstraintLayout.LayoutParams
                // Landscape: the player fills its parent in both directions.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * 判断是否为横屏时不设置全屏标志的特殊机型
     */
    protected val isStrangePhone: Boolean
        /**
         * Computed and logged on every read. It matches Build.DEVICE case-insensitively against
         * five names on their own; two further names count only when Build.MANUFACTURER also
         * matches.
         */
        protected get() {
            var isStrange = false
            // && binds tighter than ||, so each manufacturer check applies only to the device name
            // just before it, not to the whole list.
            if ("mx5".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "Redmi Note2".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "hermes".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
                    Build.MANUFACTURER,
                    ignoreCase = true
                ) || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(
                    Build.MANUFACTURER,
                    ignoreCase = true
                )
            ) {
                isStrange = true
            }
            // Logs the device name and the result on each check, which happens once per landscape
            // layout update.
            VcPlayerLog.e("devtag ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange)
            return isStrange
        }
}
