/*
 * Turns an error code into a long negative toast. Five known codes get a fixed text or a string
 * resource, and every other code shows the message passed in, so callers should pass readable
 * text.
 */
package com.lanlalin.editor.utils

import android.content.Context
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.editor.R

object ErrorToastHandler {

    fun showError(context: Context, errorCode: Int, message: String) {
        when (errorCode) {
            400204 -> {
                AppToastUtils.showLongNegativeTipToast(context, "Internal error: user info not match ")
            }
            400004 -> {
                AppToastUtils.showLongNegativeTipToast(context, "Internal Error: game not found")
            }
            400207 -> {
                AppToastUtils.showLongNegativeTipToast(context, "Internal Error: Cannot overwrite a different platforms's game")
            }
            400021 -> {
                AppToastUtils.showLongNegativeTipToast(context, "Entrance switch is only enabled when game is online")
            }
            // This case uses a localized string resource instead of fixed English text.
            400101 -> {
                AppToastUtils.showLongNegativeTipToast(context, R.string.operation_frequent)
            }
            else -> {
                AppToastUtils.showLongNegativeTipToast(context, message)
            }
        }
    }
}
