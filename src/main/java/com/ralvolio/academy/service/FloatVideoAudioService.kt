/*
 * Runs a floating video or audio window that sits over other apps and can be dragged around.
 * onCreate prepares one set of window layout parameters: a top-centred overlay, 440 by 248 dp,
 * that never takes focus. Each start command reaches showFloatWindow. It takes a view from
 * FloatWindowManager the first time only and wires a drag listener that moves the window by
 * changing those parameters. It then attaches the view when overlay permission is granted.
 * onDestroy detaches the view, drops the window manager and clears App.isWindowStart.
 */
package com.ralvolio.academy.service

import android.app.Service
import android.content.Context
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
 * 悬浮窗服务
 */
class FloatVideoAudioService : Service() {

  /**
   * Both are set up in onCreate, which runs before onStartCommand. The drag handler changes
   * layoutParams x/y in place and pushes them back through windowManager.
   */
  private var windowManager: WindowManager? = null
  private var layoutParams: WindowManager.LayoutParams? = null

  private var mWindowView: WindowView? = null

  /**
   * These are raw screen coordinates. The start point moves up to the current point after every
   * move, so each ACTION_MOVE adds only the change since the previous event. For example, a press
   * at rawX 100 and a move to 130 adds 30 to x; a further move to 135 adds 5.
   */
  private var mTouchStartX: Float = 0.toFloat()//按下时的x和y坐标
  private var mTouchStartY: Float = 0.toFloat()
  private var mTouchCurrentX: Float = 0.toFloat()//移动时的x和y坐标
  private var mTouchCurrentY: Float = 0.toFloat()
  private var handler = Handler()

  var isStarted = false

  override fun onCreate() {
    super.onCreate()
    isStarted = true

    windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    layoutParams = WindowManager.LayoutParams()
    // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY; older releases use
    // TYPE_SYSTEM_ALERT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
      layoutParams!!.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
    }
    layoutParams!!.format = PixelFormat.RGBA_8888
    layoutParams!!.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    // Touches outside the small window still reach the apps behind it, and the overlay never takes
    // keyboard focus.
    layoutParams!!.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    layoutParams!!.width = DensityUtil.dip2px(this, 440f)
    layoutParams!!.height = DensityUtil.dip2px(this, 248f)
  }

  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    showFloatWindow(intent)
    // If the system kills the service, it is not recreated until another start request arrives.
    return Service.START_NOT_STICKY
  }

  private fun showFloatWindow(intent: Intent?) {
    // The view is fetched and initialised only on the first start. Later starts reuse it and
    // ignore INTENT_TYPE, and a missing extra gives type 0.
    if (mWindowView == null) {
      mWindowView = FloatWindowManager.getInstance().getWindowViewByNoParent()
      if (intent != null) {
        val type = intent.getIntExtra("INTENT_TYPE", 0)
        mWindowView?.init(type)
      }
    }

    mWindowView?.setControlVisible(handler)
    // The listener is attached again on every start command, replacing the previous one.
    mWindowView?.setOnTouchListener(object : View.OnTouchListener {
      override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            //记录按下的位置
            mTouchStartX = event.rawX
            mTouchStartY = event.rawY
          }

          MotionEvent.ACTION_MOVE -> {
            //处理拖动事件
            mTouchCurrentX = event.rawX
            mTouchCurrentY = event.rawY
            // With TOP|CENTER_HORIZONTAL gravity, x is an offset from the horizontal centre and y
            // an offset from the top.
            layoutParams?.let { it.x += (mTouchCurrentX - mTouchStartX).toInt() }
            layoutParams?.let { it.y += (mTouchCurrentY - mTouchStartY).toInt() }
            windowManager?.updateViewLayout(mWindowView, layoutParams)
            mTouchStartX = mTouchCurrentX
            mTouchStartY = mTouchCurrentY
          }

          MotionEvent.ACTION_UP -> {
            mWindowView?.setControlVisible(handler)
          }
        }
        return false//只传递触摸事件，不消费触摸事件（返回true的话则view只传递事件，不处理事件）
      }
    })
    // Without overlay permission the view is not added and isWindowStart stays unchanged.
    if (Settings.canDrawOverlays(this)) {
      mWindowView?.let {
        // Repeated start commands reuse an attached view, and checking the parent keeps the same
        // view from being added twice.
        if (it.parent == null) windowManager?.addView(it, layoutParams)
        App.isWindowStart = true
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    //取消订阅者注册
    EventBus.getDefault().unregister(this)
    mWindowView?.let {
      // The view is removed only if it was actually attached; it stays detached when permission
      // was missing.
      if (it.parent != null) windowManager?.removeView(it)
      mWindowView = null
    }
    windowManager = null
    App.isWindowStart = false
  }

}
