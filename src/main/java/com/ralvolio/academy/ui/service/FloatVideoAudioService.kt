/*
 * Shows a WindowView as a system overlay window over other apps and lets the user drag it around
 * the screen. onCreate obtains the WindowManager and builds the layout params, and onStartCommand
 * then fetches the view, initialises it and adds it to the screen. Each drag event moves the
 * window by the finger's motion since the previous event and updates the window layout. onDestroy
 * removes the view if it is attached and clears App.isWindowStart, which showFloatWindow sets once
 * the view has been added.
 */
package com.ralvolio.academy.ui.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.app.App
import com.ralvolio.academy.view.WindowView
import com.ralvolio.academy.view.window.FloatWindowManager

import org.greenrobot.eventbus.EventBus

/**
 * @description 悬浮窗视频播放器
 */
class FloatVideoAudioService : Service() {
    /**
     * Set in onCreate and cleared in onDestroy, so the null checks below only fail after the
     * service is destroyed.
     */
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var mWindowView: WindowView? = null
    /**
     * Holds the last raw touch position, not the gesture's start, because ACTION_MOVE overwrites
     * it after each step.
     */
    private var mTouchStartX = 0f
    private var mTouchStartY = 0f
    private var mTouchCurrentX = 0f
    private var mTouchCurrentY = 0f
    var isStarted: Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, and
     * it is passed to setControlVisible on each start and on each touch release.
     */
    private var handler = Handler()

    override fun onCreate() {
        super.onCreate()
        isStarted = true
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0以上使用TYPE_APPLICATION_OVERLAY
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            // 8.0以下只能使用TYPE_PHONE
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams!!.format = PixelFormat.RGBA_8888

        // 默认顶部居中
        layoutParams!!.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        // NOT_TOUCH_MODAL sends touches outside the window to the windows behind it, and
        // NOT_FOCUSABLE leaves key input with other windows.
        layoutParams!!.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        // A 440 by 248 dp size has a ratio of about 1.77, close to 16:9, and is converted to
        // pixels for the current screen density.
        layoutParams!!.width = DensityUtil.dip2px(this, 440f)
        layoutParams!!.height = DensityUtil.dip2px(this, 248f)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showFloatWindow(intent)
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY
    }

    private fun showFloatWindow(intent: Intent?) {
        // Only the first start command fetches and initialises the view, so a "type" extra on
        // later starts is ignored.
        if (mWindowView == null) {
            mWindowView = FloatWindowManager.getInstance().getWindowViewByNoParent()
            intent?.let {
                // When the extra is absent, the type defaults to 0.
                val displayType = intent.getIntExtra("type", 0)
                mWindowView?.init(displayType)
            }
        }
        mWindowView?.setControlVisible(handler)
        // This listener replaces the one set by any earlier start command.
        mWindowView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //通过MotionEvent类的getRawX和getRawY方法可以获取当前按下的位置距离屏幕的左边和距离屏幕顶边的距离。
                        mTouchStartX = event!!.rawX
                        mTouchStartY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        mTouchCurrentX = event!!.rawX
                        mTouchCurrentY = event.rawY

                        if (layoutParams != null) {
                            // With TOP|CENTER_HORIZONTAL gravity, x is measured from the
                            // horizontal centre and y from the top. For example, a touch down at
                            // (100,200) followed by a move to (130,190) adds 30 to x and subtracts
                            // 10 from y.
                            layoutParams!!.x += (mTouchCurrentX - mTouchStartX).toInt()
                        }

                        if (layoutParams != null) {
                            layoutParams!!.y += (mTouchCurrentY - mTouchStartY).toInt()
                        }

                        if (windowManager != null) {
                            windowManager!!.updateViewLayout(mWindowView, layoutParams)
                        }
                        mTouchStartX = mTouchCurrentX
                        mTouchStartY = mTouchCurrentY
                    }

                    MotionEvent.ACTION_UP -> {
                        mWindowView?.setControlVisible(handler)
                    }
                }
                // Returning false lets the view's own touch handling also receive every event.
                return false
            }
        })
        // Without overlay permission, nothing is added and App.isWindowStart keeps its value.
        if (Settings.canDrawOverlays(this)) { // android 6.0及以上这样用
            // The parent check stops a repeated start command from adding the same view twice.
            if (mWindowView != null && mWindowView!!.parent == null) {
                windowManager?.addView(mWindowView, layoutParams)
                App.isWindowStart = true
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (mWindowView != null) {
            if (mWindowView!!.parent != null) {
                windowManager?.removeView(mWindowView)
            }
            mWindowView = null
        }
        windowManager = null
        App.isWindowStart = false
    }
}
