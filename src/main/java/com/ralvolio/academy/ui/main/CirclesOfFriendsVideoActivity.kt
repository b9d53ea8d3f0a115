/*
 * Full-screen player screen for one circle-of-friends video. initialize stops the audio
 * notification service and the floating window, copies the shared GlobalPlayerConfig values into
 * alivc_player, wires its callbacks, then reads a URL from the launching intent and starts looped
 * playback. Each player callback goes through a small nested listener that holds the activity by
 * WeakReference and forwards to a private handler only while the activity is still reachable. A
 * few fields record what those handlers learn, such as the last network error and whether a server
 * error was seen. The activity registers on the default EventBus in onCreate and unregisters in
 * onDestroy, and any NotificationPlayEvent toggles between play and pause.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.aliyun.player.IPlayer
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.Definition
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidSts
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.L
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AlivcVideoInfo
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.BrightnessDialog
import com.ralvolio.academy.aliyunvideo.ErrorInfo
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.aliyunvideo.OnStoppedListener
import com.ralvolio.academy.aliyunvideo.Theme
import com.ralvolio.academy.aliyunvideo.TipsView
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.view.window.FloatWindowManager

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_circles_of_friends_video.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 朋友圈视频界面
 */
class CirclesOfFriendsVideoActivity : ToolbarActivity<MainMvpPresenter>() {


    /**当前播放的vid的视频列表postion*/
    private var currentVidItemPosition = 0
    /**当前屏幕亮度值*/
    private var mCurrentBrightValue = 0
    /**当前播放的videoId*/
    private var mCurrentVideoId: String? = null
    /**vid状态--sts & auth是否过期*/
    private var mIsTimeExpired = false
    /**只允许全屏模式播放*/
    private var mNeedOnlyFullScreen = false
    /**播放地址设置*/
    private var mPlayUrl: String = ""
    /**videoId*/
    private var mPlayId: String = ""
    /**播放auth*/
    private var mPlayAuth: String = ""
    /**错误码信息*/
    private var currentError = ErrorInfo.Normal

    /**
     * Sets the immersive transparent status bar as a side effect of supplying the layout id;
     * initialize later recolors the status bar to the black vip color.
     */
    override fun getLayoutId(): Int {
        StatusBarUtil.setImmersiveTransparentStatusBar(activity)
        return R.layout.activity_circles_of_friends_video
    }

    /**
     * Returns null instead of configuring the builder; the only back action on this screen is
     * iv_back, wired in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Order matters here: player config and listeners are applied before the source is handed
     * over, because setLocalSource calls start() straight away.
     */
    override fun initialize() {

        StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(activity!!, R.color.vip_bg_color_black))

