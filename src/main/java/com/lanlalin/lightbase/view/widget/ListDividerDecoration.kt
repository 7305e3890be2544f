/*
 * Draws a divider under each visible child of a RecyclerView except the last one. It respects
 * clip-to-padding and follows each child's translation.
 */
package com.lanlalin.lightbase.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    /**
     * A single Rect is reused for every child on every draw.
     */
    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager or a drawable, nothing is drawn.
        if (parent.layoutManager == null || drawable == null) {
            return
        }

        canvas.save()

        val left: Int
        val right: Int

        // When padding clips children, dividers are inset by the horizontal padding and clipped to
        // the padded area.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        // No divider after the last child
        drawable?.run {
            // The range stops one short of childCount. With 3 children, dividers go under indices
            // 0 and 1; with 0 or 1 child, none are drawn.
            for (index in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(index)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the divider attached to an item while it animates.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // The divider fills the bottom intrinsicHeight pixels of the child's decorated
                // bounds.
                setBounds(left, bottom - intrinsicHeight, right, bottom)
                draw(canvas)
            }
        }

        canvas.restore()
    }
}
