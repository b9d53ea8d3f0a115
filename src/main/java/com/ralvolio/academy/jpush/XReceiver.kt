/*
 * Handles JPush notification callbacks. It logs each notification that arrives. When a user opens
 * a notification, it logs it and posts its extras string to the default EventBus as an
 * IntentEvent. toIntent parses such an extras string. It opens jg_url in an external browser or an
 * in-app web view, or else picks a screen by jg_type and passes jg_id to it.
 */
package com.ralvolio.academy.jpush

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.softgarden.baselibrary.utils.L
import com.ralvolio.academy.event.IntentEvent
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.ui.mine.CooperativeAllianceActivity
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class XReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        L.e(message?.toString())
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        L.e(message?.toString())
        // A null message or null extras becomes an empty string, so an IntentEvent is always
        // posted.
        EventBus.getDefault().post(IntentEvent(message?.notificationExtras ?: ""))
    }

    /**
     * jg_type : 2
     * jg_id : 2
     * jg_url : http://www.
     * jg_wai : true//是否用外部浏览器
     */
    private fun toIntent(context: Context?, extras: String) {
        try {
            // For example, the extras {"jg_type":9,"jg_id":5} give jgType "9" and jgId "5", which
            // start LiveDetailsActivity with live_id "5".
            val jsonObject = JSONObject(extras)
            // opt followed by toString accepts a JSON number or a string, so 2 and "2" both match
            // the string cases below. A missing key gives an empty string, which matches no case.
            val jgType = jsonObject.opt("jg_type")?.toString() ?: ""
            val jgId = jsonObject.opt("jg_id")?.toString() ?: ""
            // optString returns an empty string when jg_url is absent, so routing falls through to
            // jg_type.
            val jgUrl = jsonObject.optString("jg_url")
            // optBoolean is false when jg_wai is absent, so URLs open in the in-app web view by
            // default.
            val jgWai = jsonObject.optBoolean("jg_wai")
            if(jgUrl.isNotEmpty()){
                if(jgWai){  //外部浏览器打开
                    context?.let{
                        // No component is set, so the system chooses an app that can view the URI.
                        it.startActivity(Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(jgUrl)
                        })
                    }

                }else{
                    // A null context skips the launch without any error, here and in every branch
                    // below.
                    context?.let {
                        it.startActivity(Intent(it, H5WebViewActivity::class.java).apply {
                            putExtra("url",jgUrl)
                        })
                    }
                }
                // A non-empty URL takes precedence, and jg_type is never examined in that case.
                return
            }
            when (jgType){
                //直播
                "9" -> {
                    context?.let {
                        it.startActivity(Intent(it, LiveDetailsActivity::class.java).apply {
                            putExtra("live_id",jgId)
                        })
                    }
                }
                "8" -> {
                    context?.let {
                        it.startActivity(Intent(it, ChooseVipActivity::class.java).apply {
                            putExtra("id",jgId)
                        })
                    }

                }
                "1", "7", "77"->{

                }
                "2" -> {
                    context?.let {
                        it.startActivity(Intent(it, CommonCourseMainDetailActivity::class.java).apply {
                            putExtra("id",jgId)
                            // Types 2 and 5 open the same detail screen and are told apart only by
                            // the KE_KIND extra.
                            putExtra("KE_KIND","KE_ONLINE")
                        })
                    }
                }
                "5" -> {
                    context?.let {
                        it.startActivity(Intent(it, CommonCourseMainDetailActivity::class.java).apply {
                            putExtra("id",jgId)
                            putExtra("KE_KIND","KE_ZL")
                        })
                    }

                }
                //公共活动
                "3" -> {
                    context?.let {
                        it.startActivity(Intent(it, NewActivityContentActivity::class.java).apply {
                            putExtra("id",jgId)
                            // Type 3 adds INTENT_TYPE KE_ACT, while type 99 opens the same screen
                            // without it.
                            putExtra("INTENT_TYPE","KE_ACT")
                        })
                    }
                }
                "99" -> {
                    context?.let {
                        it.startActivity(Intent(it, NewActivityContentActivity::class.java).apply {
                            putExtra("id",jgId)
                        })
                    }
                }
                "88" -> {
                    context?.let {
                        it.startActivity(Intent(it, CourseAudioListActivity::class.java).apply {
                            putExtra("id",jgId)
                        })
                    }
                }
                "4" -> {

                }
                "6" -> {

                }
                "999" -> {
                    context?.let {
                        // Type 999 opens this screen with no extras, so jg_id is not passed.
                        it.startActivity(Intent(it, CooperativeAllianceActivity::class.java).apply {
                        })
                    }
                }
            }
        }catch (e:Exception){
            // Invalid JSON makes the JSONObject constructor throw, and a failed startActivity also
            // throws. Both are logged here instead of propagating out of the receiver.
            L.e("parse notification error")
        }

    }
}
