/*
 * Applies one color string, held in a Ref.ObjectRef, to the fragment's banner, its listener and
 * its refresh layout. setGradientBackground starts three async coroutines in the given scope and
 * never awaits them, so they may run in any order. The banner and refresh layout change only when
 * isChange is true, while the listener is always called and receives both flags. A color string
 * that Color.parseColor cannot read makes it throw.
 */
package com.ralvolio.academy.ui.course

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CourseSelectOneFragment.setGradientBackground(scope: CoroutineScope, isChange: Boolean, nColor: Ref.ObjectRef<String>, original: Boolean) {
    scope.async { setBannerBackground(isChange, nColor) }
    scope.async { setListenerBackgroundColor(nColor, original ,isChange) }
    scope.async { setRefreshLayoutBackground(isChange, nColor) }
}

private fun CourseSelectOneFragment.setBannerBackground(isChange: Boolean, nColor: Ref.ObjectRef<String>) {
    if (isChange) {
        // The gradient runs top to bottom from the given color to fully transparent white, so the
        // banner fades out downward.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("${nColor.element}"), Color.parseColor("#00FFFFFF"))
        )
        binding.bannerBackground.setBackground(gradientDrawable)
    }
}

private fun CourseSelectOneFragment.setListenerBackgroundColor(nColor: Ref.ObjectRef<String>, original: Boolean, isChange: Boolean) {
    // The call is skipped when listener is null.
    listener?.setBackgroundColor(nColor.element, original, isChange)

}

private fun CourseSelectOneFragment.setRefreshLayoutBackground(isChange: Boolean, nColor: Ref.ObjectRef<String>) {
    if (isChange) {
        binding.refreshLayout.setBackgroundColor(Color.parseColor("${nColor.element}"))
    }
}
