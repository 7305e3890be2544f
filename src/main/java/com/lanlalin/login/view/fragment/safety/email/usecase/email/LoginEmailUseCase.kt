/*
 * Sends a login email for the entered address, then publishes that address on emailEvent so the
 * view model's observers can move on to the next step. Before sending it checks EmailCodeThrottle
 * under "KEY_EMAIL_LOGIN_" plus the email. If the throttle refuses, it publishes the address at
 * once without a request. Each response closes the loading dialog and is tracked through
 * trackSendCode with the page number and the email. Failures publish nothing and show no tip.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import android.app.Application
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.LoginEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

/**
 * 邮箱登录
 */
class LoginEmailUseCase(
    viewModel: EnterEmailVM
) : BaseEmailUseCase(viewModel) {
    /**
     * Created on the first submit that passes the throttle check.
     */
    val model by lazy { LoginEmailModel() }

    override fun submit(email: String) {
        // A refused send still publishes the address, so the flow continues as if a code had been
        // sent, and nothing is tracked.
        if (!EmailCodeThrottle.isSendAllowed("KEY_EMAIL_LOGIN_", email)) {
            viewModel.loadingEvents.emailEvent.value = email
            return
        }

        // getInt gives 0 when "NAV_PAGE" is absent, so tracking then reports page 0.
        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val eventParameter = mapOf(
            "email" to email
        )
        val application = viewModel.getApplication<Application>()
        viewModel.loadingEvents.showLoadingDialog(true)
        model.sendLoginEmail(
            application,
            email,
            object : OnResponseListener<Any>() {
                override fun onSuccess(t: Any?) {
                    // The address is published before the dialog closes; 1 is the code tracked for
                    // success.
                    viewModel.loadingEvents.emailEvent.value = email
                    viewModel.loadingEvents.showLoadingDialog(false)
                    trackSendCode(
                        navPage,
                        1,
                        extraInfo = eventParameter
                    )
                }

                // Only tracking happens on failure; emailEvent is not set, so the flow stays on
                // this step.
                override fun onError(code: Int, message: String) {
                    viewModel.loadingEvents.showLoadingDialog(false)
                    trackSendCode(
                        navPage,
                        code,
                        message,
                        extraInfo = eventParameter
                    )
                }

                override fun onServerError(code: Int) {
                    viewModel.loadingEvents.showLoadingDialog(false)
                    trackSendCode(
                        navPage,
                        code,
                        extraInfo = eventParameter
                    )
                }
            })
    }
}