        //初始化播放器配置
        initPlayerView()
        //初始化播放器各监听
        initAliyunPlayerView()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // A missing extra becomes an empty string, so an absent ALIVC_VIDEO_URL still reaches the
        // player as an empty uri. mPlayId and mPlayAuth are stored, but only the URL drives
        // playback here.
        mPlayId = intent.getStringExtra("ALIVC_VIDEO_ID") ?: ""
        mPlayAuth = intent.getStringExtra("ALIVC_VIDEO_AUTH") ?: ""
        mPlayUrl = intent.getStringExtra("ALIVC_VIDEO_URL") ?: ""
        //开始播放非本地视频
        val urlSource = UrlSource()
        urlSource.uri = mPlayUrl
        setLocalSource(urlSource)

    }

    /**
     * 切换播放/暂停
     * @param evevt NotificationPlayEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(evevt: NotificationPlayEvent) {
        // Runs on the main thread and ignores the event's payload. Every NotificationPlayEvent
        // flips the player between paused and playing, including the one this activity posts
        // itself in onCompletion.
        if (alivc_player.isPlaying) {
            alivc_player.pause()
        } else {
            alivc_player.start()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without this registration onEvent never receives
        // play toggles.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player first, then removes the EventBus subscription made in onCreate.
        alivc_player.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initPlayerView() {
        // Stops the background audio notification service and tears down the floating window
        // before this player is configured. It then copies the shared decoding, mirror, rotation
        // and buffering settings onto alivc_player.
        stopService(Intent(this, AudioNotificationService::class.java))
        FloatWindowManager.getInstance().onDestroy()
        alivc_player.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        alivc_player.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
        alivc_player.setRenderRotate(GlobalPlayerConfig.mRotateMode)
        alivc_player.setTitleBarCanShow(true)
        alivc_player.setTitleBackBtn(false)


        // The config read from the player is edited field by field and written back with
        // setPlayerConfig below.
        val config = alivc_player.playerConfig
        config.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        config.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        config.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        config.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        config.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        config.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        config.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        config.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        config.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        config.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
        config.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
        alivc_player.setPlayerConfig(config)

        // These writes change the shared GlobalPlayerConfig flags, not this player. Any other code
        // that reads those flags afterwards sees true.
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true
        //缓存配置
        initCacheConfig()
    }

    private fun initAliyunPlayerView() {
        // Auto play is switched off, so playback begins only with the explicit start() in
        // setLocalSource or setVideAuth.
        alivc_player.setKeepScreenOn(true)
        alivc_player.setTheme(Theme.Blue)
        alivc_player.setAutoPlay(false)
        alivc_player.needOnlyFullScreenPlay(mNeedOnlyFullScreen)
        // Each listener receives this activity but keeps it only through a WeakReference. The
        // player view holding the listeners therefore does not keep a finished activity reachable.
        alivc_player.setOnPreparedListener(MyPrepareListener(this))
        // The network listener reports into onReNetConnected and onNetUnConnected, which keep
        // currentError for onNext.
        alivc_player.setNetConnectedListener(MyNetConnectedListener(this))
        alivc_player.setOnCompletionListener(MyCompletionListener(this))
        alivc_player.setOnFirstFrameStartListener(MyFrameInfoListener(this))
        alivc_player.setOnStoppedListener(MyStoppedListener(this))
        alivc_player.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
        alivc_player.setOnSeekCompleteListener(MySeekCompleteListener(this))
        alivc_player.setOnSeekStartListener(MySeekStartListener(this))
        alivc_player.setOnFinishListener(MyOnFinishListener(this))
        alivc_player.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        alivc_player.setOnErrorListener(MyOnErrorListener(this))
        alivc_player.setOnTipClickListener(MyOnTipClickListener(this))
        // Brightness is set twice. It is first taken from the activity window, then overwritten
        // below by the system setting scaled to a percentage.
        alivc_player.setScreenBrightness(BrightnessDialog.getActivityBrightness(this))
        alivc_player.initActivity(this)
        alivc_player.enableNativeLog()
        // The raw system setting, normally 0 to 255, is scaled to a 0 to 100 percentage. It reads
        // as 255 when the setting is absent and 0 when reading it throws.
        mCurrentBrightValue = getCurrentBrightValue() * 100 / 255
        alivc_player.setScreenBrightness(mCurrentBrightValue)
        alivc_player.startNetWatch()
    }


    /***
     * 初始化缓存配置
     */
    private fun initCacheConfig() {
        //缓存配置
        val cacheConfig = CacheConfig()
        // The cache directory is the app directory from FileUtil plus CACHE_DIR_PATH, and it is
        // written back into the shared config before being copied. Each call builds a fresh
        // CacheConfig from the current global values.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtil.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        alivc_player.setCacheConfig(cacheConfig)
    }

    /**
     * 视频准备完成响应,要获取视频的MediaInfo,则需要在此方法响应后获取
     */
    private fun onPrepared() {
        // mediaInfo can be null; in that case the previous mCurrentVideoId is kept unchanged.
        val mediaInfo = alivc_player.mediaInfo
        if (mediaInfo != null) {
            mCurrentVideoId = mediaInfo.videoId
        }
    }

    /**
     * 网络已重新连接
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        // Any reconnect resets the error to Normal, whether isReconnect is true or false.
        currentError = ErrorInfo.Normal
    }

    /**
     * 网络已断开
     */
    private fun onNetUnConnected() {
        // Recording UnConnectInternet is what makes onNext stop early while the network is down.
        currentError = ErrorInfo.UnConnectInternet
    }

    /**
     * 视频播放结束
     */
    private fun onCompletion() {
        // The posted event also reaches this activity's own onEvent, which toggles the player. The
        // floating window is then told to show its paused state.
        EventBus.getDefault().post(NotificationPlayEvent(-2))
        FloatWindowManager.getInstance().onPuaseState()
        // mCurrentPlayType is written in the shared config here, before the check that follows
        // reads it back.
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
        //显示重播按钮
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.DEFAULT) {
            onNext()
        } else {
            alivc_player.showReplay()
        }
    }

    /**
     * 准备播放下一条视频
     */
    private fun onNext() {
        // While offline, this returns without advancing the position. The tip view with code 4014
        // is shown only in STS play mode.
        if (currentError == ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
                alivc_player.showErrorTipView(4014, "-1", "无网络连接，检查网络后点击重新播放")
            }
            return
        }
        // With a connection, only the position advances by one; no new source is loaded in this
        // method.
        currentVidItemPosition = currentVidItemPosition + 1

    }

    /**
     * 更换视频播放
     * @param videoListItem
     */
    private fun changePlayVidSource(videoListItem: AlivcVideoInfo.DataBean.VideoListBean) {
        // The cache config is reapplied before the switch, then an STS source is built from the
        // item's videoId. A null videoId makes the !! below throw.
        initCacheConfig()
        //sts
        mCurrentVideoId = videoListItem.videoId
        val vidSts = getVidSts(mCurrentVideoId!!)
        alivc_player.setVidSts(vidSts)
    }


    /**
     * 播放器错误代理方法
     * @param errorInfo 播放器错误对象
     */
    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        // Codes are compared by numeric value, and only ERROR_SERVER_POP_UNKNOWN sets
        // mIsTimeExpired. Nothing in this class resets the flag to false, so once set it stays
        // true for the activity's life.
        if (errorInfo.code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }

    /**
     * init StsInfo
     * @param vid
     * @return
     */
    private fun getVidSts(vid: String): VidSts {
        // Only the vid comes from the caller. The region and the temporary access key, secret and
        // token all come from GlobalPlayerConfig.
        val vidSts = VidSts()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion

        vidSts.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        vidSts.securityToken = GlobalPlayerConfig.mStsSecurityToken
        vidSts.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret

        // A preview limit is attached only when mPreviewTime is positive; zero or a negative value
        // leaves playConfig unset.
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidSts.playConfig = vidPlayerConfigGen
        }

        // With auto switching on, the definition list holds just DEFINITION_AUTO; otherwise
        // definition keeps the VidSts default.
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val defnList = ArrayList<Definition>()
            defnList.add(Definition.DEFINITION_AUTO)
            vidSts.definition = defnList
        }

        return vidSts
    }

    /**
     * Same construction as getVidSts, except authorization uses GlobalPlayerConfig.mPlayAuth
     * rather than STS keys. This activity's own mPlayAuth field, read from the intent, plays no
     * part here.
     */
    private fun getVidAuth(vid: String): VidAuth {
        val vidAuth = VidAuth()
        vidAuth.vid = vid
        vidAuth.region = GlobalPlayerConfig.mRegion
        vidAuth.playAuth = GlobalPlayerConfig.mPlayAuth

        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidAuth.playConfig = vidPlayerConfigGen
        }

        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val defnList = ArrayList<Definition>()
            defnList.add(Definition.DEFINITION_AUTO)
            vidAuth.definition = defnList
        }

        return vidAuth
    }

    /**
     * 设置当前页面亮度
     */
    private fun setWindowBrightness(brightness: Int) {
        val lp = window.attributes
        // Brightness arrives as a percentage and the window attribute uses a 0 to 1 scale, so 60
        // becomes 0.6f. The change applies to this window only, not to the system setting.
        lp.screenBrightness = brightness / 100.0f
        window.attributes = lp
    }

    /**
     * 获得当前屏幕亮度值
     * @return
     */
    private fun getCurrentBrightValue(): Int {
        var screenBrightness = 255
        val contentResolver = contentResolver
        try {
            // Returns the raw Settings.System value without clamping; a failure is only printed to
            // the stack trace before the fallback is used.
            screenBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        } catch (e: Exception) {
            e.printStackTrace()
            screenBrightness = 0
        }

        return screenBrightness
    }


    /**
     * 重试播放
     */
    private fun refresh(isDownload: Boolean) {
        // isDownload is ignored and every refresh is a plain reTry, so both branches in
        // onRetryPlay end in the same player call.
        alivc_player.reTry()
    }


    private fun finishPlay() {

    }

    private fun onPlayStateSwitch(playerState: Int) {


    }

    private fun onSeekComplete() {

    }

    private fun onSeekStart(position: Int) {

    }

    private fun onStopped() {

    }

    private fun onFirstFrameStart() {

    }


    /**
     * 初始化回调监听器
     */
    private class MyPrepareListener(skinContainer: CirclesOfFriendsVideoActivity) : IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            activityWeakReference = WeakReference<CirclesOfFriendsVideoActivity>(skinContainer)
        }

        override fun onPrepared() {
            // If the activity has already been collected, get() returns null and the ?. call drops
            // the callback silently.
            val vidPlayerSkinActivity = activityWeakReference.get()
            vidPlayerSkinActivity?.onPrepared()
        }
    }

    private class MyStoppedListener(skinContainer: CirclesOfFriendsVideoActivity) : OnStoppedListener {
        private val activityWeakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            activityWeakReference = WeakReference<CirclesOfFriendsVideoActivity>(skinContainer)
        }

        override fun onStop() {
            val vidPlayerSkinActivity = activityWeakReference.get()
            vidPlayerSkinActivity?.onStopped()
        }
    }

    private class MySeekCompleteListener(skinContainer: CirclesOfFriendsVideoActivity) : IPlayer.OnSeekCompleteListener {

        var weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onSeekComplete() {
            // Same weak-reference forwarding as the other listeners; a collected activity means
            // the seek callback is dropped.
            val activity = weakReference.get()
            if (activity != null) {
                activity.onSeekComplete()
            }
        }
    }

    private class MySeekStartListener(skinContainer: CirclesOfFriendsVideoActivity) : AliyunVodPlayerView.OnSeekStartListener {
        var weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onSeekStart(position: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.onSeekStart(position)
            }
        }
    }

    private class MyPlayStateBtnClickListener(skinContainer: CirclesOfFriendsVideoActivity) : AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onPlayBtnClick(playerState: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.onPlayStateSwitch(playerState)
            }
        }
    }

    private class MyOnTipClickListener(skinContainer: CirclesOfFriendsVideoActivity) : TipsView.OnTipClickListener {
        private val weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        /**
         * Continue and stop requests are only logged; neither touches the player.
         */
        override fun onContinuePlay() {
            L.e("RePlay__onContinuePlay")
        }

        override fun onStopPlay() {
            L.e("RePlay__onStopPlay")
        }

        override fun onRefreshSts() {

        }

        override fun onRetryPlay(errorCode: Int) {
            L.e("RePlay__onRetryPlay")
            val activity = weakReference.get()
            if (activity != null) {
                //如果errorcode的type是timeout，调用retry方法。如果是其他错误，重新prepare
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    activity.alivc_player.reTry()
                } else {
                    activity.refresh(false)
                }
            }
        }

        override fun onReplay() {

        }

        override fun onExit() {
            // Exit closes the whole activity, and its onDestroy then releases the player and the
            // EventBus subscription.
            val activity = weakReference.get()
            if (activity != null) {
                activity.finish()
            }
        }

        override fun onWait() {

        }
    }

    private class MyOnScreenBrightnessListener(skinContainer: CirclesOfFriendsVideoActivity) : AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onScreenBrightness(brightness: Int) {
            // The gesture's percentage is applied to the window through setWindowBrightness and is
            // also passed back to the player view.
            val vidPlayerSkinActivity = weakReference.get()
            if (vidPlayerSkinActivity != null) {
                vidPlayerSkinActivity.setWindowBrightness(brightness)
                if (vidPlayerSkinActivity.alivc_player != null) {
                    vidPlayerSkinActivity.alivc_player.setScreenBrightness(brightness)
                }
            }
        }
    }

    private class MyFrameInfoListener(skinContainer: CirclesOfFriendsVideoActivity) : IPlayer.OnRenderingStartListener {
        private val activityWeakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            activityWeakReference = WeakReference<CirclesOfFriendsVideoActivity>(skinContainer)
        }

        override fun onRenderingStart() {
            val vidPlayerSkinActivity = activityWeakReference.get()
            vidPlayerSkinActivity?.onFirstFrameStart()
        }
    }

    private class MyNetConnectedListener(skinContainer: CirclesOfFriendsVideoActivity) : AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onReNetConnected(isReconnect: Boolean) {
            // Both network callbacks forward only while the activity is reachable, and they are
            // what keep currentError up to date for onNext.
            val activity = weakReference.get()
            activity?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            val activity = weakReference.get()
            activity?.onNetUnConnected()
        }
    }

    private class MyCompletionListener(skinContainer: CirclesOfFriendsVideoActivity) : IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            activityWeakReference = WeakReference<CirclesOfFriendsVideoActivity>(skinContainer)
        }

        override fun onCompletion() {
            // Completion forwards to onCompletion, which posts the play toggle event and updates
            // the floating window and replay control.
            val vidPlayerSkinActivity = activityWeakReference.get()
            vidPlayerSkinActivity?.onCompletion()
        }
    }

    private class MyOnErrorListener(skinContainer: CirclesOfFriendsVideoActivity) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            // Every player error is forwarded, though onError changes state for only one code.
            val vidPlayerSkinActivity = weakReference.get()
            vidPlayerSkinActivity?.onError(errorInfo)
        }
    }

    private class MyOnFinishListener(skinContainer: CirclesOfFriendsVideoActivity) : AliyunVodPlayerView.OnFinishListener {

        var weakReference: WeakReference<CirclesOfFriendsVideoActivity>

        init {
            weakReference = WeakReference(skinContainer)
        }

        override fun onFinishClick() {
            val activity = weakReference.get()
            if (activity != null) {
                activity.finishPlay()
            }
        }
    }


    fun setVideAuth(path: VidAuth) {
        // Same sequence as setLocalSource but with an authorized vid source. Looping is enabled,
        // the source is set, and start() is needed because auto play is off.
        alivc_player.setLoop(true)
        alivc_player.setAuthInfo(path)
        alivc_player.start()
    }

    fun setLocalSource(source: UrlSource) {
        // Looping is enabled, the URL source is handed to the player, and playback starts at once.
        // The explicit start() is required because initAliyunPlayerView turned auto play off.
        alivc_player.setLoop(true)
        alivc_player.setLocalSource(source)
        alivc_player.start()
    }
}
