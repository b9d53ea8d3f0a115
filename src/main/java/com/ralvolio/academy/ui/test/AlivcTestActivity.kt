/*
 * Plays one video URL in a loop inside an AliyunPlayerView and lets the user scrub it by dragging
 * horizontally across the screen. onCreate runs initData, which builds the gesture detector, then
 * initPlayerView and initPlayerListener, which configure the player and attach callbacks, and
 * finally starts the source. Touch events go from onTouchEvent into the GestureDetector. Its
 * scroll callbacks pick a horizontal or a left/right vertical gesture and report to the activity
 * itself as its GestureListener. During a horizontal drag the seek bar shows a preview and inSeek
 * blocks progress updates; on finger up onGestureEnd converts the bar value back to milliseconds
 * and seeks.
 */
package com.ralvolio.academy.ui.test

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.jaygoo.widget.RangeSeekBar
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.FileUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.ErrorInfo
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.player.AliyunPlayerView
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.ScreenUtils
import com.ralvolio.academy.view.window.FloatWindowManager

import kotlin.math.abs

class AlivcTestActivity:ToolbarActivity<MainMvpPresenter>(), GestureDetector.OnGestureListener, GestureListener {
    private val isGestureEnable = true //是否支持手势
    private var mNeedOnlyFullScreen = false
    private var isInHorizenalGesture = false //是否处于横向滑动状态
    private var isInRightGesture = false //是否处于右侧区域滑动
    /**
     * Set once a vertical drag starts on the left side; together with isInRightGesture it keeps a
     * started vertical drag from turning horizontal.
     */
    private var isInLeftGesture = false
    private var mGestureListener: GestureListener? = null
    private var mCurrentBrightValue = 0
    /**
     * X of the latest down event; onScroll uses it, not the scroll events, to decide the left or
     * right side for vertical drags.
     */
    private var mXDown = 0f
    private var mGestureDetector: GestureDetector? = null
    /**
     * Last state reported by the player; onHorizontalDistance moves the bar only while this is
     * prepared, paused or started.
     */
    private var mPlayerState = 0
    /**
     * Duration in ms read from the player view; refreshed on each position callback and on each
     * horizontal drag step.
     */
    private var mDuration: Long = 0
    /**
     * Playback position in ms from the CurrentPosition info callback; drag deltas are added to
     * this value.
     */
    private var mCurrentPosition: Long = 0
    /**
     * True from the first horizontal drag step until onGestureEnd seeks, so position callbacks
     * don't overwrite the preview on the bar.
     */
    private var inSeek = false

    private var mSourceDuration: Long = 0
    private var isCompleted = false
    private var currentError: ErrorInfo = ErrorInfo.Normal
    private val mIsTimeExpired = false
    private var currentVidItemPosition = 0
    private var mCurrentVideoId: String? = null

    private var mPlayUrl: String = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
    private var mPlayId: String = ""
    private var mPlayAuth: String? = ""

    override fun getLayoutId(): Int {
       return R.layout.activity_alivc_test
    }

    override fun initialize() {

    }

    /**
     * initData runs first so the detector and listener exist before any touch, and the source is
     * started only after the config, the cache and the callbacks are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initPlayerView()
        initPlayerListener()
        val source = UrlSource()
        source.uri = mPlayUrl
        setLocalSource(source)
    }

    /**
     * Reads the view's PlayerConfig, copies buffer, network and frame settings from
     * GlobalPlayerConfig into it and writes it back. It also turns on the accurate-seek and
     * background-play flags, which are shared through GlobalPlayerConfig.
     */
    private fun initPlayerView() {
        //如果存在后台播放就停止后台播放
        stopService(Intent(this, AudioNotificationService::class.java))
        FloatWindowManager.getInstance().onDestroy()
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)

        /**
         * 设置播放配置
         */
        val playerConfig: PlayerConfig = (findViewById(R.id.alivc_player) as AliyunPlayerView).playerConfig!!
        //开始缓冲时间
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        //缓冲完成时间
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        //最大缓冲时间
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        //最大延时
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        //网络超时时间
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        //最大探测大小
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        //referer
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        //代理地址
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        //网络重试次数
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        //开启解析sei帧
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
        //stop的时候是否清除画面
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setPlayerConfig(playerConfig)
        /**
         * 设置精准seek开关
         */
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true

        /**
         * 是否允许后台播放
         */
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true

