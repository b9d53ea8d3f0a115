// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by density: after adaptScreenPortrait(activity, 750) the screen width is 750
 * dp for that activity's resources (and the application's), so sizes from a 750-wide design can
 * be used as dp. cancelAdaptScreen returns to the system density.
 */
public class ScreenUtil {

    /** Makes the screen width (portrait) equal designWidth dp. */
    public static void adaptScreenPortrait(Activity activity, int designWidth) {
        adapt(activity, designWidth, true);
    }

    /** Makes the screen height (landscape, the short side) equal designWidth dp. */
    public static void adaptScreenLandscape(Activity activity, int designWidth) {
        adapt(activity, designWidth, false);
    }

    /** Restores the system density on the activity's and the application's resources. */
    public static void cancelAdaptScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(activity.getResources().getDisplayMetrics(), system.density, system.scaledDensity / system.density);
        apply(activity.getApplication().getResources().getDisplayMetrics(), system.density, system.scaledDensity / system.density);
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static void adapt(Activity activity, int designWidth, boolean portrait) {
        if (activity == null || designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int side = portrait ? metrics.widthPixels : metrics.heightPixels;
        float density = side / (float) designWidth;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.scaledDensity / system.density;
        apply(metrics, density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
