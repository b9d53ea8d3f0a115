// Stand-in for MagicIndicator (own code written from the app's callers, not the library)
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Unit conversion used when sizing indicators. */
public final class UIUtil {
    private UIUtil() {
    }

    /** Converts dp to whole pixels, rounded to nearest. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
