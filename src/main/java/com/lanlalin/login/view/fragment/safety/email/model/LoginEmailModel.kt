/*
 * Sends the email-login code and reports the outcome twice: first to the user through a toast or
 * error tip, then to the caller's listener.
 */
package com.lanlalin.login.view.fragment.safety.email.model

import android.content.Context
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.web.error.BindOnError

/**
 * Email login: sends the login code to an address. Once sent, further sends to that address wait
 * for the "KEY_EMAIL_LOGIN_" cooldown.
 */
class LoginEmailModel : BaseModel() {

    fun sendLoginEmail(context: Context, email: String, listener: OnResponseListener<Any>) {
        // The second argument is passed as an empty string. Each callback shows its own message
        // before forwarding, so the caller's listener receives the result after the user has
        // already been told.
        LoginTempApi.sendLoginEmail(context, "", email, object : OnResponseListener<Any>() {
            override fun onSuccess(data: Any?) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success)
                // Recorded only on success, after the toast and before the listener runs, keyed by
                // the address exactly as passed in.
                EmailCodeThrottle.recordSend("KEY_EMAIL_LOGIN_", email)
                listener.onSuccess(data)
            }

            override fun onError(code: Int, msg: String?) {
                BindOnError.showErrorTip(context, code, msg)
                listener.onError(code, msg)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
                listener.onServerError(code)
            }
        })
    }
}
