/*
 * Plays one live course in either of two modes chosen by the server: a live stream through the
 * shared LivePlayer in tx_cloud_view, or a replay through the shared Aliyun player view in
 * al_video_view. initialize wires the chat list, the danmaku view, the IM group and message
 * listeners and the ad request, and every onResume re-fetches the live intro, which fills
 * mGroupId, mYz, mScreenMode, the share and floating-window beans and then starts the matching
 * player. For a live stream, IM is brought up only after onPlayStart reports success: connect, log
 * in, then join the group. Group text messages feed the chat list, and REST custom data drive the
 * ad panel and the danmaku. onStop hands a playing stream to the floating window, and onDestroy
 * leaves the room, logs out and shuts the IM SDK down, in that order.
 */
package com.ralvolio.academy.ui.live

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.IPlayer
import com.aliyun.utils.VcPlayerLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.rtmp.TXLiveConstants
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.app.App
import com.ralvolio.academy.app.ConstantData
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LiveIntroRequestBean
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.dialog.CourseListDialog
import com.ralvolio.academy.dialog.PayStyleDialog
import com.ralvolio.academy.dialog.PermissionDialog
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.event.CommonPlayerEvent
import com.ralvolio.academy.event.LiveOnlineMemberEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.course.RzxCourseDetailsActivity
import com.ralvolio.academy.ui.live.adapter.AcFunDanmakuParser
import com.ralvolio.academy.ui.live.adapter.NewRichTextAdapter
import com.ralvolio.academy.ui.live.bean.LiveNewsInfoRequestBean
import com.ralvolio.academy.ui.live.bean.LivePayInfoRequestBean
import com.ralvolio.academy.ui.live.bean.LivePayInfoResponseBean
import com.ralvolio.academy.ui.live.bean.PersonalChatBean
import com.ralvolio.academy.ui.live.dialog.LiveLandscapeCourseDialog
import com.ralvolio.academy.ui.live.dialog.LiveSaleCourseDialog
import com.ralvolio.academy.ui.live.dialog.NewInputDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer
import com.ralvolio.academy.utils.AnimatorUtil
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ScreenUtils
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.window.FloatWindowManager

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.nio.charset.StandardCharsets

import kotlinx.android.synthetic.main.activity_portrait_live_play.*
import kotlinx.android.synthetic.main.item_live_come_anim.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 竖版直播播放页
 */
