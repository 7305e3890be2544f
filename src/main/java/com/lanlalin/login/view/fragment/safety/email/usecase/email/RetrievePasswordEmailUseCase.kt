package com.lanlalin.login.view.fragment.safety.email.usecase.email

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.RetrievePasswordEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

/**
 * Enter-email step for password retrieval. It sends the first code and passes the address on
 * through emailEvent.
 */
class RetrievePasswordEmailUseCase(
    viewModel: EnterEmailVM
) : BaseEmailUseCase(viewModel) {
    private val model = RetrievePasswordEmailModel()

    override fun submit(email: String) {
        // While this email's cooldown blocks sending, the flow still advances with the address. No
        // request is made and no tracking event is recorded.
        if (!EmailCodeThrottle.isSendAllowed("KEY_RETRIEVE_PASSWORD_", email)) {
            viewModel.uiEvents.emailEvent.value = email
            return
        }

        // Read before the request so every callback reports the same page; a missing key reads 0.
        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val eventParameter = mapOf(
            "email" to email
        )
        viewModel.uiEvents.showLoadingDialog(true)
        model.sendRetrievePasswordCode(
            viewModel.application,
            viewModel.userId,
            email,
            object : OnResponseListener<Any> {
                override fun onSuccess(t: Any?) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    // emailEvent fires only on success; both error paths keep the user on this
                    // step.
                    viewModel.uiEvents.emailEvent.value = email
                    trackSendCode(
                        navPage,
                        1,
                        eventParameter = eventParameter
                    )
                }

                override fun onError(code: Int, message: String?) {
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
