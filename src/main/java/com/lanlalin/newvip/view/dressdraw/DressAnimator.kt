/*
 * Starts property animations on a view at once and returns the same object, so calls can be
 * chained. scaleAnimate runs scaleX and scaleY together in one AnimatorSet with equal duration,
 * repeat count and repeat mode, while translateYAnimate runs one translationY animator. Neither
 * keeps its animator, so a running animation can't be cancelled through this object.
 */
package com.lanlalin.newvip.view.dressdraw

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object DressAnimator {
    fun scaleAnimate(
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        duration: Long,
        repeatCount: Int,
        reverse: Boolean,
        view: View?
    ): DressAnimator {
        val animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", fromX, toX)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", fromY, toY)
        scaleXAnimator.duration = duration
        scaleYAnimator.duration = duration
        // A repeatCount of -1 repeats forever, and any other value repeats that many times after
        // the first run, so 2 gives three runs.
        if (repeatCount == -1){
            scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
            scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        } else {
            scaleXAnimator.repeatCount = repeatCount
            scaleYAnimator.repeatCount = repeatCount
        }
        // REVERSE only shows once repeats happen: with repeatCount 1 the view scales from→to and
        // then back to→from.
        if (reverse) {
            scaleXAnimator.repeatMode = ValueAnimator.REVERSE
            scaleYAnimator.repeatMode = ValueAnimator.REVERSE
        }
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.start()
        return this
    }

    fun translateYAnimate(
        fromY: Float,
        toY: Float,
        duration: Long,
        repeatCount: Int,
        reverse: Boolean,
        view: View?
    ): DressAnimator {
        val translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY)
        translateYAnimator.duration = duration
        if (repeatCount == -1) {
            translateYAnimator.repeatCount = ObjectAnimator.INFINITE
        } else {
            translateYAnimator.repeatCount = repeatCount
        }
        if (reverse) {
            translateYAnimator.repeatMode = ValueAnimator.REVERSE
        }
        translateYAnimator.start()
        return this
    }
}
