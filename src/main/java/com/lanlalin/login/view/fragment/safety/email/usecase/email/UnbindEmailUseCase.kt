/*
 * Starts the email-unbind flow by asking BindEmailModel to send a verification code, then
 * publishes the entered address on emailEvent. The throttle check uses "KEY_UNBIND_" alone, so it
 * does not depend on which address was typed, and it shares that key with UnbindEmailCodeUseCase.
 * The send request takes no address, so the typed email feeds only emailEvent and the tracked
 * extra info. Failures close the dialog and are tracked, but publish nothing.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import android.app.Application
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

class UnbindEmailUseCase(
    viewModel: EnterEmailVM
) : BaseEmailUseCase(viewModel) {
    /**
     * Built on the first submit that passes the throttle check.
     */
    val model by lazy { BindEmailModel() }

    override fun submit(email: String) {
        // A refused send publishes the typed address with no request and no tracking.
        if (!EmailCodeThrottle.isSendAllowed("KEY_UNBIND_")) {
            viewModel.loadingEvents.emailEvent.value = email
            return
        }

        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val eventParameter = mapOf(
            "email" to email
        )
        viewModel.loadingEvents.showLoadingDialog(true)
        // The entered email is not part of this request.
        model.sendEmailVerifyCode(viewModel.getApplication<Application>(), object : OnResponseListener<Any>() {
            override fun onSuccess(t: Any?) {
                // Publishes before closing the dialog, then tracks success with code 1.
                viewModel.loadingEvents.emailEvent.value = email
                viewModel.loadingEvents.showLoadingDialog(false)
                trackSendCode(
                    navPage,
                    1,
                    extraInfo = eventParameter
                )
            }

            // Failures show no tip and leave emailEvent unset.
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
