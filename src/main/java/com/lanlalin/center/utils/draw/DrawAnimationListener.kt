package com.lanlalin.center.utils.draw

import android.graphics.drawable.Drawable

/**
 * Hooks of a DrawAnimator run: start, each step of the highlight, the end, and the highlight
 * look for a trail level (0 is the head of the highlight, 1 the slot behind it, 2 the one behind
 * that).
 */
interface DrawAnimationListener {
    fun onStart()
    fun onStep()
    fun onFinish()
    fun reset()
    fun getSelectedDrawable(drawLevel: Int): Drawable
}
