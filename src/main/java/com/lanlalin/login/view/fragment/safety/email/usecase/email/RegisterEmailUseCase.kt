/*
 * Sends a registration email for the entered address, publishing it on emailEvent when the send
 * succeeds or when the throttle under "KEY_EMAIL_REG_" plus the email refuses a new send. One
 * error code, 134, is also treated as a reason to publish the address, while all other failures
 * only close the dialog and are tracked. Every response is tracked through trackSendCode with the
 * page number from the bundle and the email. Because the factory routes pages 12 and 20 here, the
 * tracked page tells the two apart.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import android.app.Application
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.RegisterEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

class RegisterEmailUseCase(
    viewModel: EnterEmailVM
) : BaseEmailUseCase(viewModel) {
    /**
     * Created on the first submit that gets past the throttle check.
     */
    val model by lazy { RegisterEmailModel() }

    override fun submit(email: String) {
        // When the throttle refuses, the address is published without a request and nothing is
        // tracked.
        if (!EmailCodeThrottle.isSendAllowed("KEY_EMAIL_REG_", email)) {
            viewModel.loadingEvents.emailEvent.value = email
            return
        }

        val application = viewModel.getApplication<Application>()
        // Defaults to 0 if the bundle has no "NAV_PAGE".
        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val eventParameter = mapOf(
            "email" to email
        )
        viewModel.loadingEvents.showLoadingDialog(true)
        model.sendRegisterEmail(
            application,
            email,
            object : OnResponseListener<Any>() {
                override fun onSuccess(t: Any?) {
                    // Publishes the address before closing the dialog; success is tracked with
                    // code 1.
                    viewModel.loadingEvents.emailEvent.value = email
                    viewModel.loadingEvents.showLoadingDialog(false)
                    trackSendCode(
                        navPage,
                        1,
                        extraInfo = eventParameter
                    )
                }

                override fun onError(code: Int, message: String) {
                    viewModel.loadingEvents.showLoadingDialog(false)
                    // 该错误码下仍提交邮箱
                    if (code == 134) {
                        // For 134 the address is published and the code is tracked too, so this
                        // case both advances the flow and counts as a failed send.
                        viewModel.loadingEvents.emailEvent.value = email
                    }
                    trackSendCode(
                        navPage,
                        code,
                        message,
                        extraInfo = eventParameter
                    )
                }

                override fun onServerError(code: Int) {
                    viewModel.loadingEvents.showLoadingDialog(false)
                    // Server errors are tracked without a message and never publish the address.
                    trackSendCode(
                        navPage,
                        code,
                        extraInfo = eventParameter
                    )
                }
            })
    }
}
