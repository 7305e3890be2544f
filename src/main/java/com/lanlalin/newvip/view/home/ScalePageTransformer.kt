/*
 * Scales ViewPager pages by their offset from the centre. A page exactly at the centre is full
 * size. A page one or more widths away gets height 0.75 and width factor scaleX, and pages in
 * between blend the two. scaleX comes from setPosition followed by updateScaleX; while it is still
 * 0, transformPage uses 1.
 */
package com.lanlalin.newvip.view.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ScalePageTransformer(private val centerIndex: Int) : ViewPager.PageTransformer {
    private val minScaleY = 0.75f
    private var position = 0
    private val centerScaleX = 1.0f
    private val centerScaleY = 1.0f
    private var scaleX = 0f
    fun updateScaleX() {
        // For example, centerIndex 2 and position 1 give (2 + 1 × 1.2) / 1 = 3.2; position 0 gives
        // 1 and never reaches the division.
        scaleX = if (this.position == 0) 1.0f
        else (centerIndex + (centerIndex - this.position) * 1.2).toFloat() / this.position
    }

    fun getScaleX(): Float {
        return scaleX
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun transformPage(view: View, position: Float) {
        if (scaleX == 0f) scaleX = 1.0f
        if (position < -1) {
            view.scaleY = minScaleY
            view.scaleX = scaleX
        } else if (position == 0f) {
            view.scaleY = centerScaleY
            view.scaleX = centerScaleX
        } else if (position <= 1) {
            // At offset 0.5, height is 0.75 + 0.25 × 0.5 = 0.875, and width is halfway between
            // scaleX and 1.
            view.scaleY = minScaleY + (1 - minScaleY) * (1 - abs(position))
            view.scaleX = scaleX - (scaleX - 1) * (1 - abs(position))
        } else {
            view.scaleY = minScaleY
            view.scaleX = scaleX
        }
    }
}
