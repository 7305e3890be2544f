/*
 * Maps a small style index to the icon, button background and text color of a VIP weekly free
 * pack, loading each resource through the application context. Indexes 1 and 2 have their own
 * cases, and any other value falls to a default.
 */
package com.lanlalin.newvip.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.newvip.R

class VipResources {

    companion object {

        @JvmStatic
        fun getIconDrawable(drawableIndex: Int): Drawable? {
            // Only index 1 uses the _5 background; 2 and every other value use _3.
            return when (drawableIndex) {
                1 ->
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bg_week_free_5)

                else ->
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bg_week_free_3)
            }
        }

        @JvmStatic
        fun getButtonDrawable(drawableIndex: Int): Drawable? {
            return when (drawableIndex) {
                // Index 1 has no button background, so callers get null here.
                1 -> null
                2 ->
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bg_week_free_btn_1)

                else ->
                    ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.newvip_bg_week_free_btn_2)
            }
        }

        @JvmStatic
        fun getTextColor(drawableIndex: Int): Int {
            // Each of 1, 2 and any other index maps to a different color.
            return when (drawableIndex) {
                1 ->
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.newVipTextColorPrimary)
                2 ->
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.newVipLockedStatusTextColor)

                else ->
                    ContextCompat.getColor(BaseApplication.getContext(), R.color.text_color_1)
            }
        }
    }

}
