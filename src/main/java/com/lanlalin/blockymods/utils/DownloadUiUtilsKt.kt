/*
 * Builds the label and icon for a game download button, exposed to Java as static methods of
 * DownloadUiUtils. Both read strings and drawables through the application context, so callers
 * need no view context.
 */
@file:JvmName("DownloadUiUtils")

package com.lanlalin.blockymods.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.app.BaseApplication

fun getProgressText(
    text: String?,
    progress: Int?,
    showProgress: Boolean?,
    defaultProgressText: String?
): String? {
    return if (TextUtils.isEmpty(text)) {
        // Explicit text always wins; otherwise the finished string appears only at progress 100
        // with showProgress true, and a null showProgress counts as false.
        if (progress == 100 && showProgress == true) {
            BaseApplication.getContext()
                .getString(R.string.home_download_game_load_finish)
        } else {
            "$defaultProgressText $progress%"
        }
    } else {
        text
    }
}

fun getDownloadIcon(canEnter: Boolean, isLoading: Boolean) : Drawable? {
    // Loading takes priority over canEnter, so the spinner icon shows whatever canEnter is.
    return if (isLoading) {
        ContextCompat.getDrawable(
            BaseApplication.getContext(),
            R.mipmap.base_ic_loading
        )
    } else {
        if (canEnter) {
            ContextCompat.getDrawable(
                BaseApplication.getContext(),
                R.mipmap.gamedetail_ic_enter
            )
        } else {
            ContextCompat.getDrawable(
                BaseApplication.getContext(),
                R.mipmap.app_ic_download_retry
            )
        }
    }
}
