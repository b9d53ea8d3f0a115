// Stand-in for com.mirkowu.basetoolbar (own code written from the app's callers, not the library)
package com.mirkowu.basetoolbar;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class ScreenUtil {

    /** Pixels for dpValue dp with the context's current density, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
