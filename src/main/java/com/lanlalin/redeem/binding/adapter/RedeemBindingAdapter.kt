/*
 * Binding adapters for redeem views: one wires a command to clicks, one fills a shape background,
 * and one shrinks the view and the root's v_bg while pressed, then calls performClick on release.
 */
package com.lanlalin.redeem.binding.adapter

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.redeem.R
import kotlin.jvm.internal.Ref

@BindingAdapter(requireAll = false, value = ["onRedeemClickCommand"])
fun clickCommand(view: View, command: ReplyCommand<View>?) {
   // A null command is accepted; the nullable extension below then does nothing on click.
   view.setOnClickListener(ClickProxy({ command.executeCommand(it) }, 1500))
}

@BindingAdapter(requireAll = false, value = ["shapeColor"])
fun setShapeColor(view: View, data: Int) {
    val bg = view.background
    if (bg is GradientDrawable) {
        // mutate keeps the new color from reaching other views that share this drawable's state.
        bg.mutate()
        bg.setColor(data)
    } else {
        // Any other background, or none, is replaced; these radii are in pixels.
        val drawable = GradientDrawable()
        drawable.cornerRadii =
            floatArrayOf(15f, 15f, 15f, 15f, 0f, 0f, 0f, 0f) // 左上、右上为圆角，右下、左下为直角
        drawable.setColor(data)
        view.background = drawable
    }
}

@BindingAdapter(requireAll = false, value = ["touchTag","canClick"])
fun setTouch(view: View, touchTag:Any, canClick:Boolean) {
    // The listener is set once per tag value, so canClick is fixed at that first bind.
    if(touchTag == view.tag) return

    val bg = view.rootView?.findViewById<View>(R.id.v_bg)
    // A mutable holder the lambda can change, so UP and CANCEL restore the scale only after a
    // DOWN.
    val isDown = Ref.BooleanRef()

    view.tag = touchTag

    view.setOnTouchListener { v, event ->
        if (v == null) return@setOnTouchListener false
        if (!canClick) return@setOnTouchListener false

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                animateScale(v, 0.98f)
                if (bg != null) animateScale(bg, 0.98f)
                isDown.element = true
            }

            MotionEvent.ACTION_UP -> {
                if (isDown.element) {
                    animateScale(v, 1.0f)
                    if (bg != null) animateScale(bg, 1.0f)
                    isDown.element = false
                    // The events are consumed below, so the view's own touch-to-click path never
                    // runs and the click is fired here.
                    v.performClick()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isDown.element) {
                    animateScale(v, 1.0f)
                    if (bg != null) animateScale(bg, 1.0f)
                    isDown.element = false
                }
            }
        }
        true
    }

}

/**
 * Scales about the pivot over 100 ms; 0.98 makes a 200 px view 196 px.
 */
private fun animateScale(target: View, scale: Float) {
    target.animate()
        .scaleX(scale)
        .scaleY(scale)
        .setDuration(100L)
        .start()
}

private fun ReplyCommand<View>?.executeCommand(view: View) {
    this?.execute(view)
}
