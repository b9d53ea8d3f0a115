/*
 * Keeps one process-wide AliyunVodPlayerView and drives it. initPlayerView(context) first tears
 * down the other two player singletons, then builds the view and copies buffering and cache
 * settings from GlobalPlayerConfig into it. setActivity then binds a screen and registers
 * listeners. initPlayerView must run before setActivity, because listener setup dereferences the
 * view and the stored context with !!. Player callbacks reach the container through wrapper
 * classes holding weak references; these forward to private handlers that update shared fields
 * such as currentError and mCurrentVideoId. onNext reads currentError and the video list to pick
 * the next STS source, and onDestroy drops the view so the next initPlayerView builds a fresh one.
 */
package com.ralvolio.academy.ui.singleplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.ViewManager
import com.aliyun.player.IPlayer
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.Definition
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidSts
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.L
import com.ralvolio.academy.aliyunvideo.AlivcVideoInfo
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.BrightnessDialog
import com.ralvolio.academy.aliyunvideo.ErrorInfo
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.aliyunvideo.OnStoppedListener
import com.ralvolio.academy.aliyunvideo.Theme
import com.ralvolio.academy.aliyunvideo.TipsView
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.utils.PermissionUtil
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

/**
 * All mutable state below lives in the instance returned by getInstance, so every screen that uses
 * it works on the same player view.
 */
class SingleAliyunPlayerContainer {

