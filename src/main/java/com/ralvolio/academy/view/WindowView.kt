/*
 * Shows a floating-window player that borrows the shared AliyunVodPlayerView from
 * SingleAliyunPlayerContainer, places it inside an inflated control layout, and wires that
 * layout's buttons. The buttons seek, toggle playback through EventBus, close the window, or
 * return to a full-screen player activity. init must run first: setStyle and setControlVisible act
 * on disPlayview, which stays null until init inflates it.
 */
package com.ralvolio.academy.view

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Process
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.app.App
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.live.PortraitLivePlayActivity
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer
import com.ralvolio.academy.utils.phone.MIUI
import com.ralvolio.academy.view.window.FloatWindowManager
import org.greenrobot.eventbus.EventBus

class WindowView(context: Context) : FrameLayout(context) {
    //控制视图
    private var disPlayview: View? = null
    /**
     * Assigned only when the container returns a non-null view, so reading it after an early
     * return from init throws.
     */
    private lateinit var mPlayerView: AliyunVodPlayerView

    fun init(type: Int) {
        disPlayview = LayoutInflater.from(context).inflate(R.layout.bg_float_window_player, null)
        val aliyunVodPlayerView = SingleAliyunPlayerContainer.getInstance().getAliyunVodPlayerView()
        // Returning here leaves disPlayview inflated but never added to this frame, and no button
        // listeners are set.
        if (aliyunVodPlayerView == null) return
        mPlayerView = aliyunVodPlayerView
        SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
        // The player view must not already have a parent, because addView rejects a child that
        // still belongs to another layout.
        disPlayview?.findViewById<FrameLayout>(R.id.fl_player)?.addView(mPlayerView)
        //返回按钮
        disPlayview?.findViewById<ImageView>(R.id.iv_picinpic_back)?.setOnClickListener {
            // The permission check runs only when the app is in the background on a device where
            // MIUI.rom() is true; if it fails, a toast is shown and the window stays open.
            if (App.isRunOnBackground) {
                if (MIUI.rom()) {
                    if (!isAllow()) {
                        ToastUtil.s("请在应用设置中打开后台弹出界面权限！")
                        return@setOnClickListener
                    }
                }
            }
            // Type 1 opens CourseVideoPlayerActivity and any other value opens
            // PortraitLivePlayActivity. FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
            // context that is not an activity.
            if (type == 1) {
                val intent = Intent(context, CourseVideoPlayerActivity::class.java)
                intent.putExtra("INTENT_TYPE", -1)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PortraitLivePlayActivity::class.java)
                intent.putExtra("INTENT_TYPE", -1)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // The floating service is stopped only after the activity launch has been requested.
            context.stopService(Intent(context, FloatVideoAudioService::class.java))
            SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
        }
        //关闭按钮
        disPlayview?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            FloatWindowManager.getInstance().onDestroy()
            context.stopService(Intent(context, AudioNotificationService::class.java))
        }

        //快退
        disPlayview?.findViewById<ImageView>(R.id.iv_back15)?.setOnClickListener {
            SingleAliyunPlayerContainer.getInstance().seekBackPosition()
            SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
        }

        //播放/暂停
        disPlayview?.findViewById<ImageView>(R.id.iv_play)?.setOnClickListener {
            // Playback is not toggled here directly; the event carrying 0 is left to its
            // subscribers.
            EventBus.getDefault().post(NotificationPlayEvent(0))
            SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
        }

        //快进
        disPlayview?.findViewById<ImageView>(R.id.iv_front15)?.setOnClickListener {
            SingleAliyunPlayerContainer.getInstance().seekFrontPosition()
            SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
        }
        addView(disPlayview)
    }

    fun setStyle(res: Int) {
        // res must be a drawable resource id.
        disPlayview?.findViewById<ImageView>(R.id.iv_play)?.setImageDrawable(context.resources.getDrawable(res))
    }

    /**
     * A tap while the controls are hidden shows them for 3 × 1000 = 3000 ms. A tap while they are
     * visible hides them at once.
     */
    fun setControlVisible(handler: Handler) {
        disPlayview?.run {
            // Clearing pending callbacks first stops an older hide timer from hiding controls that
            // were just shown again.
            handler.removeCallbacksAndMessages(null)
            if (findViewById<ConstraintLayout>(R.id.cl_player_control).visibility == GONE) {
                findViewById<ConstraintLayout>(R.id.cl_player_control).visibility = VISIBLE
                handler.postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_player_control).visibility = GONE
                }, (3 * DateUtils.SECOND_IN_MILLIS))
            } else {
                findViewById<ConstraintLayout>(R.id.cl_player_control).visibility = GONE
            }
        }
    }

    /**
     * Calls checkOpNoThrow through reflection with the given op code, this process's uid and the
     * package name. It returns true only for MODE_ALLOWED. Any exception, such as a missing method
     * or a failed cast, yields false, so the back button then shows the toast.
     */
    private fun isAllow(): Boolean {
        val manager = context.getSystemService("appops") as AppOpsManager
        try {
            val myUid = Process.myUid()
            val clazz = manager.javaClass
            val mOpNoThrowMethod = clazz.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)

            val result = mOpNoThrowMethod.invoke(manager, 10021, myUid, context.packageName)
            return (result as Int) == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