class PortraitLivePlayActivity : ToolbarActivity<MainMvpPresenter>(),
    LivePlayer.OnLivePlayerCallback {

    /**
     * Chat list adapter, created in initialize before initEvents. The scroll listener, the
     * to-bottom button and addMessage all dereference it with !!, so it must exist before any of
     * them runs.
     */
    private var mAdapter: NewRichTextAdapter? = null

    /******************************腾讯直播播放ui****************************************/
    /**
     * 视频播放器
     */
    private var livePlayer: LivePlayer? = null

    /******************************腾讯直播播放ui****************************************/

    /******************************阿里云点播播放ui****************************************/
    private var videoPlayer: AliyunVodPlayerView? = null

    /******************************阿里云点播播放ui****************************************/

    /**
     * 直播 live_id
     */
    var mLiveId: String? = null

    /**
     * 定位
     */
    var mPosition: Int = 0

    /**
     * 视频播放地址
     */
    private var mLiveUrl: String? = null

    /**
     * Set to this in initialize. share() uses it for WxUtil.shareWeb, for starting
     * CourseBillActivity and for copying the link, all with !! on the last two.
     */
    private var mContext: Context? = null

    /**
     * 是否为竖屏
     */
    private var mIsPortrait = true

    /**
     * 是否点击了横竖屏切换
     */
    private var mIsScreenClick = false

    /**
     * 记录屏幕模式 1代表横屏 2代表竖屏
     */
    private var mScreenMode: String? = "2"

    /**
     * 弹幕
     */
    private var mDanmakuContext: DanmakuContext? = null

    /**
     * Passed to dv_info.prepare together with mDanmakuContext. addDanmakuText also reads its
     * displayer density to size the text, so it must stay non-null after initialize.
     */
    private var mParser: AcFunDanmakuParser? = null

    /**
     * IM identity read from SPUtil keys TX_USERID and TX_USERSIG. login() passes both, and userId
     * is also the fallback nickname when USER_NICHENG is unset.
     */
    private var userId = ""
    private var userSign = ""

    /**
     * Read from the INTENT_TYPE extra. A value of -1 makes initialize take the live id and
     * position from SPUtil instead of the intent, and stops initVideoView from starting the
     * notification service; initVideoView forwards any other value in that service intent.
     */
    var mType = 0

    /**
     * Filled from the intro field tu, and used as the course cover shown in PayStyleDialog when a
     * replay item is picked.
     */
    private var mImgUrl: String? = null     //腾讯云视频封面图

    /**
     * The intro field yz. Here "3" selects the live path and "4" the replay path,
     * updatePlayerViewMode branches on "4", and every share link embeds the value.
     */
    private var mYz: String? = null

    /**
     * Built from each intro response. In onStop a non-null value means playback state is handed to
     * the floating window; null means the floating window is destroyed.
     */
    private var mVideoBean: FloatWindowBean? = null

    /**
     * Built from the intro response. Share options 0 and 1 do nothing while it is null; option 2
     * serializes it with Gson whatever its value.
     */
    private var mShareBean: CourseBillShareBean? = null

    /**
     * 是否上传聊天信息
     */
    private var mIsUploadInfo = false

    /**
     * 广告信息
     */
    private var mAdType = ""
    /**
     * Target id of the current ad. It comes either from the kec-live response or from a REST "52"
     * payload, and the ad panel and purchase button send it as id or NIE_ID.
     */
    private var mAdId = ""
    /**
     * Ad title. It is sent as TOPIC_TITLE when the ad type is "99", both from the panel and from
     * the purchase button.
     */
    private var mAdTitle = ""

    /**
     * im登陆，SDKAppID
     */
    private val mSdkAppId: Int = 0

    /**
     * IM group id taken from the intro field gropuid. It is blanked when the user lacks
     * permission, and every IM call passes "" when it is null.
     */
    private var mGroupId: String? = null

    /**
     * Viewer count shown in tv_watch_num. It starts at online_num from the intro, then goes up by
     * one on each member-enter callback and on each successful own send, and down on leave and
     * kick.
     */
    private var memberNum: Int = 0

    /**
     * Banner inflated once from item_live_come_anim and added to fl_people_come. The same view is
     * refilled for each arriving member by startTranslateAnim.
     */
    private var mAnimView: View? = null

    /**
     * Queue of arriving members waiting for the banner. The head is the one on screen, and it is
     * removed only when its fade-out ends.
     */
    private var mMemberList: ArrayList<V2TIMGroupMemberInfo>? = null

    /**
     * Together with mIsTranlatePlaying, marks that the banner chain is running. onMemberEnter only
     * starts the chain when both are false, so new arrivals are queued instead of restarting the
     * animation.
     */
    private var mIsAlphaPlaying = false

    private var mIsTranlatePlaying = false

    /**
     * Backing list handed to the adapter with setNewData when the first chat line arrives; later
     * lines go through addData.
     */
    private val mChatList: ArrayList<PersonalChatBean> = ArrayList()

    /**
     * Recreated on every tap of either replay-list button. It is kept in a field so the
     * PayStyleDialog confirm callback can dismiss it.
     */
    var courseListDialog: CourseListDialog? = null

    /**
     * Replay catalog filled by getBackVideos, with each vid copied from id. It stays empty until
     * that second intro request answers, so opening the list earlier shows nothing.
     */
    private var mBackVideos: ArrayList<Catalog> = ArrayList()


    /**
     * Created on the main thread with the activity. It runs the end-of-stream countdown and the
     * 2-second banner pause, and onDestroy clears all its callbacks.
     */
    private val mHandler = Handler()

    /**
     * Seconds left before finishing after the stream ends. Each tick decrements before the check,
     * so starting from 5 the label shows 4, 3, 2, 1 and the fifth tick, about five seconds in,
     * finishes the activity.
     */
    private var mSenconds = 5


    /**
     * EventBus delivers this on the main thread. Only the PLAY_STATUS_EXIT type closes the page;
     * other player events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePlayInfo(event: CommonPlayerEvent) {
        if (event.type == "PLAY_STATUS_EXIT") {
            finish()
        }
    }

    /**
     * Besides returning the layout, sets the base-class flags isShow and isImmer as a side effect.
     */
    override fun getLayoutId(): Int {
        isShow = false
        isImmer = true
        return R.layout.activity_portrait_live_play
    }

    /**
     * Returns null instead of a builder, so no toolbar is configured for this page.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * The order of steps matters. The live id must be known before the ad request, and mAdapter
     * must exist before initEvents and the IM listeners can add chat lines. Playback and IM login
     * are not started here; onResume starts them through initNetwork.
     */
    override fun initialize() {
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mContext = this

        mDanmakuContext = DanmakuContext.create()
        mParser = AcFunDanmakuParser()

        mType = intent.getIntExtra("INTENT_TYPE", 0)
        userId = SPUtil.get("TX_USERID", "").toString()
        userSign = SPUtil.get("TX_USERSIG", "").toString()

        // Entry type -1 restores the last live id and replay position saved in SPUtil by the
        // replay and live branches of initNetwork. Any other type reads the same keys from intent
        // extras.
        if (mType == -1) {
            mLiveId = SPUtil.get("live_id", "").toString()
            mPosition = SPUtil.get("KE_POSITION", 0)
        } else {
            mLiveId = intent.getStringExtra("live_id")
            mPosition = intent.getIntExtra("KE_POSITION", 0)
        }

        // Paired with the unregister in onDestroy; both EventBus subscribers depend on this
        // registration.
        EventBus.getDefault().register(this)

        mAdapter = NewRichTextAdapter()
        mAdapter?.setOnShareItemClickListener(object : NewRichTextAdapter.ShareOnItemCLickListener {
            override fun onShareClick() {
                share()
            }
        })
        // The layout manager is set after the adapter. Both must be in place before any
        // scroll-to-bottom call casts it to LinearLayoutManager.
        rv_im_chat?.adapter = mAdapter
        rv_im_chat?.layoutManager = LinearLayoutManager(this)

        // Installs the click handlers, which read mAdType, mAdId and mBackVideos lazily at click
        // time, so they work with values filled in later.
        initEvents()

        // Prepares dv_info with mParser and mDanmakuContext, which were created just above. It has
        // to come before any "51" payload can call addDanmakuText.
        initDanmuView()

        //成员状态
        setGroupMemberStatus()

        //接收信息
        getRichMessage()

        // Asks for the ad bound to this live. It depends only on mLiveId, so it runs once here
        // instead of on every resume like initNetwork.
        getAppleLivePay()
    }

    /**
     * initNetwork runs on every resume, so coming back to the page re-reads the intro and
     * re-enters initLiveView or initVideoView. The danmaku view is resumed only if it was prepared
     * and paused, matching onPause.
     */
    override fun onResume() {
        super.onResume()

        //网络请求
        initNetwork()

        if (dv_info != null && dv_info!!.isPrepared && dv_info!!.isPaused) {
            dv_info?.resume()
        }
    }

    /**
     * Pauses the danmaku view only when it is prepared; an unprepared view is left alone.
     */
    override fun onPause() {
        super.onPause()
        if (null != dv_info && dv_info!!.isPrepared) {
            dv_info?.pause()
        }
    }

    /**
     * The danmaku view is released after super.onBackPressed, which starts finishing the page.
     * onDestroy calls release again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dv_info?.release()
    }


    /**
     * Decides what survives the page. A ready or playing live stream becomes float type 4 with
     * mVideoBean as JSON, after the callback to this activity is cleared. A stopped stream
     * destroys the window. A replay becomes type 5 unless App.isWindowStart is set. When no intro
     * has been loaded, the window is destroyed.
     */
    override fun onStop() {
        super.onStop()

        if (mVideoBean != null) {
            if (livePlayer != null) {
                livePlayer?.setOnLivePlayerCallback(null)
                if (livePlayer?.isReady == true || livePlayer?.isPlaying == true) {
                    FloatWindowManager.getInstance()
                        .setFloatType(4, Gson().toJson(mVideoBean))
                } else {
                    FloatWindowManager.getInstance().onDestroy()
                }
            } else if (videoPlayer != null) {
                if (!App.isWindowStart) {
                    FloatWindowManager.getInstance()
                        .setFloatType(
                            5,
                            Gson().toJson(mVideoBean)
                        )
                }
            }
        } else {
            FloatWindowManager.getInstance().onDestroy()
        }
    }

    /**
     * Tear-down order: release danmaku, drop pending handler work so no countdown or banner
     * callback runs after destruction, unregister from EventBus, destroy the video view, then
     * leave the IM group, log out and uninitialize the SDK.
     */
    override fun onDestroy() {
        super.onDestroy()
        dv_info?.release()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)

        //销毁播放器
        tx_cloud_view?.apply {
            onDestroy()
        }

        //退出房间
        IMMannager.exitLiveRoom(mGroupId ?: "")
        //退出登录
        IMMannager.userLogout()
        //注销
        IMMannager.unInitIMSDk()
    }

    /**
     * On API 23 and above, collects whichever of storage write and camera are not yet granted and
     * requests them in one call with request code 100. Nothing is requested when both are granted
     * or on older APIs.
     */
    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }


            if (permissionList.size != 0) {
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray(),
                    100
                )
            }
        }
    }

    /**
     * 腾讯播放初始化
     */
    private fun initLiveView() {
        //开启“后台播放”的特性
        stopService(Intent(this, AudioNotificationService::class.java))

        //渲染视频画面的控件
        tx_cloud_view.setLogMargin(12f, 12f, 110f, 60f)
        // The player lives in a singleton and is built from applicationContext only when absent,
        // so it can outlive this activity and be reused by the floating window.
        if (null == SingleTxVideoContainer.getInstance().getVideoPlayer()) {
            SingleTxVideoContainer.getInstance().initPlayer(applicationContext)
        }
        livePlayer = SingleTxVideoContainer.getInstance().getVideoPlayer()
        // Registers this page for the player callbacks. onStop sets the callback back to null
        // before handing the player to the floating window.
        livePlayer!!.setOnLivePlayerCallback(this)

        //初始化悬浮窗
        if (FloatWindowManager.getInstance().getFloatView() == null) {
            // The floating window is initialized once and then reused across visits.
            FloatWindowManager.getInstance().init(this)
        }

        //设置View
        livePlayer?.setVideoView(tx_cloud_view)
        //开始直播
        livePlayer?.let {
            //如果已在播放中
            if (it.isPlaying) {
                // Because onResume re-enters this method, a stream already playing is stopped
                // before playLive starts it again with mLiveUrl, or with "" when the intro had no
                // flv.
                it.stopPlay()
            }
            SingleTxVideoContainer.getInstance().playLive(1, mLiveUrl ?: "")
        }
    }

    /**
     * 阿里点播初始化
     */
    private fun initVideoView() {
        //开启“后台播放”的特性
        stopService(Intent(this, FloatVideoAudioService::class.java))
        // The live view is hidden and the replay container shown before the shared player view is
        // attached to it.
        tx_cloud_view.visibility = View.GONE
        al_video_view.visibility = View.VISIBLE

        //渲染视频画面的控件
        if (SingleAliyunPlayerContainer.getInstance().singlePlayer == null) {
            // The shared Aliyun player is created once from applicationContext and reused when it
            // already exists.
            SingleAliyunPlayerContainer.getInstance().initPlayerView(applicationContext)
        }

        // Hands the singleton a reference to this activity on every entry, since the singleton
        // outlives any one page.
        SingleAliyunPlayerContainer.getInstance().setActivity(this)

        //阿里点播播放器
        videoPlayer = SingleAliyunPlayerContainer.getInstance().getAliyunVodPlayerView()
        if (videoPlayer != null) {
            // Sized to fill al_video_view; updatePlayerViewMode later resizes the container itself
            // for each orientation.
            videoPlayer?.setPicInPicType(5)
            val mLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            videoPlayer?.layoutParams = mLayoutParams
            al_video_view.addView(videoPlayer)
        }
        // Shows the player's own controller overlay for the replay.
        SingleAliyunPlayerContainer.getInstance().onHideOrShowController(true)

        //初始化悬浮窗
        if (FloatWindowManager.getInstance().getFloatView() == null) {
            FloatWindowManager.getInstance().init(this)
        }
        // The window view is set up separately from the float view, and each one is built only
        // when it is missing.
        if (FloatWindowManager.getInstance().getWindowView() == null) {
            FloatWindowManager.getInstance().initWindowView(applicationContext)
        }

        // Starts the notification service with mode 1005, the entry type and the live id, so the
        // notification can reopen this page. Entry type -1 skips it.
        if (mType != -1) {
            //初始化通知栏
            val intent = Intent(this, AudioNotificationService::class.java)
            intent.putExtra("NOTIFICATION_MODE", 1005)
            intent.putExtra("INTENT_TYPE", mType)
            intent.putExtra("live_id", mLiveId)
            startService(intent)
        }
    }

    /**
     * Wires every button on the page. Most handlers read fields that initNetwork, getAppleLivePay
     * or the IM listeners fill in later.
     */
    private fun initEvents() {
        v_exit?.setOnClickListener {
            finish()
        }
        tv_back?.setOnClickListener {
            finish()
        }
        tv_cancel?.setOnClickListener {
            // Closing the ad gives the chat list back its full 368dp height; showing an ad shrinks
            // it to 200dp.
            val mParams = rv_im_chat.layoutParams
            mParams.height = DensityUtil.dip2px(activity, 368f)
            rv_im_chat.layoutParams = mParams
            cl_advertisement?.visibility = View.GONE
        }
        cl_advertisement?.setOnClickListener {
            // Routes the ad by type. "1" and "2" open the course detail with different KE_KIND
            // values, "3" an activity page, "5" and "8" the VIP chooser, "10" a browser page, "99"
            // and "88" their detail screens. Any other type does nothing.
            when (mAdType) {
                "1" -> {
                    val intent = Intent(context, CommonCourseMainDetailActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_ZL")
                    intent.putExtra("id", mAdId)
                    startActivity(intent)
                }
                "2" -> {
                    val intent = Intent(context, CommonCourseMainDetailActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_ONLINE")
                    intent.putExtra("id", mAdId)
                    startActivity(intent)
                }
                "3" -> {
                    val intent = Intent(context, NewActivityContentActivity::class.java)
                    intent.putExtra("INTENT_TYPE", "KE_ACT")
                    intent.putExtra("id", mAdId)
                    startActivity(intent)
                }
                "5" -> {
                    val intent = Intent(context, ChooseVipActivity::class.java)
                    startActivity(intent)
                }
                "8" -> {
                    val intent = Intent(context, ChooseVipActivity::class.java)
                    startActivity(intent)
                }
                "10" -> {
                    // Type "10" opens an external page with ACTION_VIEW. The stored token and
                    // invitation code plus mAdId are appended to the query string as-is.
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"

                    val token = SPUtil.get("token", "")
                    val invitationCode = SPUtil.get("invitation", "")

                    intent.data =
                        Uri.parse("https://h5.app-host.example/groupWork?source=2&token=" + token + "&invitation=" + invitationCode + "&pt_id=" + mAdId)
                    startActivity(intent)
                }
                "99" -> {
                    val intent = Intent(context, RzxCourseDetailsActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_RZX")
                    intent.putExtra("id", mAdId)
                    intent.putExtra("TOPIC_TITLE", mAdTitle)
                    startActivity(intent)
                }
                "88" -> {
                    val intent = Intent(context, CourseAudioListActivity::class.java)
                    intent.putExtra("id", mAdId)
                    startActivity(intent)
                }
            }
        }
        // The buy button. Types "3", "99" and "10" go where the ad panel sends them. Every other
        // type opens the cashier with the ad id and live id, and PURCHASE_KIND is remapped:
        // "2"→"2", "1"→"5", "5"→"1", "8"→"8", "88"→"5". Unlisted types send no PURCHASE_KIND.
        tv_send?.setOnClickListener {
            if (mAdType == "3") {
                val intent = Intent(context, NewActivityContentActivity::class.java)
                intent.putExtra("INTENT_TYPE", "KE_ACT")
                intent.putExtra("id", mAdId)
                startActivity(intent)
            } else if (mAdType == "99") {
                val intent = Intent(context, RzxCourseDetailsActivity::class.java)
                intent.putExtra("KE_KIND", "KE_RZX")
                intent.putExtra("id", mAdId)
                intent.putExtra("TOPIC_TITLE", mAdTitle)
                startActivity(intent)
            } else if (mAdType == "10") {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"

                val token = SPUtil.get("token", "")
                val invitationCode = SPUtil.get("invitation", "")

                intent.data =
                    Uri.parse("https://h5.app-host.example/groupWork?source=2&token=" + token + "&invitation=" + invitationCode + "&pt_id=" + mAdId)
                startActivity(intent)
            } else {
                val intent = Intent(context, CashierActivity::class.java)
                when (mAdType) {
                    "2" -> intent.putExtra("PURCHASE_KIND", "2")
                    "1" -> intent.putExtra("PURCHASE_KIND", "5")
                    "5" -> intent.putExtra("PURCHASE_KIND", "1")
                    "8" -> intent.putExtra("PURCHASE_KIND", "8")
                    "88" -> intent.putExtra("PURCHASE_KIND", "5")
                }
                intent.putExtra("NIE_ID", mAdId)
                intent.putExtra("live_id", mLiveId)
                startActivity(intent)
            }
        }
        v_share?.setOnClickListener {
            share()
        }
        // Toggles orientation. requestedOrientation 0 equals SCREEN_ORIENTATION_LANDSCAPE, so a
        // landscape page is released to unspecified and any other state is forced to landscape.
        // The flag is cleared again in the live branch of updatePlayerViewMode.
        v_screen_switch?.setOnClickListener {
            mIsScreenClick = true
            requestedOrientation =
                if (requestedOrientation == 0) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Opens the input dialog, passing the stored USER_UID; the text it sends goes to the group
        // through sendRichTextMessage.
        tv_chat_edit?.setOnClickListener {
            val mDialog = NewInputDialog(this, SPUtil.get("USER_UID", "").toString())
            mDialog.setmOnTextSendListener {
                //发送信息
                sendRichTextMessage(it)
            }
            mDialog.show(activity)
        }
        // Same input dialog from the landscape-only edit button, which updatePlayerViewMode shows
        // in place of tv_chat_edit.
        tv_chat_edit2?.setOnClickListener {
            val mDialog = NewInputDialog(this, SPUtil.get("USER_UID", "").toString())
            mDialog.setmOnTextSendListener {
                //发送信息
                sendRichTextMessage(it)
            }
            mDialog.show(activity)
        }
        // mIsPortrait, set by updatePlayerViewMode, picks the portrait or landscape course sheet;
        // both receive the current live id or "".
        iv_shopping_cart?.setOnClickListener {
            if (mIsPortrait) {
                val dialog = LiveSaleCourseDialog()
                dialog.live_id = mLiveId ?: ""
                dialog.show(activity)
            } else {
                val dialog = LiveLandscapeCourseDialog()
                dialog.live_id = mLiveId ?: ""
                dialog.show(activity)
            }
        }
        // The heart animation plays locally at once. A favor custom message is then sent to the
        // group, and its outcome is only logged.
        iv_send_gift?.setOnClickListener {
            iv_live_heart?.addFavor()
            IMMannager.sendGroupCustomMessage(
                "{ \"command\": \"favor\", \"value\": 101 }",
                mGroupId ?: "",
                2, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(t: V2TIMMessage?) {
                        L.e("点赞成功")
                    }

                    override fun onError(code: Int, error: String?) {
                        L.e("点赞失败，错误码：" + code + "--错误信息：" + error)
                    }
                })
        }
        // Jumps to the last chat line and hides the button until the scroll listener shows it
        // again.
        tv_chat_to_bottom?.setOnClickListener {
            val layoutManager =
                rv_im_chat?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(
                mAdapter!!.itemCount - 1,
                Int.MIN_VALUE
            )

            tv_chat_to_bottom?.visibility = View.GONE
        }

        //消息较多且未滑到底部时显示“回到底部”
        rv_im_chat?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on each scroll state change. With more than five lines, the button shows while
            // the last visible index is at most itemCount - 5. Example with 20 lines: last visible
            // 15 shows it, 16 hides it. With five or fewer lines its visibility is left as it was.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                val layoutManager = rv_im_chat?.layoutManager as LinearLayoutManager
                val mLastVisiableItemPosition = layoutManager.findLastVisibleItemPosition()

                if (mAdapter!!.itemCount > 5) {
                    if (mLastVisiableItemPosition <= (mAdapter!!.itemCount - 5)) {
                        tv_chat_to_bottom?.visibility = View.VISIBLE
                    } else {
                        tv_chat_to_bottom?.visibility = View.GONE
                    }
                }
            }
        })

        // A non-zero KE_POSITION saved by an earlier pick overrides mPosition; a stored 0 leaves
        // the intent value in place.
        iv_back_video?.setOnClickListener {
            val position = SPUtil.get("KE_POSITION", 0)
            if (position != 0) {
                mPosition = position
            }

            courseListDialog = CourseListDialog()
            courseListDialog?.setList(mBackVideos)
            courseListDialog?.mPosition = mPosition
            courseListDialog?.yz = true
            courseListDialog?.setBackVideo(true)
            courseListDialog?.topTitle = "回放视频目录"
            courseListDialog?.setOnItemClickListener(object :
                CourseListDialog.OnItemClickListener {
                // Saves the picked index to SPUtil, then opens the payment sheet with that
                // catalog's title and price, the cover and the live id. All of these are
                // dereferenced with !!, so a catalog without title or price throws here.
                override fun onItemClick(position: Int, vid: String) {
                    //记录位置
                    SPUtil.put("KE_POSITION", position)

                    val dialog = PayStyleDialog()
                    dialog.setStyle(position)
                    dialog.setIv_course_cover(mImgUrl ?: "")
                    dialog.setTitle(mBackVideos[position].title!!)
                    dialog.setPrice(mBackVideos[position].price!!)
                    dialog.setType(ConstantData.PAYTYPE_KEC)
                    dialog.setLive_id(mLiveId!!)
                    dialog.setOnSureClickListener(object : PayStyleDialog.OnSureClickListener {
                        override fun onSureClick() {
                            courseListDialog?.dismiss()
                        }
                    })
                    dialog.show(activity)
                }
            })
            courseListDialog?.show(this@PortraitLivePlayActivity)
        }

        // Landscape copy of the replay list button. It differs only by setLand(true).
        iv_back_video_top?.setOnClickListener {
            val position = SPUtil.get("KE_POSITION", 0)
            if (position != 0) {
                mPosition = position
            }

            courseListDialog = CourseListDialog()
            courseListDialog?.setList(mBackVideos)
            courseListDialog?.mPosition = mPosition
            courseListDialog?.yz = true
            courseListDialog?.setLand(true)
            courseListDialog?.setBackVideo(true)
            courseListDialog?.topTitle = "回放视频目录"
            courseListDialog?.setOnItemClickListener(object :
                CourseListDialog.OnItemClickListener {
                override fun onItemClick(position: Int, vid: String) {
                    //记录位置
                    SPUtil.put("KE_POSITION", position)

                    val dialog = PayStyleDialog()
                    dialog.setStyle(position)
                    dialog.setIv_course_cover(mImgUrl ?: "")
                    dialog.setTitle(mBackVideos[position].title!!)
                    dialog.setPrice(mBackVideos[position].price!!)
                    dialog.setType(ConstantData.PAYTYPE_KEC)
                    dialog.setLive_id(mLiveId!!)
                    dialog.setOnSureClickListener(object : PayStyleDialog.OnSureClickListener {
                        override fun onSureClick() {
                            courseListDialog?.dismiss()
                        }
                    })
                    dialog.show(activity)
                }
            })
            courseListDialog?.show(this@PortraitLivePlayActivity)
        }
    }

    /**
     * Option 0 and option 1 share the live page through WxUtil.shareWeb on a worker thread,
     * differing only in the last argument, and then post a share line to the group. Option 2 opens
     * the share poster screen, and option 3 copies the same link to the clipboard.
     */
    private fun share() {
        val mShareDiaLog = ShareCourseDialog().setOnItemClickListener(object :
            ShareCourseDialog.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (position == 0 && mShareBean != null) {
                    ThreadUtils.runOnSubThread(Runnable {
                        try {
                            val url =
                                "https://h5.app-host.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get(
                                    "invitation", ""
                                ) + "&fx_lei=9&nid=" + mLiveId
                            WxUtil.shareWeb(
                                mContext, url, mShareBean!!.title,
                                mShareBean!!.coverImg, mShareBean!!.subTitle, 0
                            )

                            //增加富文本信息
                            sendRichTextMessage("分享了这则直播", true)

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    })
                }
                if (position == 1 && mShareBean != null) {
                    ThreadUtils.runOnSubThread(Runnable {
                        try {
                            val url =
                                "https://h5.app-host.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get(
                                    "invitation", ""
                                ) + "&fx_lei=9&nid=" + mLiveId
                            WxUtil.shareWeb(
                                mContext, url, mShareBean!!.title,
                                mShareBean!!.coverImg, mShareBean!!.subTitle, 1
                            )

                            //增加富文本信息
                            sendRichTextMessage("分享了这则直播", true)

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    })
                }
                if (position == 2) {
                    val intent = Intent(mContext, CourseBillActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_LIVE")
                    intent.putExtra("shareData", Gson().toJson(mShareBean))
                    intent.putExtra("yz", mYz)
                    mContext!!.startActivity(intent)
                }
                if (position == 3) {
                    //复制
                    AppUtils.copyToBoard(
                        mContext!!, "https://h5.app-host.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get(
                            "invitation", ""
                        ) + "&fx_lei=9&nid=" + mLiveId
                    )
                }
            }
        })
        mShareDiaLog?.show(this@PortraitLivePlayActivity)
    }

    /**
     * Fetches the live intro with a timestamped, MD5-signed request; mLiveId!! throws if no live
     * id was supplied. The response drives everything else: the stream URL, the group id, the mode
     * (yz), the screen mode, the share data and which player starts.
     */
    private fun initNetwork() {
        val bean = LiveIntroRequestBean(
            mLiveId!!,
            SPUtil.get("token", "").toString(),
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("API_SIGN_KEY", "liveintro")
        )
        mPresenter.getLiveIntro(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .subscribe(object : HttpCallback<JsonBean<Any>>() {
                override fun onRececived(data: Any) {
                    // The untyped payload is turned back into JSON and parsed again as
                    // LiveIntroResponseBean, because the callback only hands over Any.
                    val type = object : TypeToken<LiveIntroResponseBean>() {}.type
                    val bean = Gson().fromJson<LiveIntroResponseBean>(
                        Gson().toJson(data),
                        type
                    ) as LiveIntroResponseBean
                    mLiveUrl = bean.flv

                    //记录开播状态
                    mIsUploadInfo = "2" == bean.if_news

                    //实时人数
                    memberNum = bean.online_num
                    tv_watch_num?.text = memberNum.toString() + "观看"

                    //设置分享对象
                    mShareBean = CourseBillShareBean(
                        mLiveId!!,
                        bean.tu,
                        bean.start_time,
                        "",
                        bean.title,
                        bean.zi ?: "",
                        "",
                        ""
                    )

                    //设置悬浮窗
                    mVideoBean = FloatWindowBean(
                        bean.tu,
                        bean.start_time,
                        bean.title,
                        bean.start_time,
                        mLiveId!!,
                        "",
                        "",
                        0
                    )

                    //记录值
                    mImgUrl = bean.tu
                    mGroupId = bean.gropuid
                    mYz = bean.yz
                    mScreenMode = bean.h_w

                    // Without permission the group id is blanked, both video views are hidden and
                    // the server's text is shown in a dialog. No player is started in this branch,
                    // and IM is only brought up from onPlayStart.
                    if (!bean.permission.permission) {
                        mGroupId = ""
                        tx_cloud_view?.visibility = View.GONE
                        al_video_view?.visibility = View.GONE


                        val mDialog = PermissionDialog()
                        mDialog.setMessage(bean.permission.text)
                        mDialog.setOnItemClickListener(object : PermissionDialog.OnItemClickListener {
                            // position is fixed at 0, so the dialog's click always opens the VIP
                            // chooser.
                            override fun onClick() { val position = 0

                                when (position) {
                                    //购买会员
                                    0 -> {
                                        val intent =
                                            Intent(activity, ChooseVipActivity::class.java)
                                        startActivity(intent)
                                    }
                                }
                            }
                        })
                        mDialog.show(activity.supportFragmentManager)
                    } else {
                        //阿里播放处理
                        if (bean.yz == "4") {
                            // Replay mode. The catalog is loaded asynchronously, and
                            // initControlView(false, false) changes nothing because its body only
                            // runs for live. The chat input is hidden. The position is saved for a
                            // later -1 entry and the player starts only when live_url is present.
                            lifecycleScope.launch(Dispatchers.Main) {
                                //获取回放视频目录
                                getBackVideos()
                            }
                            //设置弹幕，分享，点赞样式
                            initControlView(false, false)

                            tv_chat_edit.visibility = View.GONE

                            //控制视频显示与否
                            if (null != bean.live_url) {
                                SPUtil.put("live_id", mLiveId)
                                SPUtil.put("KE_POSITION", mPosition)
                                initVideoView()
                            } else {
                                tx_cloud_view?.visibility = View.GONE
                                al_video_view?.visibility = View.GONE
                            }
                        } else if ("3" == bean.yz) {
                            //数值存储
                            SPUtil.put("live_id", mLiveId)

                            // Live mode. The host avatar and name fill both the small header and
                            // the host card, and the rotate button is offered only when h_w is "1"
                            // (landscape stream).
                            GlideUtil.loadPicOSSIMG(
                                bean.zhiboren.touxiang,
                                riv_avatar,
                                context
                            )
                            GlideUtil.loadPicOSSIMG(
                                bean.zhiboren.touxiang,
                                riv_zhubo,
                                context
                            )
                            tv_name.text = bean.zhiboren.nicheng
                            tv_zhubo_name.text = bean.zhiboren.nicheng
                            //设置弹幕，分享，点赞样式
                            if (mScreenMode == "1") {
                                initControlView(true, true)
                            } else {
                                initControlView(true, false)
                            }

                            //初始化直播
                            initLiveView()

                        } else {
                            // Any other yz hides both players and the replay list button, leaving
                            // only chat and ads.
                            tx_cloud_view?.visibility = View.GONE
                            al_video_view?.visibility = View.GONE
                            iv_back_video?.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * 获取回放视频目录
     */
    fun getBackVideos() {
        // Repeats the same signed intro request as initNetwork but keeps only lanmu, treating null
        // as an empty list.
        val bean = LiveIntroRequestBean(
            mLiveId ?: "",
            SPUtil.get("token", "").toString(),
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("API_SIGN_KEY", "liveintro")
        )
        mPresenter?.getLiveIntro(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<Any>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<LiveIntroResponseBean?>() {}.type
                    val bean: LiveIntroResponseBean =
                        Gson().fromJson<LiveIntroResponseBean>(Gson().toJson(data), type)
                    mBackVideos = bean.lanmu ?: ArrayList()
                    //设置ID
                    for (i in 0 until mBackVideos.size) {
                        val catalog = mBackVideos[i]
                        // Copies each catalog id into vid, which the course list dialog passes
                        // back in its item clicks.
                        catalog.vid = catalog.id
                        mBackVideos[i] = catalog
                    }
                }
            })
    }

    //---------------------------------------------------------------//

    private fun getAppleLivePay() {
        // Loads the ad tied to this live with its own signed request. A null parse result or a
        // failure leaves the ad panel hidden.
        val bean = LivePayInfoRequestBean(
            mLiveId ?: "",
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("API_SIGN_KEY", "kec-live")
        )
        mPresenter?.getKecLive(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<Any>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<LivePayInfoResponseBean?>() {}.type
                    val bean: LivePayInfoResponseBean =
                        Gson().fromJson<LivePayInfoResponseBean>(Gson().toJson(data), type)
                            ?: return

                    //设置广告页
                    if (!bean.img.isNullOrEmpty()) {
                        GlideUtil.loadPicOSSIMG(bean.img, iv_course_cover, context)
                        tv_title?.text = bean.title ?: ""
                        tv_price?.text = bean.price ?: ""
                        mAdType = bean.type ?: ""
                        mAdId = bean.id ?: ""
                        mAdTitle = bean.title ?: ""
                        val mParams = rv_im_chat.layoutParams
                        mParams.height = DensityUtil.dip2px(activity, 200f)
                        rv_im_chat.layoutParams = mParams
                        cl_advertisement?.visibility = View.VISIBLE
                    }
                }

                override fun onFailed(msg: String) {
                }
            })
    }

    /**
     * Only does something for live streams: it shows the host card, share, chat input, cart and
     * gift buttons, hides the replay list button, and shows the rotate button only when
     * canSwitchScreen is true.
     */
    private fun initControlView(isLive: Boolean, canSwitchScreen: Boolean) {
        if (isLive) {
            cl_avatar_bg?.visibility = View.VISIBLE
            v_share?.visibility = View.VISIBLE
            tv_chat_edit?.visibility = View.VISIBLE
            iv_shopping_cart?.visibility = View.VISIBLE
            iv_send_gift?.visibility = View.VISIBLE

            iv_back_video?.visibility = View.GONE

            if (canSwitchScreen) {
                v_screen_switch?.visibility = View.VISIBLE
            } else {
                v_screen_switch?.visibility = View.GONE
            }
        }
    }

    //---------------------------------------------------------------//
    override fun onFetchURLStart() {
    }

    override fun onFetchURLSuccess(url: String?) {

    }

    override fun onFetchURLFailure() {

    }

    /**
     * Both 0 and -1 count as a started stream and trigger IM setup. -2 and -4 show a toast, and
     * any other result is ignored, so IM is never started for it.
     */
    override fun onPlayStart(result: Int) {
        when (result) {
            0, -1 -> {
                initIM()
            }
            -2 -> ToastUtil.s("播放地址不合法，直播目前仅支持rtmp，flv播放方式")
            -4 -> ToastUtil.s("低延时拉流仅支持rtmp播放方式")
        }
    }

    /**
     * Handles stream events: end or disconnect shows the end panel and a countdown to finish, a
     * resolution change is logged, and embedded messages are decoded and logged.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {

        when (event) {
            //播放结束或网络断开
            TXLiveConstants.PLAY_EVT_PLAY_END, TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                tx_cloud_view?.visibility = View.GONE
                al_video_view?.visibility = View.GONE
                ll_end?.visibility = View.VISIBLE

                // Pending callbacks are cleared first, so a second end or disconnect event
                // restarts the chain instead of running two countdowns at once. mSenconds is not
                // reset, so the countdown continues from its current value.
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed(object : Runnable {
                    override fun run() {
                        mSenconds--
                        if (mSenconds <= 0) {
                            mHandler.removeCallbacksAndMessages(null)
                            finish()
                        } else {
                            tv_date.text = mSenconds.toString()
                            mHandler.postDelayed(this, 1000)
                        }
                    }
                }, 1000)
            }
            //视频分辨率发生变化
            TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> {
                // Assumes the event always carries a Bundle; the two width and height ints are
                // only logged.
                L.e("size" + " " + param!!.getInt("EVT_PARAM1") + "x" + param.getInt(
                    "EVT_PARAM2"
                ))
            }
            TXLiveConstants.PLAY_EVT_GET_MESSAGE -> {
                // Bytes embedded in the stream are decoded as UTF-8. An empty or missing array, or
                // a decode failure, logs an empty string.
                val buff = param!!.getByteArray("EVT_GET_MSG")
                var text = ""
                if (buff != null && buff.isNotEmpty()) {
                    try {
                        text = String(buff, StandardCharsets.UTF_8)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        text = ""
                    }
                }
                L.e(text)
            }
        }

        // Negative event codes are error events, and their EVT_MSG text is logged in addition to
        // any handling above.
        if (event < 0) {
            L.e(param?.getString("EVT_MSG"))
        }
    }

    override fun onPlayStop() {
    }

    override fun onNetStatus(bundle: Bundle?) {
    }

    /**
     * Both focus changes and configuration changes re-run the layout, so the page adjusts after
     * rotation and after returning from another window.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * 是否全屏屏变化
     * 处理Activity屏幕旋转按钮的显示和隐藏及UI界面显示变化。
     */
    private fun updatePlayerViewMode() {

        // Replay layout, skipped until the shared player view exists. In portrait, the container
        // takes the screen height minus 200dp, leaving room for the chat; for example 1920px high
        // at density 3 gives 1920 - 600 = 1320px. In landscape it fills the screen.
        if (mYz == "4") {
            if (videoPlayer == null) {
                return
            }
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
                ScreenUtil.adaptScreenPortrait(this, 750)
                cl_top?.visibility = View.VISIBLE
                v_exit?.visibility = View.VISIBLE
                iv_back_video?.visibility = View.VISIBLE
                iv_back_video_top?.visibility = View.GONE
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                al_video_view?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                videoPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                val params2 = al_video_view?.layoutParams
                params2?.height =
                    ScreenUtils.getHeight(this) - DensityUtil.dip2px(this, 200f)
                params2?.width = ScreenUtils.getWidth(this)
                al_video_view?.layoutParams = params2

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                // Fullscreen flags and immersive system UI are applied only on devices that
                // isStrangePhone does not match.
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    al_video_view?.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                ScreenUtil.adaptScreenLandscape(this, 750)
                v_exit?.visibility = View.GONE
                tv_chat_edit?.visibility = View.GONE
                iv_back_video?.visibility = View.GONE
                iv_back_video_top?.visibility = View.VISIBLE
                videoPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                val params2 = al_video_view?.layoutParams
                params2?.height = ScreenUtils.getHeight(this)
                params2?.width = ScreenUtils.getWidth(this)
                al_video_view?.layoutParams = params2
            }
        } else {
            // Screen mode "2" is a portrait-only stream, so the live layout is never changed. For
            // rotatable streams mIsPortrait is set here for the cart button, and the two chat
            // inputs swap visibility.
            if (mScreenMode == "2") {
                return
            }
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
                mIsPortrait = true
                cl_top?.visibility = View.VISIBLE
                tv_chat_edit?.visibility = View.VISIBLE
                tv_chat_edit2?.visibility = View.GONE

                ScreenUtil.adaptScreenPortrait(this, 750)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                tx_cloud_view?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                val params2 = tx_cloud_view.layoutParams
                // Portrait live video is 16:9 at full width; for example 1080px wide gives 1080 ×
                // 9/16 = 607.5, truncated to 607px high.
                params2.height = (ScreenUtils.getWidth(this) * (9f / 16)).toInt()
                params2.width = ScreenUtils.getWidth(this)
                tx_cloud_view?.layoutParams = params2

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                mIsPortrait = false
                tv_chat_edit?.visibility = View.GONE
                tv_chat_edit2?.visibility = View.VISIBLE
                cl_top?.visibility = View.GONE
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    tx_cloud_view?.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                ScreenUtil.adaptScreenLandscape(this, 750)
                val params2 = tx_cloud_view.layoutParams
                params2.height = ScreenUtils.getHeight(this)
                params2.width = ScreenUtils.getWidth(this)
                tx_cloud_view?.layoutParams = params2
            }

            mIsScreenClick = false
        }
    }

    /**
     * Matches a fixed list of Build.DEVICE names. Since && binds tighter than ||, the last two
     * names count only with their listed manufacturer, while the others match on any. Every read
     * logs its result.
     */
    protected val isStrangePhone: Boolean
        get() = if (Build.DEVICE == "mx5" || Build.DEVICE == "Redmi Note2" || Build.DEVICE == "Z00A_1"
            || Build.DEVICE == "hwH60-L02" || Build.DEVICE == "hermes" || Build.DEVICE == "V4" && Build.MANUFACTURER == "Meitu"
            || Build.DEVICE == "m1metal" && Build.MANUFACTURER == "Meizu"
        ) {
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = true")
            true
        } else {
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = false")
            false
        }

    /**
     * Connects the IM SDK with mSdkAppId and this config. A successful connection either joins the
     * room directly, when already logged in, or logs out and logs in again first. Being kicked
     * offline also forces a fresh login. A failed connection or an expired signature is only
     * logged.
     */
    private fun initIM() {
        //配置
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        IMMannager.initConnectTXService(activity!!, mSdkAppId, config, object : V2TIMSDKListener() {
            override fun onConnecting() {
                super.onConnecting()
                L.d("正在连接腾讯云服务器")
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                L.d("连接腾讯云服务器成功")

                if (IMMannager.isLoginIMService()) {
                    //如果已登录
                    joinRoom()
                } else {
                    //登出
                    IMMannager.userLogout()
                    login()
                }
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                L.d("连接腾讯云服务器失败")
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                L.d("当前用户被踢下线")

                //登出
                IMMannager.userLogout()

                login()
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                L.d("登录票据已经过期")

            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                super.onSelfInfoUpdated(info)
            }
        })
    }

    /**
     * Logs in with the stored user id and signature. On success it sets the nickname from
     * USER_NICHENG, falling back to userId, and the avatar from USER_IMG, then joins the room
     * without waiting for setSelfInfo to answer.
     */
    private fun login() {
        IMMannager.login(userId, userSign, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                L.e("登录错误，错误码为" + code + "，原因为" + desc)
            }

            override fun onSuccess() {
                L.e("登录成功")
                //设置
                val mUserName = SPUtil.get("USER_NICHENG", userId).toString()
                val mIconUrl = SPUtil.get("USER_IMG", "").toString()
                val mInfo = V2TIMUserFullInfo()
                mInfo.nickname = mUserName
                mInfo.faceUrl = mIconUrl
                V2TIMManager.getInstance()
                    .setSelfInfo(mInfo, object : V2TIMCallback {
                        override fun onSuccess() {
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
                //进入房间
                joinRoom()
            }
        })
    }

    /**
     * 加入房间
     */
    fun joinRoom() {
        // Joins mGroupId, or "" when it is null. On success it requests the member count; a join
        // failure is only logged.
        IMMannager.joinToLiveRoom(mGroupId ?: "", "测试", object : V2TIMCallback {
            override fun onSuccess() {
                L.e("加入房间成功")

                //请求人数
                IMMannager.getMenmberNum(mGroupId ?: "")
            }

            override fun onError(code: Int, desc: String?) {
                L.e("加入房间失败，错误码：" + code + "，错误信息：" + desc)
            }
        })
    }

    /**
     * Second half of the arrival banner: fades mAnimView out, and on end removes the shown member
     * and starts the next one if any remain. A cancelled fade only clears the flag and keeps the
     * head in the queue.
     */
    private fun startAlphaAnim() {

        if (mMemberList != null && mMemberList!!.size > 0) {
            AnimatorUtil.alpha(0f, mAnimView!!, object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    mIsAlphaPlaying = true
                }

                override fun onAnimationEnd(view: View) {
                    mIsAlphaPlaying = false
                    mMemberList!!.removeAt(0)
                    if (mMemberList!!.size > 0) {
                        startTranslateAnim(mMemberList!!)
                    }
                }

                override fun onAnimationCancel(view: View) {
                    mIsAlphaPlaying = false
                }
            })
        }
    }

    /**
     * First half: fills the banner with the head member's avatar and nickname, slides it by -360,
     * then waits 2 seconds on mHandler before fading. Example: with A and B queued, A slides in,
     * stays 2s, fades and is removed, then B slides in.
     */
    private fun startTranslateAnim(memberList: ArrayList<V2TIMGroupMemberInfo>) {
        if (memberList.size > 0) {
            val info = memberList[0]
            GlideUtil.loadPicOSSIMG(
                info.faceUrl,
                mAnimView!!.riv_avatar,
                context
            )
            mAnimView!!.tv_name.text = info.nickName

            AnimatorUtil.translate(-360f, mAnimView!!,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        mIsTranlatePlaying = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        mHandler.postDelayed(Runnable {
                            mIsTranlatePlaying = false
                            startAlphaAnim()
                        }, 2000)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        mIsTranlatePlaying = true
                    }
                })
        }
    }

    /**
     * The banner view and its queue are created only on the first call. The group listener
     * registered here updates the viewer count, queues arrivals, adds kick lines to the chat and
     * handles the REST custom payloads.
     */
    private fun setGroupMemberStatus() {
        if (mAnimView == null) {
            mMemberList = ArrayList()
            mAnimView =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_live_come_anim, null)
            fl_people_come?.addView(mAnimView)
            mAnimView?.visibility = View.GONE
        }

        IMMannager.addMemberStatus(object : V2TIMGroupListener() {
            //成员进群通知
            override fun onMemberEnter(
                groupID: String?,
                memberList: MutableList<V2TIMGroupMemberInfo>?
            ) {
                super.onMemberEnter(groupID, memberList)

                // Adds one per callback, whatever the size of memberList.
                memberNum++
                tv_watch_num.text = memberNum?.toString() + "观看"

                if (memberList != null) {
                    // Only consecutive repeats of the same userID are skipped; for example [a, a,
                    // b, a] queues a, b, a.
                    var memberId = ""
                    for (temp in memberList) {
                        if (memberId != temp.userID) {
                            memberId = temp.userID
                            mMemberList?.add(temp)
                        }
                    }

                    // When an animation is already running, the new members just wait in the
                    // queue; the running fade picks them up once it removes its head.
                    if (!mIsAlphaPlaying && !mIsTranlatePlaying) {
                        startTranslateAnim(mMemberList!!)
                    }
                }
            }

            //成员群退出通知
            override fun onMemberLeave(
                groupID: String?,
                member: V2TIMGroupMemberInfo?
            ) {
                super.onMemberLeave(groupID, member)

                memberNum--
                tv_watch_num.text = memberNum?.toString() + "观看"
            }

            //成员被踢出群组通知
            override fun onMemberKicked(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                memberList: MutableList<V2TIMGroupMemberInfo>?
            ) {
                super.onMemberKicked(groupID, opUser, memberList)

                // Subtracts every kicked member, treating a null list as 0. Each kicked member
                // also gets a chat line with isCommon false, so it is never uploaded.
                memberNum -= memberList?.size ?: 0
                tv_watch_num.text = memberNum?.toString() + "观看"

                if (memberList != null) {
                    for (temp in memberList) {
                        //被群主禁言
                        addMessage(
                            temp.userID,
                            temp.nickName,
                            temp.faceUrl,
                            "被群主禁言",
                            false
                        )
                    }
                }
            }

            // Payloads are pipe-separated, with the code in the first field. "52" carries an ad as
            // title|image|price|type|id and shows the panel. "51" shows the next two fields joined
            // as one danmaku. "53" needs only the code and hides the ad. Any exception while
            // parsing is caught and logged.
            override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
                super.onReceiveRESTCustomData(groupID, customData)
                try {
                    if (customData != null) {
                        val mData = String(customData).split("|")
                        if (mData.size >= 3) {
                            if (mData[0] == "52") {
                                //广告消息
                                GlideUtil.loadPicOSSIMG(mData[2], iv_course_cover, context)
                                tv_title?.text = mData[1] ?: ""
                                tv_price?.text = mData[3] ?: ""
                                mAdType = mData[4]
                                mAdId = mData[5]
                                mAdTitle = mData[1] ?: ""
                                val mParams = rv_im_chat.layoutParams
                                mParams.height = DensityUtil.dip2px(activity, 200f)
                                rv_im_chat.layoutParams = mParams
                                cl_advertisement?.visibility = View.VISIBLE
                            } else if (mData[0] == "51") {
                                //弹幕消息
                                addDanmakuText("" + mData[1] + mData[2])
                            }
                        }

                        if (mData.isNotEmpty() && mData[0] == "53") {
                            //取消 广告消息
                            val mParams = rv_im_chat.layoutParams
                            mParams.height = DensityUtil.dip2px(activity, 368f)
                            rv_im_chat.layoutParams = mParams
                            cl_advertisement?.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 富文本信息接收
     */
    private fun getRichMessage() {
        // Only text elements are shown. They also refresh the viewer label with the current
        // memberNum, and are added with isCommon false, so incoming lines are never uploaded.
        IMMannager.receiveMsg(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)

                // The viewer count is left as it is. The label below is refreshed only for
                // text messages.

                //文本消息
                if (msg != null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    tv_watch_num?.text = memberNum?.toString() + "观看"
                    addMessage(
                        msg.sender,
                        msg.nickName,
                        msg.faceUrl,
                        msg.textElem.text,
                        false
                    )
                }

            }

            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
            }
        })
    }

    /**
     * 文本信息发送
     */
    private fun sendRichTextMessage(msg: String, isShowShare: Boolean = false) {
        // Sends the text to the group with the fixed arguments shown. Only on success is the line
        // added locally with isCommon true, which makes it eligible for upload, and memberNum goes
        // up by one without the label being refreshed here.
        val v2TIMMessage = IMMannager.createTextMessage(msg)
        IMMannager.sendRichTextMessage(
            v2TIMMessage,
            null,
            mGroupId ?: "",
            2,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage?) {
                    L.e("发送成功")
                    memberNum++

                    addMessage(
                        v2TIMMessage.sender,
                        v2TIMMessage.nickName,
                        v2TIMMessage.faceUrl,
                        msg,
                        true,
                        isShowShare
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    L.d("发送失败，错误码：" + code + "，错误信息：" + desc)
                }

                override fun onProgress(progress: Int) {
                    L.e("发送进度====>$progress")
                }
            })
    }

    /**
     * Queues the list update on the UI thread. The first line seeds mChatList through setNewData;
     * later lines go through addData, always with false as the fifth bean field. The list then
     * scrolls to the end. The upload check runs right away on the caller's thread, independent of
     * the UI post.
     */
    private fun addMessage(
        userId: String?,
        nickname: String,
        imgUrl: String,
        content: String,
        isCommon: Boolean,
        isShowShare: Boolean = false
    ) {
        getActivity()?.runOnUiThread {
            if (mAdapter != null) {
                if (mAdapter!!.itemCount <= 0) {
                    mChatList.add(
                        PersonalChatBean(
                            userId,
                            nickname,
                            imgUrl,
                            content,
                            false,
                            isShowShare
                        )
                    )
                    mAdapter?.setNewData(mChatList)
                } else {
                    mAdapter?.addData(
                        PersonalChatBean(
                            userId,
                            nickname,
                            imgUrl,
                            content,
                            false,
                            isShowShare
                        )
                    )
                }

                if (mAdapter!!.itemCount > 0) {
                    val layoutManager =
                        rv_im_chat?.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(
                        mAdapter!!.itemCount - 1,
                        Int.MIN_VALUE
                    )
                }
            }
        }

        if (mIsUploadInfo && isCommon && content.isNotEmpty()) {
            //上传数据
            uploadNewsInfo(content)
        }
    }

    /**
     * Posts one chat line to the server with a signed request; both the outcome and any error are
     * only logged.
     */
    private fun uploadNewsInfo(content: String) {
        val bean = LiveNewsInfoRequestBean(
            mLiveId ?: "",
            content,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("API_SIGN_KEY", "livenewsinfo")
        )
        mPresenter?.uploadLivenewsinfo(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : Observer<JsonBean<Any>> {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onError(e: Throwable?) {
                    L.e("数据同步失败")

                }

                override fun onComplete() {
                }

                override fun onNext(data: JsonBean<Any>) {
                    if (data.code == ConstantData.RESULT_SUCCESS) {
                        L.e("数据同步成功")
                    } else {
                        L.e("数据同步失败")
                    }
                }
            })
    }

    //---------------------------------------------------------------//

    private inner class BackgroundCacheStuffer : SpannedCacheStuffer() {
        /**
         * Padding is set before super.measure so the measured size, and so the background drawn
         * later, includes it.
         */
        override fun measure(danmaku: BaseDanmaku?, paint: TextPaint?, fromWorkerThread: Boolean) {
            danmaku?.padding = 12 // 在背景绘制模式下增加padding
            super.measure(danmaku, paint, fromWorkerThread)
        }

        override fun drawBackground(
            danmaku: BaseDanmaku?,
            canvas: Canvas?,
            left: Float,
            top: Float
        ) {

            // Only danmaku tagged with DanmakuTag get a background: the tag's drawable is
            // stretched from (0,0) over the measured paint size, and left and top are not used.
            when (danmaku?.tag) {
                is DanmakuTag -> {
                    val tag = danmaku.tag as DanmakuTag
                    val mDrawable = ContextCompat.getDrawable(activity, tag.resId)
                    // 背景铺满整条弹幕
                    val height = danmaku!!.paintHeight
                    val width = danmaku!!.paintWidth
                    val rect = Rect(0, 0, width.toInt(), height.toInt())
                    mDrawable?.bounds = rect
                    if (canvas != null && mDrawable != null) {
                        mDrawable.draw(canvas)
                    }
                }
            }

        }

        /**
         * Left empty, so no stroke is drawn even though the context asks for the stroke style.
         */
        override fun drawStroke(
            danmaku: BaseDanmaku?,
            lineText: String?,
            canvas: Canvas?,
            left: Float,
            top: Float,
            paint: Paint?
        ) {
            // 禁用描边绘制
        }
    }

    /**
     * Sets up the danmaku context and prepares dv_info with mParser; the view starts only once its
     * prepared callback fires. Clicks and long clicks on danmaku are not consumed.
     */
    private fun initDanmuView() {
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 3 // 滚动弹幕最大显示3行
        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // Both scrolling and top-fixed types get true in the map handed to preventOverlapping.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true

        mDanmakuContext?.apply {
            setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 1f)  // 描边属性尺寸 / 字体大小
                ?.setDuplicateMergingEnabled(false)                     // 设置是否启用合并重复弹幕
                ?.setScrollSpeedFactor(1.2f)                                   // 设置弹幕滚动速度系数,只对滚动弹幕有效
                ?.setScaleTextSize(1.2f)                                      // 设置弹幕字体的缩放系数
                ?.setCacheStuffer(BackgroundCacheStuffer(), null)                     // 绘制背景使用BackgroundCacheStuffer
                ?.setMaximumLines(maxLinesPair)                                 // 设置最大显示行数
                ?.preventOverlapping(overlappingEnablePair)                     // 设置防弹幕重叠
                ?.setDanmakuMargin(40)
        }

        dv_info?.prepare(
            mParser,
            mDanmakuContext
        )
        dv_info?.enableDanmakuDrawingCache(true)
        dv_info?.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                dv_info?.start()
            }

            override fun updateTimer(timer: DanmakuTimer?) {
            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {
            }

            override fun drawingFinished() {
            }

        })
        dv_info?.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
            override fun onDanmakuClick(danmakus: IDanmakus?): Boolean {
                return false
            }

            override fun onDanmakuLongClick(danmakus: IDanmakus?): Boolean {
                return false
            }

            override fun onViewClick(view: IDanmakuView?): Boolean {
                return false
            }
        })
    }

    /**
     * Creates one right-to-left scrolling danmaku with the DanmakuTag background and white text,
     * scheduled 1200ms after the view's current time. Text size is (density - 0.6) × 36; for
     * example density 3 gives 2.4 × 36 = 86.4.
     */
    private fun addDanmakuText(msg: String) {


        val danmaku: BaseDanmaku? =
            mDanmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)


        // A null danmaku is only logged; the safe calls below then skip every setter.
        if (danmaku == null) {
            L.e("弹幕库为空")
        }

        val tag = DanmakuTag(R.drawable.bg_live_danmu)
        danmaku?.setTag(tag)
        danmaku?.text = " $msg "
        danmaku?.padding = 12
        danmaku?.priority = 0 // 0，可能会被各种过滤器过滤并隐藏显示
        danmaku?.isLive = false
        danmaku?.time = dv_info.currentTime + 1200
        danmaku?.textSize = mParser!!.displayer.density.minus(0.6f) * 36
        danmaku?.textColor = Color.WHITE
        danmaku?.textShadowColor = 0
        dv_info?.addDanmaku(danmaku)
    }

    /**
     * Subscribed to online member events, but the handler does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveOnlineMemberEvent) {
    }
}
