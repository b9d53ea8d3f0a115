/*
 * Keeps one shared video view for the app and plays it by list position. initPlayer builds the
 * view with title, control and screen-mode controls hidden, looping on, hardware decoding set from
 * the global config, and tap-to-toggle playback. startPlay remembers the last position: a new
 * position loads new auth info and starts, while the same position toggles pause and play.
 * getAliyunVodPlayerView detaches the view so it can be moved between containers. destroy releases
 * the view and resets the position.
 */
package com.ralvolio.academy.ui.singleplayer

import android.content.Context
import android.view.View
import android.view.ViewManager
import com.aliyun.player.source.VidAuth
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig

/**
 *
 * @ProjectName:    academy
 * @Package:        com.ralvolio.academy.ui.singleplayer
 * @ClassName:      SimpleVideoPlayer
 */
class SimpleVideoPlayer private constructor() {

    /**
     * Starts at -1 and destroy resets it to -1, so any position of 0 or above counts as new after
     * either.
     */
    private var mPosition = -1
    private var mAliyunVodPlayerView: AliyunVodPlayerView? = null

    /**
     * Removes the view from its current parent before returning it, so adding it to another
     * container does not fail on a view that already has a parent; getPlayer returns it without
     * detaching.
     */
    fun getAliyunVodPlayerView(): AliyunVodPlayerView? {
        mAliyunVodPlayerView?.apply {
            if (parent != null) {
                (parent as ViewManager).removeView(this as View)
            }
        }
        return mAliyunVodPlayerView
    }

    fun getPlayer(): AliyunVodPlayerView? {
        return mAliyunVodPlayerView
    }

    fun initPlayer(context: Context) {
        mAliyunVodPlayerView = AliyunVodPlayerView(context).apply {
            //硬解
            setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
            setTitleBarCanShow(false)
            setControlBarCanShow(false)
            setScreenModeBtnHide()
            setLoop(true)
        }
        // Tapping the view pauses it while playing and starts it otherwise.
        mAliyunVodPlayerView?.setOnClickListener {
            if (mAliyunVodPlayerView!!.isPlaying) {
                mAliyunVodPlayerView?.pause()
            } else {
                mAliyunVodPlayerView?.start()
            }
        }
    }

    /**
     * Example: on a fresh player, startPlay(3, a) stores 3, loads a and starts. A second
     * startPlay(3, b) ignores b and only pauses or resumes. startPlay(4, b) then loads b.
     */
    fun startPlay(position: Int, vidAuth: VidAuth) {
        if (mPosition != position) {
            mPosition = position
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView!!.setAuthInfo(vidAuth)
            }
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView!!.start()
            }
        } else {
            if (mAliyunVodPlayerView!!.isPlaying) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView!!.pause()
                }
            } else {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView!!.start()
                }
            }
        }
    }

    /**
     * Resetting the position makes the next startPlay load its auth info, even for the position
     * last played.
     */
    fun destroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView!!.onDestroy()
        }
        mAliyunVodPlayerView = null
        mPosition = -1
    }

    companion object {
        fun getInstance() = instance

        /**
         * Created once on first access; the JvmName makes Java callers see the getter as
         * instance().
         */
        @get:JvmName("instance") val instance: SimpleVideoPlayer by lazy { SimpleVideoPlayer() }
    }

}
