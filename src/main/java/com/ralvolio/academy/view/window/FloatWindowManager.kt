/*
 * Keeps one process-wide instance that owns a single floating playback view and a separate window
 * view, both built on the application context. init and initWindowView must run first. Until then
 * the setters, show, hide and state methods do nothing through safe calls, and the getters return
 * null. The play and pause methods update the icons of both views together, while show, hide and
 * onDestroy act only on the float view.
 */
package com.ralvolio.academy.view.window

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

import androidx.core.view.ViewPropertyAnimatorListener

import com.ralvolio.academy.R
import com.ralvolio.academy.utils.AnimatorUtil
import com.ralvolio.academy.view.WindowView

import kotlin.LazyThreadSafetyMode

class FloatWindowManager {

    companion object {
        fun getInstance() = instance

        /**
         * The synchronized lazy delegate creates the instance once, even when several threads race
         * on first access. JvmName exposes the getter to Java as instance().
         */
        @get:JvmName("instance") val instance: FloatWindowManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatWindowManager()
        }
    }

    private var mFloatView: FloatView? = null
    private var mWindowView: WindowView? = null
    fun init(context: Context) {
        val application = context.applicationContext
        // The application context keeps the view from holding an Activity reference. A second call
        // replaces the stored view.
        mFloatView = FloatView(application)
    }
    fun initWindowView(context: Context) {
        val application = context.applicationContext
        mWindowView = WindowView(application)
    }

    /**
     * 设置画中画的类型
     */
    fun setFloatType(type: Int,windowInfo: String){
        // Children are cleared before the new type is applied, so the previous content does not
        // remain beside it.
        mFloatView?.removeAllViews()
        mFloatView?.setVideoOrAudio(type,windowInfo)
    }

    /**
     * 设置画中画的标题
     */
    fun setFloatTitle(title: String){
        mFloatView?.setTitle(title)
    }

    /**
     * 获取播放悬浮窗
     */
    fun getFloatView(): FloatView? {
        return mFloatView
    }

    /**
     * 获取播放悬浮窗
     */
    fun getWindowView(): WindowView? {
        return mWindowView
    }

    /**
     * 获取播放悬浮窗
     */
    fun getFloatViewByNoParent(): FloatView? {
        mFloatView?.let {
            // A view that already has a parent cannot be added elsewhere, so it is detached before
            // being handed back.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
        return mFloatView
    }

    /**
     * 获取播放悬浮窗
     */
    fun getWindowViewByNoParent(): WindowView? {
        mWindowView?.let {
            // ViewGroup and WindowManager both implement ViewManager, so this detaches the view
            // from either kind of parent.
            if (it.parent != null) {
                (it.parent as ViewManager).removeView(it)
            }
        }
        return mWindowView
    }

    fun show() {
        mFloatView?.let {
            AnimatorUtil.translateShow(it, object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View?) {

                }

                override fun onAnimationEnd(view: View?) {
                    // Visibility changes only when the animation ends. A cancelled animation
                    // leaves it as it was.
                    view?.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(view: View?) {

                }

            })
        }
    }

    fun hide() {
        mFloatView?.let {
            AnimatorUtil.translateHide(it, object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View?) {

                }

                override fun onAnimationEnd(view: View?) {
                    view?.visibility = View.GONE
                }

                override fun onAnimationCancel(view: View?) {

                }
            })
        }
    }

    fun onPuaseState(){
        mFloatView?.setStyle(R.mipmap.icon_float_pause)
        mWindowView?.setStyle(R.mipmap.icon_picinpic_pause)
    }

    fun onPlayState(){
        mFloatView?.setStyle( R.mipmap.icon_float_play)
        mWindowView?.setStyle(R.mipmap.icon_picinpic_play)
    }

    fun onDestroy() {
        mFloatView?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            mFloatView = null
        }
    }
}