    companion object {
        /**
         * Returns the same lazily created object as instance, for callers that prefer a method
         * call.
         */
        fun getInstance() = instance

        /**
         * Created on first access under a lock (SYNCHRONIZED), so concurrent first calls still
         * share one object; JvmName keeps the Java getter named instance().
         */
        @get:JvmName("instance") val instance: SingleAliyunPlayerContainer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SingleAliyunPlayerContainer()
        }
    }

    // 播放器
    private var mAliyunPlayerView: AliyunVodPlayerView? = null
    /**
     * Screen the player is bound to; set by setActivity, cleared by onDestroy, and read for
     * brightness, picture-in-picture and window changes.
     */
    private var mActivity: Activity? = null
    private var mNeedOnlyFullScreen: Boolean = false
    /**
     * Screen brightness as a percentage (0–100), derived from the 0–255 system setting in
     * initAliyunPlayerView.
     */
    private var mCurrentBrightValue = 0
    /**
     * Set when the player reports ERROR_SERVER_POP_UNKNOWN.
     */
    private var mIsTimeExpired = false
    /**
     * Context captured by the initPlayerView call that builds the view; getCurrentBrightValue and
     * changePlayVidSource dereference it with !!.
     */
    private var mContext: Context? = null

    /**
     * Playlist that onNext walks through; while it is null, onNext returns without changing the
     * source.
     */
    private var mVideoListBean: ArrayList<AlivcVideoInfo.DataBean.VideoListBean>? = null
    /**
     * Index into mVideoListBean of the item last chosen by onNext; it wraps to 0 past the end.
     */
    private var currentVidItemPosition = 0
    /**
     * Either Normal or UnConnectInternet, toggled by the network listener and checked by onNext
     * before it advances.
     */
    private var currentError = ErrorInfo.Normal

    /**
     * Id of the current video, taken from media info once prepared, or from the list item when
     * onNext switches source.
     */
    private var mCurrentVideoId: String? = null


    /**
     * Hands out the shared view ready to be re-parented: if it is still attached, it is first
     * removed from that parent, because an Android View can have only one parent and adding it to
     * a new container would otherwise throw.
     */
    fun getAliyunVodPlayerView(): AliyunVodPlayerView? {
        if (mAliyunPlayerView != null && mAliyunPlayerView!!.parent != null) {
            val parent = mAliyunPlayerView!!.parent
            (parent as ViewManager).removeView(mAliyunPlayerView)
        }
        // Null before initPlayerView and after onDestroy.
        return mAliyunPlayerView
    }

    /**
     * Unlike getAliyunVodPlayerView, returns the view without detaching it from its current
     * parent.
     */
    val singlePlayer: AliyunVodPlayerView?
        get() = mAliyunPlayerView



    /**
     * 设置播放页的Acitvity
     */
    fun setActivity(activity: Activity) {
        // Stored before listener setup because initAliyunPlayerView reads mActivity to copy the
        // activity's brightness.
        this.mActivity = activity
        mAliyunPlayerView?.initActivity(activity)
        // Builds and registers a new set of listener wrappers on every call; this uses !! on the
        // view, so calling setActivity before initPlayerView throws.
        initAliyunPlayerView()
    }

    /**
     * 隐藏或显示播放控制器
     */
    fun onHideOrShowController(isShow: Boolean) {
        if (isShow) {
            mAliyunPlayerView?.showControl()
        } else {
            mAliyunPlayerView?.hideControl()
        }
    }

    fun seekBackPosition() {
        // Jumps 15 s (15 * 1000 ms) back from the current position, e.g. 60000 ms → 45000 ms; the
        // !! is only evaluated when the ?. finds a view.
        mAliyunPlayerView?.seekTo((mAliyunPlayerView!!.currentPosition - 15 * 1000).toInt())
    }

    fun seekFrontPosition() {
        // Jumps 15 s forward, e.g. 60000 ms → 75000 ms.
        mAliyunPlayerView?.seekTo((mAliyunPlayerView!!.currentPosition + 15 * 1000).toInt())
    }

    /**
     * 暂停播放
     */
    fun onPause() {
        mAliyunPlayerView?.let {
            // Pauses only a playing view, so calling this while paused or stopped does nothing.
            if (it.isPlaying()) {
                it.pause()
            }
        }
    }

    /**
     * 停止播放
     */
    fun onDestroy() {
        mAliyunPlayerView?.let {
            // Stop is issued only while playing; onDestroy on the view runs in either case.
            if (it.isPlaying()){
                it.onStop()
            }
            it.onDestroy()
            // Clearing the field lets the next initPlayerView build a new view instead of
            // returning early.
            mAliyunPlayerView = null
        }
        // Runs even when no view exists, so the screen reference is dropped in every case.
        mActivity = null
    }

    /**
     * 初始化播放器
     */
    fun initPlayerView(context: Context) {
        // The audio player and the Tx video container get onDestroy before the early-return check,
        // so this happens on every call, even when the Aliyun view already exists.
        AudioPlayer.getInstance().onDestroy()
        SingleTxVideoContainer.instance.onDestroy()
        // A repeated call keeps the existing view and its settings, and does not replace mContext
        // with the new context.
        if (mAliyunPlayerView != null) {
            return
        }

        mContext = context
        mAliyunPlayerView = AliyunVodPlayerView(context)
        //全局配置
        //硬件解码
        mAliyunPlayerView!!.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        //渲染镜像
        mAliyunPlayerView!!.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
        //渲染旋转
        mAliyunPlayerView!!.setRenderRotate(GlobalPlayerConfig.mRotateMode)

        mAliyunPlayerView!!.setTitleBarCanShow(true)
        mAliyunPlayerView!!.setTitleBackBtn(false)
        //播放配置
        val playerConfig = mAliyunPlayerView!!.playerConfig
        // Each field below copies the matching global PlayConfig value into the view's current
        // config object.
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration//起播缓冲区时长
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration//高缓冲时长
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration//最大缓冲区时长
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime//最大延迟
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout//网络超时时间
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize//设置最大probe大小
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer//设置referr
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy//设置httpProxy
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount//起播前，重试的次数
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei//开启seisdk
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop

        // The edited config object is passed back explicitly so the player takes the new settings.
        mAliyunPlayerView!!.setPlayerConfig(playerConfig)

        //开启accurate seek模块
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true
        // These two global flags are set after setPlayerConfig, so they are not part of the config
        // applied above.
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true
        // Cache settings are applied last, once the view exists, because initCacheConfig
        // dereferences the view with !!.
        initCacheConfig(context)
    }

    /**
     * 设置播放器的各项监听与显示参数
     */
    private fun initAliyunPlayerView() {
        mAliyunPlayerView!!.setKeepScreenOn(true)//设置屏幕常亮
        mAliyunPlayerView!!.setTheme(Theme.Blue)//设置皮肤。
        // Auto-play is off here; setVideAuth calls start explicitly after setting the source.
        mAliyunPlayerView!!.setAutoPlay(false)//设置自动播放

        //设置仅全屏播放
        mAliyunPlayerView!!.needOnlyFullScreenPlay(mNeedOnlyFullScreen)
        //准备成功的监听
        mAliyunPlayerView!!.setOnPreparedListener(MyPrepareListener(this))
        //网络连接监听
        mAliyunPlayerView!!.setNetConnectedListener(MyNetConnectedListener(this))
        //画中画切换监听
        mAliyunPlayerView!!.setOnPicInPiChangeListener(MyPicInPiChangeListener(this))
        //播放完成监听
        mAliyunPlayerView!!.setOnCompletionListener(MyCompletionListener(this))
        //第一帧显示监听
        mAliyunPlayerView!!.setOnFirstFrameStartListener(MyFrameInfoListener(this))
        mAliyunPlayerView!!.setOnStoppedListener(MyStoppedListener(this))
        //播放状态事件监听
        mAliyunPlayerView!!.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
        //Seek 结束监听
        mAliyunPlayerView!!.setOnSeekCompleteListener(MySeekCompleteListener(this))
        mAliyunPlayerView!!.setOnSeekStartListener(MySeekStartListener(this))
        mAliyunPlayerView!!.setOnFinishListener(MyOnFinishListener(this))
        //滑动改变亮度监听
        mAliyunPlayerView!!.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        //播放错误监听。
        mAliyunPlayerView!!.setOnErrorListener(MyOnErrorListener(this))
        //重试时的事件监听
        mAliyunPlayerView!!.setOnTipClickListener(MyOnTipClickListener(this))

        // Activity brightness is applied only when a screen is bound. The system-derived value set
        // just below is the last one passed to the view either way.
        if (mActivity != null) {
            mAliyunPlayerView!!.setScreenBrightness(
                BrightnessDialog.getActivityBrightness(
                    mActivity
                )
            )
        }
        mAliyunPlayerView!!.enableNativeLog()
        // Converts the 0–255 system value to a percentage with integer division, e.g. 128 * 100 /
        // 255 = 12800 / 255 = 50; the default of 255 gives 100.
        mCurrentBrightValue = getCurrentBrightValue() * 100 / 255
        mAliyunPlayerView!!.setScreenBrightness(mCurrentBrightValue)
        //打开网络监听
        mAliyunPlayerView!!.startNetWatch()
    }


    /**
     * Builds a fresh CacheConfig from the global cache settings and applies it to the view, so the
     * view must already exist.
     */
    private fun initCacheConfig(context: Context) {
        val config = CacheConfig()
        // The cache directory is recomputed from the context's storage dir plus CACHE_DIR_PATH and
        // written back to the global before being copied, so the global value and the player's
        // value match.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtil.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH
        // 开启缓存功能
        config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        // 缓存目录的位置
        config.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        // 能够缓存的单个文件最大时长。超过此长度则不缓存
        config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        // 缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        mAliyunPlayerView!!.setCacheConfig(config)
    }

    /**
     * Each listener class below holds the container only through a WeakReference. It forwards a
     * callback to a private handler only while the container is still reachable; if the container
     * has been collected, the callback is dropped.
     */
    private class MyPrepareListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onPrepared() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onPrepared()
        }
    }

    /**
     * Records the video id from media info once the source is prepared; if the view or its media
     * info is missing, the previous id is kept.
     */
    private fun onPrepared() {
        if (mAliyunPlayerView != null) {
            val mediaInfo = mAliyunPlayerView!!.mediaInfo
            if (mediaInfo != null) {
                mCurrentVideoId = mediaInfo.videoId
            }
        }
    }

    private class MyNetConnectedListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onReNetConnected(isReconnect: Boolean) {
            val skinContainer = weakReference.get()
            skinContainer?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            val skinContainer = weakReference.get()
            skinContainer?.onNetUnConnected()
        }
    }

    /**
     * Any reconnect resets the error state, whatever isReconnect says, so onNext advances again.
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        currentError = ErrorInfo.Normal
    }

    private fun onNetUnConnected() {
        // Makes onNext stop advancing until the network listener reports a reconnect.
        currentError = ErrorInfo.UnConnectInternet
    }

    private class MyPicInPiChangeListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        AliyunVodPlayerView.OnPicInPiChangeListener {
        var weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun picInPicStart(type: Int) {
            val skinContainer = weakReference.get()
            skinContainer?.startPicInPic(type)
        }
    }

    /**
     * Needs a bound screen; PermissionUtil asks for the floating-window permission, and onSuccess
     * runs once it is granted.
     */
    private fun startPicInPic(type: Int) {
        if (mActivity != null) {
            PermissionUtil.showLiveWindow(
                mActivity!!,
                object : PermissionUtil.Companion.PermissionGetListener {
                    // On grant: start FloatVideoAudioService with the picture-in-picture type
                    // under "INTENT_TYPE", open MainActivity, then finish this screen. Each step
                    // re-reads mActivity, so any step that runs after onDestroy has cleared it is
                    // skipped.
                    override fun onSuccess() {
                        mActivity?.let {
                            mActivity?.startService(Intent(it, FloatVideoAudioService::class.java).apply {
                                this.putExtra("INTENT_TYPE", type)
                            })
                        }
                        mActivity?.let {
                            it.startActivity(Intent(it, MainActivity::class.java))
                        }
                        mActivity?.let {
                            it.finish()
                        }
                    }
                })
        }
    }

    private class MyCompletionListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onCompletion() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onCompletion()
        }
    }

    /**
     * Posts NotificationPlayEvent(1) on the default EventBus, then either advances to the next
     * item or shows the replay view, depending on the global play type.
     */
    private fun onCompletion() {
        // 发送播放通知事件
        EventBus.getDefault().post(NotificationPlayEvent(1))
        // This writes the shared global, so every later reader of mCurrentPlayType sees AUTH.
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
        if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.DEFAULT) {
            onNext()
            L.e("下一个")
        } else {
            if (mAliyunPlayerView != null) {
                mAliyunPlayerView!!.showReplay()
            }
        }
    }

    private class MyFrameInfoListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        IPlayer.OnRenderingStartListener {
        private val activityWeakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onRenderingStart() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onFirstFrameStart()
        }
    }

    private fun onFirstFrameStart() {}
    private class MyStoppedListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        OnStoppedListener {
        private val activityWeakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onStop() {
            val skinContainer = activityWeakReference.get()
            skinContainer?.onStopped()
        }
    }

    private fun onStopped() {}
    private class MyPlayStateBtnClickListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onPlayBtnClick(playerState: Int) {
            val skinContainer = weakReference.get()
            skinContainer?.onPlayStateSwitch(playerState)
        }
    }

    private fun onPlayStateSwitch(playerState: Int) {}
    private class MySeekCompleteListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        IPlayer.OnSeekCompleteListener {
        var weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onSeekComplete() {
            val skinContainer = weakReference.get()
            skinContainer?.onSeekComplete()
        }
    }

    private fun onSeekComplete() {}
    private class MySeekStartListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        AliyunVodPlayerView.OnSeekStartListener {
        var weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onSeekStart(position: Int) {
            val skinContainer = weakReference.get()
            skinContainer?.onSeekStart(position)
        }
    }

    private fun onSeekStart(position: Int) {}
    private class MyOnFinishListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        AliyunVodPlayerView.OnFinishListener {
        var weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onFinishClick() {
            val skinContainer = weakReference.get()
            skinContainer?.finish()
        }
    }

    private fun finish() {}
    private class MyOnErrorListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        IPlayer.OnErrorListener {
        private val weakReference = WeakReference(skinContainer)

        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val skinContainer = weakReference.get()
            skinContainer?.onError(errorInfo)
        }
    }

    /**
     * Compares numeric code values; only ERROR_SERVER_POP_UNKNOWN marks the time as expired, and
     * other errors change nothing here.
     */
    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        if (errorInfo.code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }

    private class MyOnTipClickListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        override fun onContinuePlay() {
            L.e("RePlay__onContinuePlay")
        }

        override fun onStopPlay() {
            L.e("RePlay__onStopPlay")
        }

        /**
         * A loading timeout retries directly on the view, which uses !! and so needs the view to
         * still exist. Any other code goes through refresh, which checks for null first.
         */
        override fun onRetryPlay(errorCode: Int) {
            L.e("RePlay__onRetryPlay")
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    skinContainer.mAliyunPlayerView!!.reTry()
                } else {
                    skinContainer.refresh(false)
                }
            }
        }

        /**
         * Exit goes to the container's finish handler, the same one the title-bar finish listener
         * uses.
         */
        override fun onExit() {
            val skinContainer = weakReference.get()
            skinContainer?.finish()
        }

        override fun onWait() {}
        override fun onReplay() {}
        override fun onRefreshSts() {}
    }

    private class MyOnScreenBrightnessListener internal constructor(skinContainer: SingleAliyunPlayerContainer) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<SingleAliyunPlayerContainer> =
            WeakReference(skinContainer)

        /**
         * The brightness percentage from the gesture is applied twice: to the activity window, as
         * a 0–1 float, and to the player view.
         */
        override fun onScreenBrightness(brightness: Int) {
            val skinContainer = weakReference.get()
            if (skinContainer != null) {
                skinContainer.setWindowBrightness(brightness)
                if (skinContainer.mAliyunPlayerView != null) {
                    skinContainer.mAliyunPlayerView!!.setScreenBrightness(brightness)
                }
            }
        }
    }

    /**
     * Picks the next playlist item and switches the view to it as an STS source.
     */
    private fun onNext() {
        // While offline, the index is not advanced. Under STS the view shows an error tip with the
        // given message, and other play types just return.
        if (currentError == ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
                mAliyunPlayerView!!.showErrorTipView(4014, "-1", "无网络连接，检查网络后点击重新播放")
            }
            return
        }
        // The index is incremented before the null-list check, so it moves even when no list is
        // set.
        currentVidItemPosition++
        val videoList = mVideoListBean ?: return
        // 超出列表末尾时回到第一个
        if (currentVidItemPosition > videoList.size - 1) {
            // Wraps around: with 3 items, index 2 becomes 3, which is greater than 2, so it is
            // reset to 0. An empty list also ends at 0 (1 > -1), and the size check below then
            // skips playback.
            currentVidItemPosition = 0
        }
        if (videoList.size > 0) {
            changePlayVidSource(videoList[currentVidItemPosition])
        }
    }

    /**
     * 按照vid重新设置播放源
     */
    private fun changePlayVidSource(videoListItem: AlivcVideoInfo.DataBean.VideoListBean) {
        // Needs mContext from initPlayerView. The cache config is rebuilt before each switch,
        // which also recomputes the global cache directory.
        if (mAliyunPlayerView != null) {
            initCacheConfig(mContext!!)
            mCurrentVideoId = videoListItem.videoId
            mAliyunPlayerView?.setVidSts(getVidSts(mCurrentVideoId!!))
        }
    }

    /**
     * Builds an STS source for vid from the region and the temporary credentials held in
     * GlobalPlayerConfig.
     */
    private fun getVidSts(vid: String): VidSts {
        val vidSts = VidSts()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion
        vidSts.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        vidSts.securityToken = GlobalPlayerConfig.mStsSecurityToken
        vidSts.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret
        // A preview limit is attached only when the global preview time is positive; at zero or
        // below, no play config is set.
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val previewConfig = VidPlayerConfigGen()
            previewConfig.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidSts.setPlayConfig(previewConfig)
        }
        // With auto switching on, the only definition requested is DEFINITION_AUTO.
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList = java.util.ArrayList<Definition>()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidSts.setDefinition(definitionList)
        }
        return vidSts
    }

    /**
     * The given video id; every other field is taken from the global config.
     */
    private fun getVidAuth(vid: String): VidAuth {
        // Built like getVidSts, but authenticates with the global play-auth value instead of STS
        // credentials.
        val vidAuth = VidAuth()
        vidAuth.vid = vid
        vidAuth.region = GlobalPlayerConfig.mRegion
        vidAuth.playAuth = GlobalPlayerConfig.mPlayAuth
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val previewConfig = VidPlayerConfigGen()
            previewConfig.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidAuth.setPlayConfig(previewConfig)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList = java.util.ArrayList<Definition>()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidAuth.setDefinition(definitionList)
        }
        return vidAuth
    }

    /**
     * 播放
     */
    fun setVideAuth(path: VidAuth, uri: String) {
        // Each step checks the view first, so with no view this does nothing. The order is:
        // looping off, then the auth source, then start.
        if (mAliyunPlayerView != null) {
            mAliyunPlayerView!!.setLoop(false)
        }
        if (mAliyunPlayerView != null) {
            mAliyunPlayerView!!.setAuthInfo(path)
        }
        if (mAliyunPlayerView != null) {
            mAliyunPlayerView!!.start()
        }
    }

    /**
     * Converts a 0–100 percentage to the 0–1 float that
     * WindowManager.LayoutParams.screenBrightness takes, e.g. 50 → 0.5. It then reassigns
     * window.attributes so the change is applied. Does nothing without a bound screen.
     */
    private fun setWindowBrightness(brightness: Int) {
        if (mActivity != null) {
            val window = mActivity!!.window
            val lp = window.attributes
            val f = brightness.toFloat() / 100
            lp.screenBrightness = f
            window.attributes = lp
        }
    }

    /**
     * Reads the system SCREEN_BRIGHTNESS (0–255), defaulting to 255 when unset. If the read
     * throws, the stack trace is printed and 0 is returned. Needs mContext from initPlayerView.
     */
    private fun getCurrentBrightValue(): Int {
        var value = 0
        val cr = mContext!!.contentResolver
        try {
            value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 255)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Retries the current source on the view; a null view is ignored.
     */
    private fun refresh(isDownload: Boolean) {
        if (mAliyunPlayerView != null) {
            mAliyunPlayerView!!.reTry()
        }
    }
}
