// Stand-in for the OpenInstall SDK (not the real SDK): no attribution service; the install callback gets empty data and no wake-up is ever found.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private OpenInstall() {
    }

    /** For the Application's start-up; there is nothing to connect to. */
    public static void init(Context context) {
    }

    /** Answers later on the main thread with an empty channel and empty data. */
    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adapter != null) {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    /** No intent carries wake-up parameters here, so the adapter is never called. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
