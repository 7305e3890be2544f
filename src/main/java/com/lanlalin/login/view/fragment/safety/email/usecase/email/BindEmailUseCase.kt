/*
 * Sends a verification code for binding the entered email, using the platform and auth code read
 * from the view model's bundle. A throttle keyed by the "KEY_BIND_" prefix and the email is
 * checked first. If it refuses, the email is posted to emailEvent right away, with no request and
 * no tracking. Otherwise the loading dialog is shown, BindEmailModel sends the request, and every
 * callback hides the dialog and reports a send-code event; only success also posts the email.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import android.app.Application
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackSendCode

class BindEmailUseCase(viewModel: EnterEmailVM) : BaseEmailUseCase(viewModel) {

    private val emailModel = BindEmailModel()

    /**
     * Both values are read once, when the use case is built; a missing key becomes an empty
     * string, which is sent as it is.
     */
    private val platform: String = viewModel.bundle.getString("platform") ?: ""
    private val authCode: String = viewModel.bundle.getString("auth_code") ?: ""

    override fun submit(email: String) {
        // A refused send still sets emailEvent, the same signal that success gives, so the screen
        // moves on without a new code being sent.
        if (!EmailCodeThrottle.isSendAllowed("KEY_BIND_", email)) {
            viewModel.loadingEvents.emailEvent.value = email
            return
        }
        // The page is read before the request so that every callback reports the same page in its
        // tracking.
        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val track = mapOf("email" to email)
        viewModel.loadingEvents.showLoadingDialog(true)
        emailModel.sendBindEmailCode(
            viewModel.getApplication<Application>(),
            email,
            platform,
            authCode,
            object : OnResponseListener<Any>() {
                override fun onSuccess(data: Any?) {
                    viewModel.loadingEvents.emailEvent.value = email
                    viewModel.loadingEvents.showLoadingDialog(false)
                    // Result 1 marks success; the error callbacks pass the server's code in its
                    // place.
                    trackSendCode(navPage, 1, extraInfo = track)
                }

                override fun onError(code: Int, message: String) {
                    viewModel.loadingEvents.showLoadingDialog(false)
                    trackSendCode(navPage, code, message, extraInfo = track)
                }

                override fun onServerError(code: Int) {
                    viewModel.loadingEvents.showLoadingDialog(false)
                    // A server error carries no message, so only the code is tracked.
                    trackSendCode(navPage, code, extraInfo = track)
                }
            }
        )
    }
}
