/*
 * Provides view helpers for banners. One is a touch listener that scales a view down while pressed
 * and back on release. The other inflates a layout and forces its root to match the parent in both
 * dimensions.
 */
package com.lanlalin.center.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

@SuppressLint("ClickableViewAccessibility")
fun View.setScaleTouchListener() {
    // Setting this replaces any touch listener already on the view.
    this.setOnTouchListener { view, event -> scaleOnTouch(view, event
    ) }
}

private fun scaleOnTouch(anchorView: View, event: MotionEvent): Boolean {
    // event.action is compared raw, so any action other than down or move, including multi-touch
    // pointer actions, lands in the restore branch.
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // 手指按下：缩小
            anchorView.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(100)
                .start()
        }

        MotionEvent.ACTION_MOVE -> {
            // 手指移动：保持缩小状态
        }

        else -> {
            // ACTION_UP、ACTION_CANCEL 等：恢复原始大小
            anchorView.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(100)
                .start()
        }
    }
    // 返回 false 让事件继续传递给原始监听器（如 onClick）
    return false
}

fun inflateMatchParent(parent: ViewGroup, layoutId: Int): View {
    // Inflating against parent with attachToRoot false gives the root layout params of the
    // parent's type without adding the view to it.
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    val layoutParams = view.layoutParams
    // 强制宽高都填满父布局
    if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
        || layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }
    return view
}
