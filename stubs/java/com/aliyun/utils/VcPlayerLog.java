// Stand-in for the Aliyun player SDK (not the real SDK): its log helper, written to logcat.
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