        /**
         * 设置播放缓存配置
         */
        initCacheConfig()
    }

    /**
     * The loading overlay is shown when loading begins, shows a percentage while loading, and is
     * hidden when loading ends or when the state becomes started.
     */
    private fun initPlayerListener() {
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setOnSeekCompleteListener {

        }

        (findViewById(R.id.alivc_player) as AliyunPlayerView).setOnOutInfoListener {

        }


        /**
         * 监听视频播放loading。
         */
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setOnLoadingListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                if (findViewById<LinearLayout>(R.id.ll_loading).visibility == View.GONE) {
                    findViewById<LinearLayout>(R.id.ll_loading).visibility = View.VISIBLE
                }
                (findViewById(R.id.mLoadingTextView) as AppCompatTextView).text = "loading..."
            }

            // Progress is shown as a whole percent, e.g. 45 becomes "45%"; kbps is not used.
            override fun onLoadingProgress(progress: Int, kbps: Float) {
                (findViewById(R.id.mLoadingTextView) as AppCompatTextView).text = "$progress%"
            }

            override fun onLoadingEnd() {
                findViewById<LinearLayout>(R.id.ll_loading).visibility = View.GONE
            }
        })
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setOnPlayerStateListener(object : AliyunPlayerView.OnPlayerStateListener {
            override fun onPlayerState(newState: Int) {
                mPlayerState = newState
                // The started state hides the overlay on its own, apart from the loading
                // callbacks.
                if (mPlayerState == IPlayer.started) {
                    findViewById<LinearLayout>(R.id.ll_loading).visibility = View.GONE
                }
            }
        })

        /**
         * 播放进度回调
         */
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setOnOutInfoListener { infoBean ->
            if (infoBean.getCode() === InfoCode.CurrentPosition) {
                mCurrentPosition = infoBean.getExtraValue()
                mDuration = (findViewById(R.id.alivc_player) as AliyunPlayerView).getVideoDuration()
                // Skipped while inSeek, so the drag preview stays on the bar. Example: 30000 ms of
                // 120000 ms gives progress 25.
                if (!inSeek) {
                    (findViewById(R.id.rsb_bottom) as RangeSeekBar).setProgress(mCurrentPosition.toFloat() / mDuration * 100)
                }
            }
        }
    }

    /**
     * The cache directory is first rebuilt under FileUtil.getDir and stored back into the global
     * config, so the path copied below is the rebuilt one.
     */
    private fun initCacheConfig() {
        val config = CacheConfig()
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtil.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH
        //开启缓存功能
        config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        //缓存目录的位置
        config.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setCacheConfig(config)
    }

    /**
     * 循环播放指定的地址源
     */
    private fun setLocalSource(source: UrlSource) {
        (findViewById(R.id.alivc_player) as AliyunPlayerView).setLoop(true)
        (findViewById(R.id.alivc_player) as AliyunPlayerView).startLocalResource(source)
        (findViewById(R.id.alivc_player) as AliyunPlayerView).prepare()
    }

    /**
     * Sets whole-number indicator text on the seek bar and makes the activity its own
     * GestureListener. It then builds the detector with a double-tap listener that passes
     * confirmed single taps and double taps to that listener.
     */
    private fun initData() {
        (findViewById(R.id.rsb_bottom) as RangeSeekBar).setIndicatorTextDecimalFormat("0")
        setGestureListener(this)
        mGestureDetector = GestureDetector(this,this).apply {
                setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (mGestureListener != null) {
                        mGestureListener!!.onSingleTap()
                    }
                    return false
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (mGestureListener != null) {
                        mGestureListener!!.onDoubleTap()
                    }
                    return false
                }

                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    return false
                }
            })
        }
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    /**
     * On finger up or cancel, onGestureEnd runs first, while inSeek is still set. The direction
     * flags are then cleared so the next drag picks its mode afresh. Every event is then passed to
     * the detector.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mGestureListener != null) {
                    mGestureListener!!.onGestureEnd()
                }
                isInLeftGesture = false
                isInRightGesture = false
                isInHorizenalGesture = false
            }
        }
        return mGestureDetector?.onTouchEvent(event)!!
    }

    /**
     * 设置手势调节监听
     */
    private fun setGestureListener(gestureListener: GestureListener?) {
        mGestureListener = gestureListener
    }

    /**
     * Records the down x for side detection and returns true, which the detector gives back as the
     * result for the down event.
     */
    override fun onDown(e: MotionEvent): Boolean {
        mXDown = e.x
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Horizontal mode is chosen only when a step moves more in x than in y and no vertical mode is
     * set yet; once set, it holds until finger up. Otherwise the side comes from the down x and
     * the matching vertical flag is set. Null events return false.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (!isGestureEnable) return false
        if (e1 == null || e2 == null) return false
        if (abs(distanceX) > abs(distanceY) && !isInLeftGesture && !isInRightGesture) {
            isInHorizenalGesture = true
        }
        if (isInHorizenalGesture) {
            if (mGestureListener != null) {
                mGestureListener!!.onHorizontalDistance(e1.x, e2.x)
            }
        } else {
            if (ScreenUtils.isInLeft(this, mXDown.toInt())) {
                isInLeftGesture = true
                if (mGestureListener != null) {
                    mGestureListener!!.onLeftVerticalDistance(e1.y, e2.y)
                }
            } else if (ScreenUtils.isInRight(this, mXDown.toInt())) {
                isInRightGesture = true
                if (mGestureListener != null) {
                    mGestureListener!!.onRightVerticalDistance(e1.y, e2.y)
                }
            }
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onSingleTap() {}
    override fun onDoubleTap() {}
    /**
     * Turns the drag from the start x to the current x into a preview position on the bar, without
     * seeking; the real seek happens in onGestureEnd.
     */
    override fun onHorizontalDistance(downX: Float, nowX: Float) {
        mDuration = (findViewById(R.id.alivc_player) as AliyunPlayerView).getVideoDuration()
        val duration = mDuration
        val curPosition = mCurrentPosition
        if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.started) {
            // Scales drag width to duration: with 1200000 ms, a 100 px drag on a 1000 px view
            // gives 120000 ms before getTargetPosition shrinks it. The x difference becomes a Long
            // before the multiply, so fractions of a pixel are dropped.
            val deltaPosition = duration * (nowX - downX).toLong() / (findViewById(R.id.alivc_player) as AliyunPlayerView).getWidth()
            val tempPosition: Int = getTargetPosition(duration, curPosition, deltaPosition)
            inSeek = true
            (findViewById(R.id.rsb_bottom) as RangeSeekBar).setProgress(tempPosition.toFloat() / mDuration * 100)
        }
    }

    /**
     * 获取seek的目标position，视频越长滑动的偏移量缩得越小
     */
    private fun getTargetPosition(duration: Long, curPosition: Long, deltaPosition: Long): Int {
        var deltaPosition = deltaPosition
        // hour holds whole hours and minute the minutes within the hour. E.g. 600000 ms gives 0
        // and 10, so the delta is halved.
        val hour = duration / 1000 / 60 / 60
        val minute = duration / 1000 / 60 % 60
        // Brackets are checked from the longest down. Hours come first because minute wraps at 60:
        // 90 minutes gives hour 1 and minute 30, so the delta is divided by 10. Three minutes or
        // less keeps the full delta.
        if (hour >= 1) {
            deltaPosition = deltaPosition / 10
        } else if (minute > 30) {
            deltaPosition = deltaPosition / 5
        } else if (minute > 10) {
            deltaPosition = deltaPosition / 3
        } else if (minute > 3) {
            deltaPosition = deltaPosition / 2
        }
        // Continuing the drag example: 20 minutes divides by 3, giving 40000, so from 300000 ms
        // the target is 340000 ms. The result is then clamped to 0..duration.
        var targetPosition = curPosition + deltaPosition
        if (targetPosition < 0) {
            targetPosition = 0
        }
        if (targetPosition > duration) {
            targetPosition = duration
        }
        return targetPosition.toInt()
    }

    override fun onLeftVerticalDistance(downY: Float, nowY: Float) {}
    override fun onRightVerticalDistance(downY: Float, nowY: Float) {}
    /**
     * Maps the bar's first value (0..100) back to ms, e.g. 25 of 120000 ms gives 30000. It seeks
     * only when a horizontal drag set inSeek, so taps and vertical drags don't seek.
     */
    override fun onGestureEnd() {
        val position = (findViewById(R.id.rsb_bottom) as RangeSeekBar).getRangeSeekBarState().get(0).value/100* mDuration
        if (inSeek) {
            (findViewById(R.id.alivc_player) as AliyunPlayerView).seekToPosition(position.toLong())
            inSeek = false
        }
    }
}
