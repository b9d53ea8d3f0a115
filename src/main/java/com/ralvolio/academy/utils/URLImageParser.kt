package com.ralvolio.academy.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image getter for remote images in text: answers at once with a [size]-square drawable and draws
 * the image into it once Glide has loaded it, then redraws the text view.
 */
class URLImageParser(private val textView: TextView, private val context: Context, private val size: Int) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val holder = UrlDrawable()
        holder.setBounds(0, 0, size, size)
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<android.graphics.Bitmap>(size, size) {
            override fun onResourceReady(resource: android.graphics.Bitmap, transition: Transition<in android.graphics.Bitmap>?) {
                holder.drawable = BitmapDrawable(context.resources, resource).apply { setBounds(0, 0, size, size) }
                textView.invalidate()
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return holder
    }

    /** Draws the loaded image, or nothing until it has arrived. */
    private class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
