package com.ralvolio.academy.utils

import android.os.Build

/**
 * Facts about the device the app runs on.
 */
object SystemUtils {

    /**
     * The brand as the system reports it, e.g. "Xiaomi" or "HUAWEI"; callers compare it themselves.
     */
    fun getDeviceBrand(): String? {
        return Build.BRAND
    }
}
