/*
 * Glide target that sets the loaded drawable as the play-area background, then tints the subtitle
 * with a gradient from the bean's colour.
 */
package com.ralvolio.academy.ui.course

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ZlPlayBackgroundTarget(fragment: CourseSelectOneFragment) : SimpleTarget<Drawable>() {
    private val fragment: CourseSelectOneFragment

    init {
        this.fragment = fragment
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        fragment.binding.clZlPlay.setBackground(resource)
        // A null bean or a null colour skips the subtitle gradient, while the play background
        // stays set.
        fragment.zxylBean?.let {
            val color = it.color
            color?.let {
                // An empty colour string returns here and leaves the subtitle background
                // unchanged.
                if (it.isEmpty()){
                    return
                }
                // Runs left to right from the parsed colour to transparent white.
                val linearGradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor(it),
                        Color.parseColor("#00FFFFFF")
                ))
                fragment.binding.tvZlSubtitle.setBackground(linearGradient)
            }
        }
    }
}
