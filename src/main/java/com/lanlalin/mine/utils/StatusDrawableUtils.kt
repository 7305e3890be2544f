/*
 * Maps a numeric item status to the background drawable for its status badge, loading it with the
 * application context.
 */
package com.lanlalin.mine.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.mine.R

object StatusDrawableUtils {

    @JvmStatic
    fun getStatusDrawable(status: Int): Drawable? {
        // 1 gives the purchased background and 2 the in-use one, while 3, 4 and 5 share the update
        // one. Any other value, including 0 or a negative number, falls back to
        // rounded_btn_selector.
        return if (status == 1) {
            ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.mine_bg_status_purchased)
        } else if (status == 2) {
            ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.mine_bg_status_using)
        } else if (status == 3 || status == 4 || status == 5) {
            ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.mine_bg_status_update)
        } else {
            ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.rounded_btn_selector)
        }
    }
}
