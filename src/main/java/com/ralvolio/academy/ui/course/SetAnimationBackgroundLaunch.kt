/*
 * Applies one gradient start colour to three fragment views, each set in its own unawaited async
 * coroutine of the receiver scope.
 */
package com.ralvolio.academy.ui.course

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CoroutineScope.setAnimationBackground(
    gradientStart: Int,
    fragment: CourseSelectOneFragment
) {
    async {
        // The top starts at the given colour and fades to fully transparent white at the bottom.
        val startColors = intArrayOf(
            gradientStart,
            Color.parseColor("#00FFFFFF")
        )
        val startGradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            startColors
        )
        fragment.binding.bannerBackground.setBackground(startGradientDrawable)
    }
    async {
        // Skipped when the listener is null.
        fragment.listener?.setBackgroundColor(gradientStart)
    }
    async {
        fragment.binding.refreshLayout.setBackgroundColor(gradientStart)
    }
}
