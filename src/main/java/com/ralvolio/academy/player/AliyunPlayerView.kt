/*
 * Wraps an AliyunRenderView in this FrameLayout, stretched to fill it, and exposes playback
 * control and event registration to callers. Each player event goes first to a private listener
 * class that holds this view weakly. That class passes it to a private source* method, which
 * forwards it to the single outer listener set by the matching public setter. State callbacks keep
 * mPlayerState current, and switchPlayetState reads it to toggle play and pause. Callers load
 * media through startVidResource or startLocalResource and call onDestroy last; after that, every
 * call routed to the render view does nothing.
 */
package com.ralvolio.academy.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.aliyunvideo.AliyunRenderView
import java.lang.ref.WeakReference

class AliyunPlayerView : FrameLayout {

    /**
     * Each constructor runs the init block, so the render view and its internal listeners exist
     * however the view is created.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Nullable so that onDestroy can drop it; every delegating method uses safe calls and silently
     * skips work once it is null.
     */
    private var mAliyunRenderView: AliyunRenderView? = null
    private var mCurrentPosition = 0L
    private var mSourceDuration = 0L
    private var inSeek: Boolean = false
    /**
     * Holds the last state code from the state callback, or IPlayer.error after an error;
     * switchPlayetState decides from this value alone.
     */
    private var mPlayerState: Int = 0
    /**
     * Each outer listener slot holds one listener; calling a setter again replaces the previous
     * one rather than adding to it.
     */
    private var mOutPreparedListener: IPlayer.OnPreparedListener? = null
    private var mOutErrorListener: IPlayer.OnErrorListener? = null
    private var mOutCompletionListener: IPlayer.OnCompletionListener? = null
    private var mOutPlayerStateListener: OnPlayerStateListener? = null
    private var mOutInfoListener: IPlayer.OnInfoListener? = null
    private var mOuterSeekCompleteListener: IPlayer.OnSeekCompleteListener? = null
    private var isCompleted: Boolean = false

    init {
        initAliVcPlayer()
    }

