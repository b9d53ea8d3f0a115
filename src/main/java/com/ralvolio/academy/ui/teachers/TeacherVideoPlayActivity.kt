/*
 * Plays one teacher video. It fetches the lesson details from the server and fills the header
 * views with the cover, title and teacher line. It then hands the returned URL to the embedded
 * player view, which loops it. initialize runs the steps in a fixed order: player config and cache
 * first, then listeners and brightness, then the header buttons, and last the network request
 * whose callback starts playback. Player callbacks reach the activity through small nested
 * listener classes that hold only a weak reference and drop the event once the activity is gone.
 * Orientation changes resize the player between a 16:9 strip under the header and full screen, and
 * several settings are read from and written to the shared GlobalPlayerConfig object.
 */
package com.ralvolio.academy.ui.teachers

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.aliyun.player.IPlayer
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.Definition
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidSts
import com.aliyun.utils.VcPlayerLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AlivcVideoInfo
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.BrightnessDialog
import com.ralvolio.academy.aliyunvideo.ErrorInfo
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.aliyunvideo.OnStoppedListener
import com.ralvolio.academy.aliyunvideo.Theme
import com.ralvolio.academy.aliyunvideo.TipsView
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.TeaVideoRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaVideoResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ScreenUtils
import com.ralvolio.academy.view.window.FloatWindowManager

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_teacher_video_play.*

import org.greenrobot.eventbus.EventBus

/**
 * 名称：老师视频播放界面
 */
class TeacherVideoPlayActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Network state as last reported by the net listener: Normal after a reconnect,
     * UnConnectInternet after a loss. onNext reads it to decide whether to advance.
     */
    private var currentError: ErrorInfo = ErrorInfo.Normal

    /**
     * Only onNext changes this, adding one per call and only while the network is not marked as
     * lost.
     */
    private var currentVidItemPosition = 0// 全局list定位
    /**
     * Set to true by onError when the player reports ERROR_SERVER_POP_UNKNOWN; nothing in this
     * class sets it back to false.
     */
    private var mIsTimeExpired = false // 是否过期
    /**
     * Passed to needOnlyFullScreenPlay during setup; it stays false, so the player is not forced
     * into full-screen-only mode.
     */
    private var mNeedOnlyFullScreen = false
    /**
     * Brightness as a percent from 0 to 100, converted from the system 0–255 setting in
     * initAliyunPlayerView.
     */
    private var mCurrentBrightValue = 0
    /**
     * Filled from the player's media info when preparation finishes, or from the list item in
     * changePlayVidSource.
     */
    private var mCurrentVideoId: String? = null

    /** 视频小节ID  */
    private var mVideoId: String = ""

    /** 老师ID  */
    private var mTeacherId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_video_play
    }

    /**
     * Returns no toolbar builder; the layout's own header views are wired up in initEvents
     * instead.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * initNetwork comes last because its callback calls setLocalSource, which starts a player that
     * the earlier steps have already configured, cached and given listeners.
     */
    override fun initialize() {
        initPlayerView()
        initAliyunPlayerView()

        initEvents()

        initNetwork()
    }

    /**
     * Releases the player after the base teardown. The listener classes then see their weak
     * references cleared once the activity is collected.
     */
    override fun onDestroy() {
        super.onDestroy()
        alivc_player.onDestroy()
    }

    private fun initEvents() {
        title_t.text = "视频播放"
        // Both the back button and the course card close the screen.
        back_btn.setOnClickListener {
            finish()
        }
        cl_course_show.setOnClickListener {
            finish()
        }
    }

    private fun initNetwork() {
        // Missing extras become empty strings, so the request below is still sent, just with empty
        // ids.
        mVideoId = intent.getStringExtra("KE_VID") ?: ""
        mTeacherId = intent.getStringExtra("TEACHER_ID") ?: ""
        // Request fields in order: lesson id, teacher id, the constant 2, the stored token (empty
        // when none is saved), the current timestamp from DateUtil, and the MD5Util result. The
        // JSON of this bean is the whole request body.
        val param = TeaVideoRequestBean(mVideoId, mTeacherId, 2,  SPUtil.get("token", "").toString(), DateUtil.timeStame, MD5Util.ToMD5("lecturer", "teachervider"))
        presenter?.getTeacherVideo(HttpUtils.getRequestBody(Gson().toJson(param)))
            ?.subscribe(object : HttpCallback<JsonBean<*>?>() {
                override fun onRececived(model: Any) {
                    // The callback model is typed Any, so it is serialized back to JSON and parsed
                    // through a TypeToken to get a typed TeaVideoResponseBean.
                    val teacherVideoType = object : TypeToken<TeaVideoResponseBean>() {}.type
                    val data = Gson().fromJson<TeaVideoResponseBean>(Gson().toJson(model), teacherVideoType)
                    GlideUtil.loadPicOSSIMG(data.info.img, iv_course_show, this@TeacherVideoPlayActivity)
                    findViewById<TextView>(R.id.title_text).text = data.info.shipin_title
                    // Builds the teacher line from name, years and address; for example name A,
                    // year 8 and address B give "A 从业8年 | B".
                    tv_course_show.text = data.info.js_name + " 从业" + data.info.js_year + "年 | " + data.info.js_address
                    var urlSource = UrlSource()
                    urlSource.uri = data.info.url
                    // setLocalSource turns on looping and calls start(), so the lesson plays at
                    // once even though setAutoPlay(false) was set during setup.
                    setLocalSource(urlSource)
                }
            })
    }

    /**
     * 设置播放器
     */
    fun initPlayerView() {
        // 跳转，停止播放服务
        stopService(Intent(this, AudioNotificationService::class.java))
        // Tears down the floating window player as well, right after the audio notification
        // service is stopped.
        FloatWindowManager.getInstance().onDestroy()
        // Decoder, mirror and rotation modes come from the shared GlobalPlayerConfig.
        alivc_player.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        alivc_player.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
        alivc_player.setRenderRotate(GlobalPlayerConfig.mRotateMode)
        alivc_player.setTitleBarCanShow(true)
        // The title bar may show, but without its back button; leaving the screen goes through
        // back_btn from initEvents.
        alivc_player.setTitleBackBtn(false)  //设置返回按钮不可见
        //配置播放器参数
        val playerConfig = alivc_player.getPlayerConfig();
        // The config object read from the view is edited field by field from the shared
        // PlayConfig. The edits take effect only through the setPlayerConfig call below.
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei

        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop

        alivc_player.setPlayerConfig(playerConfig)
        // These two flags are written to the shared object after setPlayerConfig, so they are not
        // part of the config just applied. They stay set for any code that reads
        // GlobalPlayerConfig afterwards.
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true

        initCacheConfig()
    }

    private fun initAliyunPlayerView() {
        alivc_player.setKeepScreenOn(true)

        alivc_player.setTheme(Theme.Blue)
        // Auto play is off; playback starts only from the explicit start() in setLocalSource or
        // setVideAuth.
        alivc_player.setAutoPlay(false)
        alivc_player.needOnlyFullScreenPlay(mNeedOnlyFullScreen)

        // 设置网络状态发生改变的回调
        alivc_player.setOnPreparedListener(MyPrepareListener(this))
        alivc_player.setNetConnectedListener(MyNetConnectedListener(this))

        // Each listener below wraps this activity in a WeakReference and checks it before
        // forwarding, so the player view never keeps a finished activity alive.
        alivc_player.setOnCompletionListener(MyCompletionListener(this))
        alivc_player.setOnFirstFrameStartListener(MyFrameInfoListener(this))
        alivc_player.setOnStoppedListener(MyStoppedListener(this))
        alivc_player.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
        alivc_player.setOnSeekCompleteListener(MySeekCompleteListener(this))
        alivc_player.setOnSeekStartListener(MySeekStartListener(this))
        alivc_player.setOnFinishListener(MyOnFinishListener(this))

        // Brightness gestures go to MyOnScreenBrightnessListener, which updates both the window
        // and the player.
        alivc_player.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        alivc_player.setOnErrorListener(MyOnErrorListener(this))

        // 重试模式的接入方需要实现重新加载逻辑
        alivc_player.setOnTipClickListener(MyOnTipClickListener(this))

        //设置亮度
        alivc_player.setScreenBrightness(BrightnessDialog.getActivityBrightness(this))
        alivc_player.initActivity(this)

        alivc_player.enableNativeLog() // 开启本地错误日志输出

        // Brightness is set twice: first from the window value via BrightnessDialog, then
        // overwritten with the system setting as a percent. For example, a system value of 128
        // gives 128*100/255 = 50 in integer math.
        mCurrentBrightValue = getCurrentBrightValue() * 100 / 255
        alivc_player.setScreenBrightness(mCurrentBrightValue)

        // Starts the network watch whose changes arrive in MyNetConnectedListener and update
        // currentError.
        alivc_player.startNetWatch()
    }

    /**
     * 设置预加载的缓存目录
     */
    private fun initCacheConfig() {
        val cacheConfig = CacheConfig()
        // The shared directory is rebuilt from the app directory plus CACHE_DIR_PATH on each call
        // before it is copied into the CacheConfig.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtil.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH
        //开启缓存功能
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        //缓存目录的位置
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        //缓存文件的最大时长
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        //缓存的最大大小
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        // Runs from initPlayerView and again from changePlayVidSource, so each source switch
        // reapplies the current shared cache settings.
        alivc_player.setCacheConfig(cacheConfig)

    }

    /**
     * 当播放器准备完成调用该方法
     */
    private fun onPrepared() {
        val mediaInfo = alivc_player.mediaInfo
        // When the player has no media info, mCurrentVideoId keeps its previous value.
        if (mediaInfo != null) {
            mCurrentVideoId = mediaInfo.videoId
        }
    }

    /**
     * 当网络连接恢复时调用该方法
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        // The isReconnect flag is not read; any reconnect clears the error state.
        currentError = ErrorInfo.Normal
    }

    /**
     * 当网络连接断开时调用该方法
     */
    private fun onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet
    }

    /**
     * 当播放器播放完成时调用该方法
     */
    private fun onCompletion() {
        // Posts NotificationPlayEvent(-2) on the default EventBus and puts the floating window
        // into its pause state when a video ends.
        EventBus.getDefault()
            .post(NotificationPlayEvent(-2))
        FloatWindowManager.getInstance().onPuaseState()
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH

        // With the play type set to AUTH just above, this condition holds and the replay view is
        // shown; onNext runs only when the type is DEFAULT.
        if (GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.DEFAULT) {
            alivc_player.showReplay()
        } else {
            onNext()
        }
    }

    private fun onNext() {
        // While offline it stops without advancing, showing the tip with code 4014 only when the
        // play type is STS.
        if (currentError == ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType.equals(GlobalPlayerConfig.PLAYTYPE.STS)) {
                alivc_player.showErrorTipView(4014, "-1", "无网络连接，检查网络后点击重新播放")
            }
            return
        }
        currentVidItemPosition++
    }

    /**
     * 切换为指定视频的Sts播放源
     */
    private fun changePlayVidSource(videoListItem: AlivcVideoInfo.DataBean.VideoListBean) {
        // The cache config is reapplied first. videoId is forced non-null with !!, so a list item
        // without an id throws a NullPointerException here.
        initCacheConfig()
        val videoId = videoListItem.videoId
        mCurrentVideoId = videoId
        val vidSts = getVidSts(videoId!!)
        alivc_player.setVidSts(vidSts)
    }

    /**
     * Builds an STS source from the shared region and temporary credentials, then adds the
     * optional preview limit and definition list.
     */
    private fun getVidSts(vid: String): VidSts {
        val vidSts = VidSts()
        vidSts.setVid(vid)
        vidSts.setRegion(GlobalPlayerConfig.mRegion)
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId)
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken)
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret)
        // 试看时长
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val configGen = VidPlayerConfigGen()
            configGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidSts.setPlayConfig(configGen)
        }
        // 自动切换清晰度
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList = ArrayList<Definition>()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidSts.setDefinition(definitionList)
        }
        return vidSts
    }

    /**
     * Same steps as getVidSts, but it authenticates with the shared play auth value instead of STS
     * keys.
     */
    private fun getVidAuth(vid: String): VidAuth {
        val vidAuth = VidAuth()
        vidAuth.setVid(vid)
        vidAuth.setRegion(GlobalPlayerConfig.mRegion)
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth)
        // 试看时长
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val configGen = VidPlayerConfigGen()
            configGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidAuth.setPlayConfig(configGen)
        }
        // 自动切换清晰度
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList = ArrayList<Definition>()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidAuth.setDefinition(definitionList)
        }
        return vidAuth
    }

    /**
     * Both source setters turn on looping before setting the source and call start() last, so the
     * source is in place when playback begins.
     */
    fun setVideAuth(path: VidAuth) {
        alivc_player.setLoop(true) //设置是否循环播放
        alivc_player.setAuthInfo(path)
        alivc_player.start()
    }

    fun setLocalSource(source: UrlSource) {
        alivc_player.setLoop(true) //设置是否循环播放
        alivc_player.setLocalSource(source)
        alivc_player.start()
    }

    /**
     * Forwards the finish button click to finishPlay while the activity is still reachable.
     */
    private class MyOnFinishListener constructor(skinContainer: TeacherVideoPlayActivity) :
        AliyunVodPlayerView.OnFinishListener {
        var weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onFinishClick() {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.finishPlay()
            }
        }
    }

    private fun finishPlay() {

    }


    /**
     * Takes the SDK's ErrorInfo, written fully qualified to keep it apart from the app's ErrorInfo
     * used for currentError, and passes it to onError.
     */
    private class MyOnErrorListener constructor(skinContainer: TeacherVideoPlayActivity) :
        IPlayer.OnErrorListener {
        private val weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.onError(errorInfo)
            }
        }
    }

    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        // Codes are compared by numeric value. Only ERROR_SERVER_POP_UNKNOWN changes state; every
        // other error leaves the fields unchanged.
        if (errorInfo.code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }


    /**
     * Handles the buttons on the player's tips view. Continue and stop only log, while replay,
     * refresh-STS and wait do nothing.
     */
    private class MyOnTipClickListener constructor(skinContainer: TeacherVideoPlayActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onContinuePlay() {
            L.e("RePlay__onContinuePlay")
        }

        override fun onStopPlay() {
            L.e("RePlay__onStopPlay")
        }

        override fun onRetryPlay(errCode: Int) {
            L.e("RePlay__onRetryPlay")
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                // A loading timeout retries directly. Any other code goes through refresh(false),
                // which also calls reTry, so both paths end in the same call.
                if (errCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    skinContainer.alivc_player.reTry()
                } else {
                    skinContainer.refresh(false)
                }
            }
        }

        override fun onReplay() {
        }

        override fun onExit() {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                // Exit from the tips view closes the whole activity.
                skinContainer.finish()
            }
        }

        override fun onRefreshSts() {
        }

        override fun onWait() {
        }
    }

    /**
     * The isDownload flag is not read; every call simply retries the current source.
     */
    private fun refresh(isDownload: Boolean) {
        alivc_player.reTry()
    }


    private class MyOnScreenBrightnessListener constructor(skinContainer: TeacherVideoPlayActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onScreenBrightness(brightness: Int) {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                // The window and the player are both set from the same percent, so the two
                // brightness values stay in step.
                skinContainer.setWindowBrightness(brightness)

                if (skinContainer.alivc_player != null) {
                    skinContainer.alivc_player.setScreenBrightness(brightness)
                }
            }
        }

    }

    /**
     * Converts the 0–100 percent to the 0.0–1.0 range of screenBrightness, so 50 becomes 0.5f. The
     * change applies only once setAttributes writes the params back.
     */
    private fun setWindowBrightness(brightness: Int) {
        val window: Window = window
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.screenBrightness = brightness / 100f
        window.setAttributes(lp)
    }

    private fun getCurrentBrightValue(): Int {
        val resolver = this.contentResolver
        var nowBrightnessValue = 0
        try {
            // Reads the system brightness on its 0–255 scale, with 255 when the setting is absent.
            // If the read throws, the trace is printed and 0 is returned.
            nowBrightnessValue = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return nowBrightnessValue
    }

    /**
     * Forwards the prepared event so onPrepared can record the playing video's id.
     */
    private class MyPrepareListener constructor(skinContainer: TeacherVideoPlayActivity) :
        IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)

        override fun onPrepared() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onPrepared()
        }


    }

    /**
     * The SDK's rendering-start event is mapped to onFirstFrameStart, the first frame shown.
     */
    private class MyFrameInfoListener constructor(skinContainer: TeacherVideoPlayActivity) :
        IPlayer.OnRenderingStartListener {
        private val activityWeakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)

        override fun onRenderingStart() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onFirstFrameStart()
        }

    }

    /**
     * 当视频开始播放的事件被调用
     */
    private fun onFirstFrameStart() {
    }

    /**
     * Driven by startNetWatch: reconnects map to onReNetConnected and losses to onNetUnConnected,
     * which switch currentError.
     */
    private class MyNetConnectedListener constructor(skinContainer: TeacherVideoPlayActivity) :
        AliyunVodPlayerView.NetConnectedListener {

        var weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onReNetConnected(isReconnect: Boolean) {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.onReNetConnected(isReconnect)
            }
        }

        override fun onNetUnConnected() {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.onNetUnConnected()
            }
        }

    }

    /**
     * Forwards the player's stop event to onStopped while the activity is reachable.
     */
    private class MyStoppedListener constructor(skinContainer: TeacherVideoPlayActivity) :
        OnStoppedListener {
        private val activityWeakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)

        override fun onStop() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onStopped()
        }

    }

    private fun onStopped() {
    }

    /**
     * Passes the play button's state code on to onPlayStateSwitch.
     */
    private class MyPlayStateBtnClickListener constructor(skinContainer: TeacherVideoPlayActivity) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onPlayBtnClick(playerState: Int) {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.onPlayStateSwitch(playerState)
            }
        }

    }

    /**
     * 当播放器状态发生变化的事件被调用
     */
    private fun onPlayStateSwitch(playerState: Int) {
    }

    /**
     * Called once per finished seek, so several quick seeks each arrive here.
     */
    private class MySeekCompleteListener constructor(skinContainer: TeacherVideoPlayActivity) :
        IPlayer.OnSeekCompleteListener {
        var weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onSeekComplete() {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.onSeekComplete()
            }
        }

    }

    /**
     * 当视频Seek完成调用，如果多次seek，则会多次调用
     */
    private fun onSeekComplete() {

    }

    /**
     * Passes the seek's target position on to onSeekStart.
     */
    private class MySeekStartListener constructor(skinContainer: TeacherVideoPlayActivity) :
        AliyunVodPlayerView.OnSeekStartListener {
        var weakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)
        override fun onSeekStart(position: Int) {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.onSeekStart(position)
            }
        }

    }

    /**
     * 当视频发生Seek事件的事件被调用
     */
    private fun onSeekStart(position: Int) {
    }

    /**
     * Forwards end of playback to onCompletion, which posts the event and shows the replay view.
     */
    private class MyCompletionListener constructor(skinContainer: TeacherVideoPlayActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<TeacherVideoPlayActivity> = WeakReference(skinContainer)

        override fun onCompletion() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onCompletion()
        }

    }

    /**
     * Focus changes and configuration changes both re-run updatePlayerViewMode, so the layout
     * follows the current orientation after either event.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    private fun updatePlayerViewMode() {
        if (alivc_player != null) {
            val orientation = resources.configuration.orientation
            if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                // Portrait keeps the header visible, clears full-screen flags and adapts the
                // screen to a 750 design width.
                ScreenUtil.adaptScreenPortrait(this, 750)
                include.visibility = View.VISIBLE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                alivc_player.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                alivc_player.layoutParams.apply {
                    // Portrait height is width*9/16 truncated to an Int, so a 1080-pixel width
                    // gives 607.
                    height = (ScreenUtils.getWidth(this@TeacherVideoPlayActivity) * 9f / 16).toInt()
                    width = ScreenUtils.getWidth(this@TeacherVideoPlayActivity)
                    alivc_player.layoutParams = this
                }
            } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                // In landscape, the full-screen flags and immersive sticky UI are skipped on
                // devices matched by isStrangePhone. Screen adaptation, hiding the header and the
                // full-screen size apply on every device.
                if (!isStrangePhone()) {
                    activity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    alivc_player.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                ScreenUtil.adaptScreenLandscape(this, 750)
                include.visibility = View.GONE
                alivc_player.layoutParams.apply {
                    // Landscape fills the whole screen height and width.
                    height = ScreenUtils.getHeight(this@TeacherVideoPlayActivity)
                    width = ScreenUtils.getWidth(this@TeacherVideoPlayActivity)
                    alivc_player.layoutParams = this
                }
            }
        }
    }

    /**
     * 是否为全屏时需要特殊处理的机型
     */
    protected fun isStrangePhone(): Boolean {
        var isStrangePhone = false
        // && binds tighter than ||, so "V4" and "m1metal" match only together with their paired
        // manufacturer, while the other listed devices match by device name alone. All comparisons
        // ignore case.
        if ("mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
                Build.DEVICE,
                ignoreCase = true
            )
            || "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
            || "hermes".equals(Build.DEVICE, ignoreCase = true) || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            )
            || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, true)
        ) {
            isStrangePhone = true
        }
        // Logs the device name and the result on every call.
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrangePhone)
        return isStrangePhone
    }

}
