/*
 * Picks one of six numbered icons by level. It also plays a 1.5-second animation that scales,
 * fades and rocks an image at the same time, then reports the end through a callback.
 */
package com.lanlalin.blockymods.view.dialog.gcubemore

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanlalin.blockymods.R

/**
 * Levels 1 to 6 each map to their own icon. Any other value, including 0 or a negative number,
 * falls back to the level-1 icon.
 */
fun getGcubeMoreIcon(context: Context, level: Int): Drawable? {
    return when (level) {
        1 -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_1)
        2 -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_2)
        3 -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_3)
        4 -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_4)
        5 -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_5)
        6 -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_6)
        else -> ContextCompat.getDrawable(context, R.mipmap.ic_gcube_more_1)
    }
}

// Grows, fades and shakes the image, then calls the listener when done.
fun playGcubeMoreAnimation(imageView: ImageView, listener: () -> Unit) {
    val aniSet = AnimatorSet()
    // Width starts at 0.8 while height starts at 1, so the image begins slightly squeezed, and
    // both end at 1.3.
    val aniScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 1.3f)
    val aniScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.3f)
    // Nothing resets the end values, so the view stays 1.3 times larger and at 0.4 alpha after the
    // animation finishes.
    val acalpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.4f)
    // The 17 keyframes give four full cycles of rocking between +30 and -30 degrees, ending
    // upright at 0.
    val aniRotation = ObjectAnimator.ofFloat(
        imageView, "rotation", 0f, 30f, 0f, -30f, 0f, 30f, 0f, -30f, 0f, 30f, 0f,
        -30f, 0f, 30f, 0f, -30f, 0f
    )
    // The set's duration overrides each child's own, so all four animators run together for 1500
    // ms.
    aniSet.duration = 1500
    aniSet.playTogether(aniScaleX, aniScaleY, acalpha, aniRotation)
    aniSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        // Cancelling the set still leads to this callback, because Android calls onAnimationEnd
        // after onAnimationCancel.
        override fun onAnimationEnd(animation: Animator) {
            listener.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    aniSet.start()
}
