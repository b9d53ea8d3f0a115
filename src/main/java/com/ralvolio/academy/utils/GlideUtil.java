package com.ralvolio.academy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

/**
 * Loads remote pictures into image views with Glide. Nothing is loaded when the view or context is
 * missing or the activity is already finishing, since Glide refuses destroyed activities.
 */
public class GlideUtil {

    /** Light grey shown while loading and when a load fails. */
    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;

    /**
     * Avatars. No cross-fade, since the rounded and circular avatar views do not draw Glide's
     * transition drawable.
     */
    public static void loadPicOSSAVATAR(String url, ImageView imageView, Context context) {
        if (canLoad(imageView, context)) {
            withPlaceholder(Glide.with(context).load(url)).dontAnimate().into(imageView);
        }
    }

    /** Covers and other pictures, scaled by the view's own scale type. */
    public static void loadPicOSSIMG(String url, ImageView imageView, Context context) {
        if (canLoad(imageView, context)) {
            withPlaceholder(Glide.with(context).load(url)).into(imageView);
        }
    }

    /** Like loadPicOSSIMG but the view stays empty until the picture arrives. */
    public static void loadPicWOPlaceholder(String url, ImageView imageView, Context context) {
        if (canLoad(imageView, context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /** Loads at the picture's own size, for views that wrap their content. */
    public static void loadPicWrapIMG(String url, ImageView imageView, Context context) {
        if (canLoad(imageView, context)) {
            withPlaceholder(Glide.with(context).load(url)).override(Target.SIZE_ORIGINAL).into(imageView);
        }
    }

    private static RequestBuilder<Drawable> withPlaceholder(RequestBuilder<Drawable> request) {
        return request.placeholder(new ColorDrawable(PLACEHOLDER_COLOR)).error(new ColorDrawable(PLACEHOLDER_COLOR));
    }

    private static boolean canLoad(ImageView imageView, Context context) {
        if (imageView == null || context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
