package com.ralvolio.academy.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

/**
 * Checks for permissions the player's picture-in-picture window needs.
 */
class PermissionUtil {

    companion object {

        interface PermissionGetListener {
            fun onSuccess()
        }

        /**
         * Calls [listener] at once when the app may draw over other apps. Otherwise it opens the
         * system page for that permission and the user has to start the window again.
         */
        fun showLiveWindow(activity: Activity, listener: PermissionGetListener) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
                listener.onSuccess()
                return
            }
            Toast.makeText(activity, "请开启悬浮窗权限后再试", Toast.LENGTH_SHORT).show()
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            try {
                activity.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}
