/*
 * Wraps two LoginTempApi requests for the code verification dialog and turns their
 * OnResponseListener callbacks into Kotlin lambdas. fetchFrozenStatus shows request and server
 * errors through the shared tip helpers and calls back with the frozen time-to-live. verifyCode
 * calls its success lambda on success and passes request error codes back to the caller, while
 * server errors are shown directly.
 */
package com.lanlalin.center.view.dialog.codeverify

import android.content.Context

import com.lanlalin.center.entity.ValidateFrozenResponse
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener

object CodeVerifyApi {

    @JvmStatic
    fun fetchFrozenStatus(
        context: Context,
        sign: String,
        userId: Long,
        callback: (Long) -> Unit
    ) {
        LoginTempApi.getVerifyStatus(context, sign, userId, object : OnResponseListener<ValidateFrozenResponse?>() {
            override fun onError(code: Int, message: String?) {
                UserOnError.showErrorTip(context, code)
            }

            override fun onSuccess(response: ValidateFrozenResponse?) {
                // A null response, or one that is not frozen, never calls the callback, so the
                // caller's text stays as it was.
                if (response != null && response.isFrozen) {
                    callback(response.ttl)
                }
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    @JvmStatic
    fun verifyCode(
        context: Context,
        sign: String,
        userId: Long,
        inputStr: String,
        sucListener: () -> Unit,
        failedListener: (Int) -> Unit
    ) {
        LoginTempApi.verifyCode(context, sign, inputStr, userId, object : OnResponseListener<Any?>() {
            override fun onSuccess(result: Any?) {
                sucListener()
            }

            override fun onError(code: Int, message: String?) {
                // Unlike fetchFrozenStatus, no tip is shown here, which leaves both the tip and
                // any refresh to the caller.
                failedListener(code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }
}
