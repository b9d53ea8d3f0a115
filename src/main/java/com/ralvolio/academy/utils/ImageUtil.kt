package com.ralvolio.academy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Bitmap helpers.
 */
object ImageUtil {

    /**
     * Draws the drawable into a new bitmap of its intrinsic size (1 x 1 when it has none), so the
     * result stays valid when the image loader recycles the drawable's own bitmap.
     */
    fun drawable2Bitmap(drawable: Drawable): Bitmap {
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val old = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawable.bounds = old
        return bitmap
    }
}