    /**
     * Creates the render view, attaches it, and registers one forwarding listener per event type.
     * Because this runs from init, the listeners are in place before any data source is set.
     */
    private fun initAliVcPlayer() {
        mAliyunRenderView = AliyunRenderView(context)
        addSubView(mAliyunRenderView!!)
        mAliyunRenderView!!.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW) //设置TextureView播放
        mAliyunRenderView!!.setOnPreparedListener(VideoPlayerPreparedListener(this, false))
        mAliyunRenderView!!.setOnErrorListener(VideoPlayerErrorListener(this, false))
        mAliyunRenderView!!.setOnLoadingStatusListener(
            VideoPlayerLoadingStatusListener(
                this,
                false
            )
        )
        mAliyunRenderView!!.setOnStateChangedListener(
            VideoPlayerStateChangedListener(
                this,
                false
            )
        )
        mAliyunRenderView!!.setOnCompletionListener(VideoPlayerCompletionListener(this, false))
        mAliyunRenderView!!.setOnInfoListener(VideoPlayerInfoListener(this, false))
        mAliyunRenderView!!.setOnSeekCompleteListener(VideoPlayerOnSeekCompleteListener(this))
    }

    /**
     * Adds the child with MATCH_PARENT in both directions, so the video surface covers this
     * layout's whole area.
     */
    private fun addSubView(view: View) {
        addView(
            view, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Sets the VidAuth source and immediately prepares it; when preparation finishes,
     * sourceVideoPlayerPrepared relays it to the listener from setOnPreparedListener.
     */
    fun startVidResource(aliyunPlayAuth: VidAuth) {
        mAliyunRenderView?.setDataSource(aliyunPlayAuth)
        mAliyunRenderView?.prepare()
    }

    /**
     * Enables auto play before setting the URL source. Unlike startVidResource it does not call
     * prepare; the public prepare() is the way to request that.
     */
    fun startLocalResource(aliyunLocalSource: UrlSource) {
        mAliyunRenderView?.setAutoPlay(true)
        mAliyunRenderView?.setDataSource(aliyunLocalSource)
    }

    fun setOnPreparedListener(onPreparedListener: IPlayer.OnPreparedListener) {
        mOutPreparedListener = onPreparedListener
    }

    fun setOnErrorListener(onErrorListener: IPlayer.OnErrorListener) {
        mOutErrorListener = onErrorListener
    }

    fun setOnCompletionListener(onCompletionListener: IPlayer.OnCompletionListener) {
        mOutCompletionListener = onCompletionListener
    }

    fun setOnSeekCompleteListener(onSeekCompleteListener: IPlayer.OnSeekCompleteListener) {
        mOuterSeekCompleteListener = onSeekCompleteListener
    }


    fun setOnOutInfoListener(outInfoListener: IPlayer.OnInfoListener) {
        mOutInfoListener = outInfoListener
    }

    fun setOnPlayerStateListener(outPlayerStateListener: OnPlayerStateListener) {
        mOutPlayerStateListener = outPlayerStateListener
    }

    /**
     * Replaces the internal VideoPlayerLoadingStatusListener registered in initAliVcPlayer, so the
     * private loading handlers stop receiving events; passing null leaves no loading listener at
     * all.
     */
    fun setOnLoadingListener(onLoadingListener: IPlayer.OnLoadingStatusListener?) {
        mAliyunRenderView?.setOnLoadingStatusListener(onLoadingListener)
    }

    // 播放器事件转发
    class VideoPlayerPreparedListener(
        aliyunVodPlayerView: AliyunPlayerView,
        isAdvPlayer: Boolean
    ) : IPlayer.OnPreparedListener {
        /**
         * Holds the view weakly, so this listener does not keep the view alive; once the view has
         * been collected, onPrepared does nothing.
         */
        public var weakReference: WeakReference<AliyunPlayerView>? = null

        init {
            weakReference = WeakReference(aliyunVodPlayerView)
        }

        override fun onPrepared() {
            val aliyunVodPlayerView = weakReference?.get()
            aliyunVodPlayerView?.sourceVideoPlayerPrepared()
        }
    }

    class VideoPlayerErrorListener(
        aliyunVodPlayerView: AliyunPlayerView,
        isAdvPlayer: Boolean
    ) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<AliyunPlayerView>

        init {
            weakReference = WeakReference(aliyunVodPlayerView)
        }

        override fun onError(errorInfo: ErrorInfo) {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerError(errorInfo)
        }
    }

    private fun sourceVideoPlayerPrepared() {
        mOutPreparedListener?.onPrepared()
    }

    /**
     * Notifies the outer error listener first, then shows the SDK message as a toast. It then
     * marks the state as error, so switchPlayetState ignores taps until a later state callback
     * overwrites it.
     */
    private fun sourceVideoPlayerError(errorInfo: ErrorInfo) {
        mOutErrorListener?.onError(errorInfo)
        ToastUtil.s(errorInfo.msg)
        // 标记为错误状态
        mPlayerState = IPlayer.error

    }

    private class VideoPlayerStateChangedListener(
        aliyunVodPlayerView: AliyunPlayerView,
        private val isAdvPlayer: Boolean
    ) : IPlayer.OnStateChangedListener {
        private val weakReference: WeakReference<AliyunPlayerView>

        init {
            weakReference = WeakReference(aliyunVodPlayerView)
        }

        /**
         * Reaches the view through the weak reference; if the view is gone the state change is
         * dropped and mPlayerState is not updated.
         */
        override fun onStateChanged(newState: Int) {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerStateChanged(newState)
        }
    }

    private class VideoPlayerCompletionListener(
        aliyunVodPlayerView: AliyunPlayerView,
        private val isAdvPlayer: Boolean
    ) : IPlayer.OnCompletionListener {
        private val weakReference: WeakReference<AliyunPlayerView>

        init {
            weakReference = WeakReference(aliyunVodPlayerView)
        }

        override fun onCompletion() {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerCompletion()

        }
    }

    private class VideoPlayerInfoListener(
        aliyunVodPlayerView: AliyunPlayerView,
        private val isAdvPlayer: Boolean
    ) : IPlayer.OnInfoListener {
        private val weakReference: WeakReference<AliyunPlayerView>

        init {
            weakReference = WeakReference(aliyunVodPlayerView)
        }

        override fun onInfo(infoBean: InfoBean) {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerInfo(infoBean)
        }
    }

    private class VideoPlayerOnSeekCompleteListener(aliyunVodPlayerView: AliyunPlayerView) :
        IPlayer.OnSeekCompleteListener {
        private val weakReference: WeakReference<AliyunPlayerView> = WeakReference(aliyunVodPlayerView)

        override fun onSeekComplete() {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerSeekComplete()
        }
    }

    private class VideoPlayerLoadingStatusListener(
        aliyunVodPlayerView: AliyunPlayerView,
        private val isAdvPlayer: Boolean
    ) : IPlayer.OnLoadingStatusListener {
        private val weakReference: WeakReference<AliyunPlayerView> =
            WeakReference(aliyunVodPlayerView)

        override fun onLoadingBegin() {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerLoadingBegin()

        }

        override fun onLoadingProgress(percent: Int, value: Float) {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerLoadingProgress(percent)
        }

        override fun onLoadingEnd() {
            val aliyunVodPlayerView = weakReference.get()
            aliyunVodPlayerView?.sourceVideoPlayerLoadingEnd()

        }
    }

    private fun sourceVideoPlayerCompletion() {
        mOutCompletionListener?.onCompletion()
    }

    private fun sourceVideoPlayerInfo(infoBean: InfoBean) {
        // Every info code, whichever branch matches, is passed on to the outer info listener
        // afterwards.
        when (infoBean.code) {
            InfoCode.AutoPlayStart -> {

            }
            InfoCode.BufferedPosition -> {

            }
            InfoCode.CurrentPosition -> {

            }
            else -> {
            }
        }
        mOutInfoListener?.onInfo(infoBean)
    }


    private fun sourceVideoPlayerSeekComplete() {
        mOuterSeekCompleteListener?.onSeekComplete()
    }

    /**
     * Stores the state before notifying, so an outer listener that calls switchPlayetState from
     * its callback already sees the new value.
     */
    private fun sourceVideoPlayerStateChanged(newState: Int) {
        mPlayerState = newState
        mOutPlayerStateListener?.onPlayerState(newState)
    }

    private fun sourceVideoPlayerLoadingBegin() {
    }

    private fun sourceVideoPlayerLoadingProgress(percent: Int) {
    }

    private fun sourceVideoPlayerLoadingEnd() {

    }

    /**
     * 是否开启硬件解码
     */
    fun setEnableHardwareDecoder(enableHardwareDecoder: Boolean) {
        // Delegates to the render view; when this takes effect relative to prepare is decided by
        // the render view, not here.
        mAliyunRenderView?.enableHardwareDecoder(enableHardwareDecoder)
    }

    fun setCacheConfig(cacheConfig: CacheConfig?) {
        mAliyunRenderView?.setCacheConfig(cacheConfig)
    }

    /**
     * Returns null once onDestroy has released the render view.
     */
    val playerConfig: PlayerConfig?
        get() = mAliyunRenderView?.getPlayerConfig()

    fun setPlayerConfig(playerConfig: PlayerConfig?) {
        mAliyunRenderView?.setPlayerConfig(playerConfig)
    }

    fun setScaleMode(scaleMode: IPlayer.ScaleMode) {
        mAliyunRenderView?.setScaleModel(scaleMode)
    }

    /**
     * 设置循环播放
     *
     */
    fun setLoop(isLoop: Boolean) {
        // The loop flag lives in the render view; isLoop reads it back from there and reports
        // false after onDestroy.
        mAliyunRenderView?.setLoop(isLoop)
    }

    /**
     * 是否是循环播放
     */
    fun isLoop(): Boolean = mAliyunRenderView?.isLoop() ?: false

    /**
     * 获取视频长度
     */
    fun getVideoDuration() = mAliyunRenderView?.duration ?: 0L


    /**
     * seek到指定位置播放
     */
    fun seekToPosition(position: Long) {
        // Uses accurate seek mode; the seek completion event is relayed to the listener from
        // setOnSeekCompleteListener.
        mAliyunRenderView?.seekTo(position, IPlayer.SeekMode.Accurate)
    }

    // 状态码来自播放器的状态回调
    fun switchPlayetState() {
        // Example: after a paused state callback, mPlayerState is IPlayer.paused, so start() runs;
        // after a started callback, pause() runs. Any state not listed here, such as
        // IPlayer.error, matches no branch and nothing happens.
        when {
            mPlayerState == IPlayer.started -> {
                pause()
            }
            mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared
                    || mPlayerState == IPlayer.stopped -> {
                start()
            }
        }
    }

    /**
     * Stops, then releases, then drops the render view. Nothing recreates it, so this instance
     * cannot play again; later calls to prepare, start and the others do nothing.
     */
    fun onDestroy() {
        mAliyunRenderView?.stop()
        mAliyunRenderView?.release()
        mAliyunRenderView = null
    }

    fun prepare() {
        mAliyunRenderView?.prepare()
    }

    fun start() {
        mAliyunRenderView?.start()
    }

    fun pause() {
        mAliyunRenderView?.pause()
    }

    fun stop() {
        mAliyunRenderView?.stop()
    }

    /**
     * Receives the raw IPlayer state codes, forwarded unchanged from the render view's state
     * callback.
     */
    interface OnPlayerStateListener {
        fun onPlayerState(newState: Int)
    }
}
