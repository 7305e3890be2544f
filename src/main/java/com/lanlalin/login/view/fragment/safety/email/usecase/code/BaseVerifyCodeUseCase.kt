/*
 * Supplies default verification-code behavior, with no countdown, a zero resend interval and empty
 * verify and send, plus helpers shared by subclasses that toggle the loading dialog and report
 * send and auth results tagged with the view model's page and email.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.trackAuthResult
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

open class BaseVerifyCodeUseCase(val viewModel: VerifyCodeVM) : VerifyCodeUseCase {
    override fun isCountdownRequired(): Boolean {
        return false
    }

    override fun getResendInterval(): Long {
        return 0L
    }

    override fun verify() {

    }

    override fun sendCode() {

    }

    fun setLoading(isLoading: Boolean) {
        viewModel.uiEvents.showLoadingDialog(isLoading)
    }

    /**
     * Each subclass in these files passes true, so they always report the "send_again" label.
     */
    open fun trackSend(isSendAgainOpt: Boolean, status: Int?, message: String?) {
        trackSendCode(
            viewModel.navPage,
            status,
            message,
            if (isSendAgainOpt) "send_again" else "send_next",
            mapOf("email" to viewModel.email),
        )
    }

    open fun trackError(status: Int?, message: String?) {
        trackAuthResult(
            viewModel.navPage,
            status,
            message,
            mapOf("email" to viewModel.email),
        )
    }
}
