/*
 * Wraps an AliyunPlayerView with a GestureDetector. init builds the player, copies the global
 * PlayConfig and PlayCacheConfig values into it, and wires the detector. setView then sends a
 * view's touch events into that detector. Each touch sequence is sorted into horizontal,
 * left-vertical or right-vertical scrolling, and the matching GestureListener callback gets the
 * start and current coordinates. init must run before setView, videoPlayer or any scroll, because
 * the player and detector are created there.
 */
package com.ralvolio.academy.ui.singleplayer

import android.content.Context
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewManager

import com.aliyun.player.nativeclass.CacheConfig
import com.softgarden.baselibrary.utils.FileUtil
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig.PlayCacheConfig
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig.PlayConfig
import com.ralvolio.academy.player.AliyunPlayerView
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.ui.test.GestureListener
import com.ralvolio.academy.utils.ScreenUtils
import com.ralvolio.academy.view.window.FloatWindowManager

import java.util.Objects

/**
 * Serves as the detector's own OnGestureListener, so onDown and onScroll below receive the events
 * that setView forwards.
 */
class VideoPlayer() :GestureDetector.OnGestureListener {

    private var mContext: Context? = null
    private var mVideoPlayer: AliyunPlayerView? = null
    /**
     * X of the latest ACTION_DOWN, kept for the whole touch sequence, so onScroll picks the side
     * from where the finger landed rather than where it is now.
     */
    private var mXDown = 0f
    private var mView: View? = null
    private val isGestureEnable = true
    /**
     * Set by onScroll and all cleared on ACTION_UP or ACTION_CANCEL in setView, so each new touch
     * sequence is sorted afresh.
     */
    private var isInLeftGesture = false
    private var isInRightGesture = false
    private var isInHorizenalGesture = false
    private var mGestureDetector: GestureDetector? = null
    private var mGestureListener: GestureListener? = null
    fun init(context: Context) {
        mContext = context
        mVideoPlayer = AliyunPlayerView(mContext!!)
        mGestureDetector = GestureDetector(mContext, this)
        // Tap callbacks return false and forward only when mGestureListener is set; taps before
        // setGrestureListener are dropped.
        mGestureDetector?.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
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
        initPlayerView()
    }

    private fun initPlayerView() {
        mContext?.stopService(Intent(mContext, AudioNotificationService::class.java))
        FloatWindowManager.getInstance().onDestroy()

        //初始化全局配置同时配置视频
        mVideoPlayer!!.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType) //硬件解码
        // If the player offers no config object, setup stops here and initCacheConfig is skipped
        // too.
        val playerConfig = mVideoPlayer!!.playerConfig ?: return
        playerConfig.mStartBufferDuration = PlayConfig.mStartBufferDuration
        playerConfig.mHighBufferDuration = PlayConfig.mHighBufferDuration
        playerConfig.mMaxBufferDuration = PlayConfig.mMaxBufferDuration
        playerConfig.mMaxDelayTime = PlayConfig.mMaxDelayTime
        playerConfig.mNetworkTimeout = PlayConfig.mNetworkTimeout
        playerConfig.mMaxProbeSize = PlayConfig.mMaxProbeSize
        playerConfig.mReferrer = PlayConfig.mReferrer
        playerConfig.mHttpProxy = PlayConfig.mHttpProxy
        playerConfig.mNetworkRetryCount = PlayConfig.mNetworkRetryCount
        playerConfig.mEnableSEI = PlayConfig.mEnableSei
        playerConfig.mClearFrameWhenStop = PlayConfig.mEnableClearWhenStop
        mVideoPlayer!!.setPlayerConfig(playerConfig)
        // These two flags are written into the shared PlayConfig after setPlayerConfig, so they
        // change global settings rather than this player's copied config.
        PlayConfig.mEnableAccurateSeekModule = true
        PlayConfig.mEnablePlayBackground = true
        initCacheConfig()
    }

    /*
     *配置播放缓存
     */
    private fun initCacheConfig() {
        //初始化缓存
        val config = CacheConfig()
        // The computed directory is also stored back into the global PlayCacheConfig, then copied
        // with the enable flag, duration and size limits into this player's CacheConfig.
        PlayCacheConfig.mDir = FileUtil.getDir(mContext) + GlobalPlayerConfig.CACHE_DIR_PATH
        config.mEnable = PlayCacheConfig.mEnableCache
        config.mDir = PlayCacheConfig.mDir
        config.mMaxDurationS = PlayCacheConfig.mMaxDurationS
        config.mMaxSizeMB = PlayCacheConfig.mMaxSizeMB
        mVideoPlayer!!.setCacheConfig(config)
    }

    fun setView(gestureView: View) {
        mView = gestureView
        // Returning the detector's result matters. onDown returns true, so ACTION_DOWN is consumed
        // and Android keeps delivering the later move and up events to this listener.
        mView!!.setOnTouchListener { v, event ->
            val action = event.action
            // onGestureEnd fires and the flags reset before this event reaches the detector, so
            // the next ACTION_DOWN starts unclassified.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) { //手指离开屏幕操作
                if (mGestureListener != null) {
                    mGestureListener!!.onGestureEnd()
                }
                isInLeftGesture = false
                isInRightGesture = false
                isInHorizenalGesture = false
            }
            if (mGestureDetector != null) {
                return@setOnTouchListener mGestureDetector!!.onTouchEvent(event)
            }
            false
        }
    }

    /**
     * Each read detaches the player from its current parent, so the caller can add it to a new
     * container without Android's already-has-a-parent error. A read made after attaching removes
     * it again.
     */
    val videoPlayer: AliyunPlayerView?
        get() {
            //如果父布局不为空，解除父布局
            if (mVideoPlayer != null && mVideoPlayer!!.parent != null) {
                val viewGroup = mVideoPlayer!!.parent
                Objects.requireNonNull(viewGroup, "null cannot be cast to non-null type android.view.ViewManager")
                (viewGroup as ViewManager).removeView(mVideoPlayer as View?)
            }
            return mVideoPlayer
        }

    fun setGrestureListener(gestureListener: GestureListener) {
        mGestureListener = gestureListener
    }

    /**
     * After this the getter returns null until init runs again.
     */
    fun onDestroy() {
        if (mVideoPlayer != null) {
            mVideoPlayer!!.onDestroy()
        }
        mVideoPlayer = null
    }

    override fun onDown(e: MotionEvent): Boolean {
        mXDown = e.x
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Horizontal mode is chosen only when a scroll with dominant x arrives before a side is set.
     * For example, distanceX -12 with distanceY 5 locks horizontal until finger up. Otherwise
     * mXDown picks the side, and once a side flag is set, later sideways moves no longer switch to
     * horizontal. Callbacks get the down and current coordinates: a drag from x 100 to 250 reports
     * (100, 250), not per-event deltas. A down outside both sides reports nothing but still
     * returns true.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (!isGestureEnable || e1 == null || e2 == null) {
            return false
        }
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (!isInLeftGesture && !isInRightGesture) {
                isInHorizenalGesture = true
            }
        }
        if (isInHorizenalGesture) {
            if (mGestureListener != null) {
                mGestureListener!!.onHorizontalDistance(e1.x, e2.x)
            }
        } else {
            if (ScreenUtils.isInLeft(mContext, mXDown.toInt())) {
                isInLeftGesture = true
                if (mGestureListener != null) {
                    mGestureListener!!.onLeftVerticalDistance(e1.y, e2.y)
                }
            } else if (ScreenUtils.isInRight(mContext, mXDown.toInt())) {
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



}
