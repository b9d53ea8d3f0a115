// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.softgarden.baselibrary.BaseApplication;

/**
 * Short toasts on the application context. One Toast is reused, so a new text replaces the one
 * on screen instead of queueing behind it. Safe to call from any thread.
 */
public class ToastUtil {

    private static Toast sToast;

    /** Shows text as a short toast; null or empty text shows nothing. */
    public static void s(final CharSequence text) {
        if (TextUtils.isEmpty(text) || BaseApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> s(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
