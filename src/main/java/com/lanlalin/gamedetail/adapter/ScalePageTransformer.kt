package com.lanlalin.gamedetail.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the banner pages beside the current one, so the selected banner stands out: a page one
 * full width away is drawn at 85% of its size.
 */
class ScalePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - MIN_SCALE) * distance
        page.scaleY = scale
        page.scaleX = scale
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}
