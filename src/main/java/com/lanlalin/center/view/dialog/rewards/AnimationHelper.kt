@file:JvmName("AnimationHelper")

package com.lanlalin.center.view.dialog.rewards

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Starts an endless rotation around the view's centre and returns the running animation. */
fun View.startRotation(): RotateAnimation {
    // Pivots at half the view's width and height, so it spins about its centre.
    val anim = RotateAnimation(
        0f, 360f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f
    )
    // One full turn per 5000 ms with a linear interpolator, a steady 72° per second.
    anim.duration = 5000
    // Never ends on its own; the caller must cancel the returned animation.
    anim.repeatCount = Animation.INFINITE
    anim.interpolator = LinearInterpolator()
    startAnimation(anim)
    return anim
}
