/*
 * Shows and hides views with a 300 ms animation that sets scale and alpha together. fadeOut runs a
 * visible view from 1 to 0 on an anticipating curve, and HideOnEndListener sets it GONE at the
 * end. fadeIn makes a view VISIBLE and runs it from 0 to 1 on an overshooting curve.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator

object ViewFader {
    private fun updateFadeInAlpha(view: View, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
        view.alpha = animatedValue
    }

    private fun updateScaleAndAlpha(view: View, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
        view.alpha = animatedValue
    }

    fun fadeOut(view: View) {
        // Only a VISIBLE view fades out. It stays VISIBLE until the animation ends, so a fadeIn
        // call during that time does nothing and the view still ends GONE.
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.VISIBLE
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 300L
                addUpdateListener { updateScaleAndAlpha(view, it) }
                addListener(HideOnEndListener(view))
                interpolator = AnticipateInterpolator()
            }.start()
        }
    }

    fun fadeIn(view: View) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                addUpdateListener { updateFadeInAlpha(view, it) }
                // The overshoot carries the value past 1 briefly, so the view grows slightly
                // beyond full size before settling.
                interpolator = OvershootInterpolator()
            }.start()
        }
    }

    class HideOnEndListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            view.visibility = View.GONE
        }
    }
}
