/*
 * Sends the password-retrieval code for the entered address, using the view model's userId, and
 * publishes the address on emailEvent on success. It first checks EmailCodeThrottle under
 * "KEY_RETRIEVE_PASSWORD_" plus the email, the same pair RetrievePasswordCodeUseCase uses for
 * resends. If the throttle refuses, the address is published with no request. Every response
 * closes the dialog and is tracked with the bundle's page number and the email, and failures
 * publish nothing.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import android.app.Application
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.RetrievePasswordEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

class RetrievePasswordEmailUseCase(
    viewModel: EnterEmailVM
) : BaseEmailUseCase(viewModel) {
    /**
     * Created eagerly, unlike the lazy models of the other email use cases.
     */
    private val model = RetrievePasswordEmailModel()

    override fun submit(email: String) {
        // A refused send skips the request and tracking but still moves the flow on with the
        // address.
        if (!EmailCodeThrottle.isSendAllowed("KEY_RETRIEVE_PASSWORD_", email)) {
            viewModel.loadingEvents.emailEvent.value = email
            return
        }

        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val eventParameter = mapOf(
            "email" to email
        )
        viewModel.loadingEvents.showLoadingDialog(true)
        // userId comes from the view model here, while RetrievePasswordCodeUseCase reads it from
        // the bundle's "user_id".
        model.sendRetrievePasswordCode(
            viewModel.getApplication<Application>(),
            viewModel.userId,
            email,
            object : OnResponseListener<Any>() {
                override fun onSuccess(t: Any?) {
                    // Here the dialog closes before the address is published, the reverse of the
                    // order in the login and register flows.
                    viewModel.loadingEvents.showLoadingDialog(false)
                    viewModel.loadingEvents.emailEvent.value = email
                    trackSendCode(
                        navPage,
                        1,
                        extraInfo = eventParameter
                    )
                }

                // The message may be null here, and it is passed to tracking unchanged.
                override fun onError(code: Int, message: String?) {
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
