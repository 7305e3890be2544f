/*
 * Handles the response to a request that sends a login verify code by email from the
 * register-selection page. Every outcome is tracked with trackSendCode for navPage and the request
 * params. Success records the send with EmailCodeThrottle, shows a toast and navigates, while
 * failures show an error tip.
 */
package com.lanlalin.login.view.fragment.register

import android.os.Bundle
import com.lanlalin.center.entity.account.ThirdPartyAccountResponse
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.trackSendCode
import com.lanlalin.login.web.error.BindOnError

/**
 * Result of sending the login verify code to the account's email: once sent, the send is
 * throttled for that email and the code page (22) opens with the address under "email".
 */
class VerifyCodeCallback(
    private val fragment: RegSelectionFragment,
    private val accountResponse: ThirdPartyAccountResponse?,
    private val navPage: Int,
    private val params: Map<String, Any>
) : OnResponseListener<Any>() {

    override fun onSuccess(data: Any?) {
        // A missing email param gives an empty string, so the throttle is then keyed by the prefix
        // alone.
        val email = params["email"]?.toString().orEmpty()
        EmailCodeThrottle.recordSend("KEY_EMAIL_VERIFY_LOGIN_", email)
        trackSendCode(navPage, 1, extraInfo = params)
        fragment.context?.let {
            AppToastUtils.showShortPositiveTipToast(it, R.string.bind_phone_code_send_success)
        }
        // Reuses the fragment's own arguments when present, so their values travel on to page 22
        // and the put below writes into that same Bundle.
        val bundle = fragment.arguments ?: Bundle()
        bundle.putString("email", accountResponse?.account)
        NavInfo.forwardTo(22, bundle)
    }

    override fun onError(code: Int, message: String?) {
        trackSendCode(navPage, code, message, extraInfo = params)
        fragment.context?.let { BindOnError.showErrorTip(it, code, message) }
    }

    override fun onServerError(code: Int) {
        trackSendCode(navPage, code, extraInfo = params)
        fragment.context?.let { ServerOnError.showOnServerError(it, code) }
    }
}
