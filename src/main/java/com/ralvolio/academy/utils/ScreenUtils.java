package com.ralvolio.academy.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and which side of the screen a touch falls on.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** True when x lies in the left half of the screen. */
    public static boolean isInLeft(Context context, int x) {
        return x < getWidth(context) / 2;
    }

    /** True when x lies in the right half of the screen. */
    public static boolean isInRight(Context context, int x) {
        return x >= getWidth(context) / 2;
    }
}
