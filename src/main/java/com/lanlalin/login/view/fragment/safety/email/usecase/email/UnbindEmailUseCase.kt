package com.lanlalin.login.view.fragment.safety.email.usecase.email

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

/**
 * Enter-email step for unbinding. The typed email is used only for emailEvent and tracking.
 */
class UnbindEmailUseCase(
    viewModel: EnterEmailVM
) : BaseEmailUseCase(viewModel) {
    val model by lazy { BindEmailModel() }

    override fun submit(email: String) {
        // The cooldown key has no email, so any typed address is blocked while the unbind cooldown
        // runs. A blocked submit still advances without sending or tracking.
        if (!EmailCodeThrottle.isSendAllowed("KEY_UNBIND_")) {
            viewModel.uiEvents.emailEvent.value = email
            return
        }

        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val eventParameter = mapOf(
            "email" to email
        )
        viewModel.uiEvents.showLoadingDialog(true)
        // The request carries no email, only the application.
        model.sendEmailVerifyCode(viewModel.application, object : OnResponseListener<Any> {
            override fun onSuccess(t: Any?) {
                // Only success advances to the next step.
                viewModel.uiEvents.emailEvent.value = email
                viewModel.uiEvents.showLoadingDialog(false)
                trackSendCode(
                    navPage,
                    1,
                    eventParameter = eventParameter
                )
            }

            override fun onError(code: Int, message: String) {
                viewModel.uiEvents.showLoadingDialog(false)
                trackSendCode(
                    navPage,
                    code,
                    message,
                    eventParameter = eventParameter
                )
            }

            override fun onServerError(code: Int) {
                viewModel.uiEvents.showLoadingDialog(false)
                trackSendCode(
                    navPage,
                    code,
                    eventParameter = eventParameter
                )
            }
        })
    }
}
