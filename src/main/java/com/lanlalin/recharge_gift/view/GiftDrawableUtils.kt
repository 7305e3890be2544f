/*
 * Maps a reward quality number to a stroked background drawable. A null quality, or a drawable
 * lookup that returns null, falls back to a transparent ColorDrawable.
 */
package com.lanlalin.recharge_gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.recharge_gift.R

/**
 * Drawable 相关工具函数
 */
object GiftDrawableUtils {
    /**
     * Qualities 2 to 5 pick blue, purple, yellow and red. Any other non-null value, such as 0, 1
     * or 7, picks green, so the item view model's initial value of 0 shows green.
     */
    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getQualityDrawable(context: Context, quality: Int?): Drawable {
        return when (quality) {
            // A null quality produces no drawable, so the elvis below turns it into the
            // transparent fallback rather than green.
            null -> null

            2 -> ContextCompat.getDrawable(
                context,
                R.drawable.drawable_recharge_gift_quality_blue_with_stroke
            )

            3 -> ContextCompat.getDrawable(
                context,
                R.drawable.drawable_recharge_gift_quality_purple_with_stroke
            )

            4 -> ContextCompat.getDrawable(
                context,
                R.drawable.drawable_recharge_gift_quality_yellow_with_stroke
            )

            5 -> ContextCompat.getDrawable(
                context,
                R.drawable.drawable_recharge_gift_quality_red_with_stroke
            )
            else -> ContextCompat.getDrawable(
                context,
                R.drawable.drawable_recharge_gift_quality_green_with_stroke
            )
        } ?: ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
    }
}
