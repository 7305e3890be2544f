/*
 * Maps an item quality from 1 to 5 to background and bottom resources and turns them into
 * Drawables. The lookups return 0 for any other quality, and the Drawable getters then return a
 * transparent ColorDrawable instead of loading resource 0. Suit backgrounds are used only in the
 * light flavor.
 */
package com.lanlalin.center.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.libres.R

/**
 * Description: 品质背景库逻辑
 *
 */
class DressDrawableHelper {
    companion object {

        /**
         * Returns 0 for qualities outside 1 to 5, and the Drawable getters treat 0 as no resource.
         */
        fun getDressBottomIcon(quality: Int): Int {
            return when (quality) {
                1 -> R.drawable.ic_dress_bottom_1
                2 -> R.drawable.ic_dress_bottom_2
                3 -> R.drawable.ic_dress_bottom_3
                4 -> R.drawable.ic_dress_bottom_4
                5 -> R.drawable.ic_dress_bottom_5
                else -> 0
            }
        }

        fun getSuitOrDressDrawable(
            context: Context,
            quality: Int,
            isSuit: Boolean = false,
        ): Drawable? {
            // The suit table applies only when the light flavor is active and isSuit is set. For
            // example, quality 3 with isSuit in another flavor resolves to bg_dress_quality_3.
            val resId = if (BaseModuleApp.isLightFlavor() && isSuit) {
                getSuitQualityBg(quality)
            } else {
                getDressQualityBg(quality)
            }
            return if (resId > 0) ContextCompat.getDrawable(context, resId) else ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
        }

        fun getDressBottomDrawable(context: Context, quality: Int): Drawable? {
            val resId = getDressBottomIcon(quality)
            return if (resId > 0) ContextCompat.getDrawable(context, resId) else ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
        }

        fun getDressItemDrawable(
            context: Context,
            quality: Int,
        ): Drawable? {
            // Any positive quality, including values above 5, gets the item background, while 0 or
            // a negative quality gets a transparent one.
            return if (quality > 0) {
                if (BaseModuleApp.isLightFlavor()) {
                    ContextCompat.getDrawable(context, R.color.white)
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.dress_bg_item)
                }
            } else {
                ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            }
        }

        /**
         * Uses the same 1-to-5 range and 0 fallback as getDressQualityBg, but for suits.
         */
        fun getSuitQualityBg(quality: Int): Int {
            return when (quality) {
                1 -> R.mipmap.bg_suit_quality_1
                2 -> R.mipmap.bg_suit_quality_2
                3 -> R.mipmap.bg_suit_quality_3
                4 -> R.mipmap.bg_suit_quality_4
                5 -> R.mipmap.bg_suit_quality_5
                else -> 0
            }
        }

        fun getDressQualityBg(quality: Int): Int {
            return when (quality) {
                1 -> R.mipmap.bg_dress_quality_1
                2 -> R.mipmap.bg_dress_quality_2
                3 -> R.mipmap.bg_dress_quality_3
                4 -> R.mipmap.bg_dress_quality_4
                5 -> R.mipmap.bg_dress_quality_5
                else -> 0
            }
        }
    }
}
