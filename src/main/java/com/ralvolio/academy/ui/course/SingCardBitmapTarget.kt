/*
 * Glide target that crops each loaded bitmap to a square and shows it as the fragment's sign-card
 * image.
 */
package com.ralvolio.academy.ui.course

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SingCardBitmapTarget(fragment: CourseSelectOneFragment) :
    SimpleTarget<Bitmap>() {
    private val fragment: CourseSelectOneFragment

    init {
        this.fragment = fragment
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        //截取图片作为签到卡背景
        val smallFk = if (resource.width < resource.height) {
            resource.width
        } else {
            resource.height
        }
        // The side is the shorter dimension, taken from the top-left corner, so a 300x500 bitmap
        // gives its top 300x300 square.
        val bitmap = Bitmap.createBitmap(resource, 0, 0, smallFk, smallFk)
        fragment.binding.ivSingCard.setImageBitmap(bitmap)
    }
}
