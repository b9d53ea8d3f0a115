package com.ralvolio.academy.utils.phone

import android.os.Build

/**
 * Tells whether the phone runs Xiaomi's MIUI.
 */
object MIUI {

    /**
     * True when the system property ro.miui.ui.version.name is set, or, where it can't be read,
     * when the maker is Xiaomi.
     */
    fun rom(): Boolean {
        return try {
            val properties = Class.forName("android.os.SystemProperties")
            val get = properties.getMethod("get", String::class.java)
            val version = get.invoke(null, "ro.miui.ui.version.name") as String?
            !version.isNullOrEmpty()
        } catch (e: Exception) {
            "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
        }
    }
}
