package com.ralvolio.academy.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Small view animations shared by the live room, the course page and the float window.
 */
object AnimatorUtil {

    private const val DURATION = 500L

    /**
     * Fades the view from its current alpha to [toAlpha]. The listener gets start, end and cancel.
     */
    fun alpha(toAlpha: Float, view: View, listener: ViewPropertyAnimatorListener) {
        ViewCompat.animate(view).cancel()
        ViewCompat.animate(view).alpha(toAlpha).setDuration(DURATION).setListener(listener).start()
    }

    /**
     * Shows the view fully opaque and slides it in from [fromX] pixels to its own place.
     */
    fun translate(fromX: Float, view: View, listener: Animation.AnimationListener) {
        view.alpha = 1f
        view.visibility = View.VISIBLE
        val animation = TranslateAnimation(fromX, 0f, 0f, 0f)
        animation.duration = DURATION
        animation.setAnimationListener(listener)
        view.startAnimation(animation)
    }

    /**
     * Endless clockwise turn, one turn every 20 s. The caller starts, pauses and resumes it.
     */
    fun rotateAnimation(view: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 20000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        return animator
    }

    /**
     * Turns the view about its top-right corner from [from] to [to] degrees. The pivot is taken
     * when the animation starts, so the view may still be unmeasured when this is called.
     */
    fun rotateFromTopRight(view: View, from: Float, to: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "rotation", from, to)
        animator.duration = DURATION
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.pivotX = view.width.toFloat()
                view.pivotY = 0f
            }
        })
        return animator
    }

    /**
     * Makes the view visible and slides it back from the right edge to its place.
     */
    fun translateShow(view: View, listener: ViewPropertyAnimatorListener) {
        ViewCompat.animate(view).cancel()
        if (view.visibility != View.VISIBLE) {
            view.translationX = view.width.toFloat()
            view.visibility = View.VISIBLE
        }
        ViewCompat.animate(view).translationX(0f).setDuration(DURATION).setListener(listener).start()
    }

    /**
     * Slides the view out past its right edge. Visibility is left to the listener.
     */
    fun translateHide(view: View, listener: ViewPropertyAnimatorListener) {
        ViewCompat.animate(view).cancel()
        ViewCompat.animate(view).translationX(view.width.toFloat()).setDuration(DURATION)
            .setListener(listener).start()
    }
}
