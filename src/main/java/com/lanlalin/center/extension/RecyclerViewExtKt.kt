/*
 * Smooth-scrolls a RecyclerView to a position, applying one snap preference on both axes.
 */
package com.lanlalin.center.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToPositionAtStart(position: Int) {
    // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the item with the start edge.
    smoothScrollToPositionWithSnap(position, -1)
}

fun RecyclerView.smoothScrollToPositionWithSnap(position: Int, snapPreference: Int) {
    // Without a layout manager, the call does nothing.
    val layoutManager = layoutManager ?: return

    val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }
    }
    smoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(smoothScroller)
}
