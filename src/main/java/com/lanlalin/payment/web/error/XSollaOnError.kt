/*
 * Forwards an error code to EventOnError's tip display, in one variant after dismissing the shared
 * loading indicator.
 */
package com.lanlalin.payment.web.error

import android.app.Activity
import android.content.Context

import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.error.EventOnError

object XSollaOnError {
    fun showErrorTip(context: Context?, errorCode: Int, message: String? = null) {
        LoadingManager.getInstance().dismiss()
        // Non-Activity contexts, including null, get only the dismissal.
        if (context is Activity) {
            EventOnError.showEventErrorTip(context, errorCode)
        }
    }

    fun showError(context: Context?, errorCode: Int, message: String? = null) {
        // Skips both the dismissal and the Activity check.
        EventOnError.showEventErrorTip(context, errorCode)
    }
}
