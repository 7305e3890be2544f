/*
 * Binding adapter that, when displayAnim is true, starts a one-second alpha pulse from 1 to 0.6
 * and back that repeats forever; false leaves the view untouched.
 */
package com.lanlalin.discount.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

private val pulseAnimators = WeakHashMap<View, ObjectAnimator>()

/**
 * 闪烁动画效果
 */
@BindingAdapter(value = ["displayAnim"], requireAll = false)
fun displayAnim(view: View, isDisplay: Boolean) {
    if (isDisplay) {
        if (pulseAnimators.containsKey(view)) return
        val animHighlightAlpha =
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0.6f, 1f).setDuration(1000)
        animHighlightAlpha.repeatCount = -1
        pulseAnimators[view] = animHighlightAlpha
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animHighlightAlpha.isStarted) animHighlightAlpha.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animHighlightAlpha.cancel()
            }
        })

        if (view.isAttachedToWindow) animHighlightAlpha.start()
    }
}
