/*
 * Drives the verification-code step of password retrieval: sendCode requests a code for the view
 * model's email, and verify checks the code the user typed. Both calls go through a lazily built
 * RetrievePasswordEmailModel with the same userId and email, and report back only through listener
 * callbacks. Success of sendCode starts the view model's countdown, and a confirmed code is
 * published on navigateVerifyEvent. Resend timing is read from EmailCodeThrottle under the
 * "KEY_RETRIEVE_PASSWORD_" prefix plus the email, the same pair RetrievePasswordEmailUseCase
 * checks before its first send.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import android.app.Application
import com.lanlalin.center.web.UserOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.model.RetrievePasswordEmailModel

class RetrievePasswordCodeUseCase(
    viewModel: VerifyCodeVM
) : BaseVerifyCodeUseCase(viewModel) {
    /**
     * Built on the first verify or sendCode call, then reused for both requests.
     */
    val model by lazy { RetrievePasswordEmailModel() }
    /**
     * Read once at construction, so a bundle without "user_id" makes every request carry 0.
     */
    private val userId = viewModel.bundle.getLong("user_id", 0L)

    override fun getResendInterval(): Long {
        // Read on each call, so the throttle lookup follows the view model's current email.
        val email = viewModel.email
        return EmailCodeThrottle.getRemainingCooldown(
            "KEY_RETRIEVE_PASSWORD_",
            email
        )
    }

    override fun isCountdownRequired(): Boolean {
        val email = viewModel.email
        // Returns isSendAllowed for the same prefix and email that getResendInterval uses, so the
        // two answers always refer to one throttle entry.
        return EmailCodeThrottle.isSendAllowed("KEY_RETRIEVE_PASSWORD_", email)
    }

    override fun verify() {
        val application = viewModel.getApplication<Application>()
        // The dialog is closed in each of the three callbacks below, so every response path hides
        // it again.
        viewModel.uiEvents.showLoadingDialog(true)
        model.verifyRetrievePasswordCode(
            application,
            userId,
            viewModel.email,
            viewModel.inputCode,
            object : OnResponseListener<Boolean>() {
                // Each failure path records the code, closes the dialog and shows the tip that
                // UserOnError picks for that code.
                override fun onError(code: Int, message: String?) {
                    trackError(code, message)
                    viewModel.uiEvents.showLoadingDialog(false)
                    UserOnError.showErrorTip(application, code)
                }

                override fun onServerError(code: Int) {
                    trackError(code, null)
                    viewModel.uiEvents.showLoadingDialog(false)
                    UserOnError.showErrorTip(application, code)
                }

                override fun onSuccess(t: Boolean?) {
                    // A success response is tracked with code 1 even when the server rejects the
                    // code, because t, not the callback, carries the verdict.
                    trackError(1, null)
                    viewModel.uiEvents.showLoadingDialog(false)
                    // Only a literal true passes; both false and null fall through to the error
                    // toast.
                    if (true == t) {
                        // The accepted code itself is posted as the event value, so the next
                        // screen receives what the user typed.
                        viewModel.uiEvents.navigateVerifyEvent.value = viewModel.inputCode
                    } else {
                        ToastUtils.showToast(application, R.string.verification_code_error)
                    }
                }
            })
    }

    override fun sendCode() {
        // Unlike verify, sending uses the base class's setLoading instead of the loading dialog.
        setLoading(true)
        model.sendRetrievePasswordCode(
            viewModel.getApplication<Application>(),
            userId,
            viewModel.email,
            object : OnResponseListener<Any>() {
                override fun onSuccess(t: Any?) {
                    setLoading(false)
                    // The countdown starts only after the server accepts the send; failures leave
                    // resend available.
                    viewModel.startCountDown()
                    trackSend(true, 1, null) // 成功发送验证码埋点
                }

                override fun onError(code: Int, message: String?) {
                    setLoading(false)
                    // Failures are only tracked here; the user is shown no error tip.
                    trackSend(true, code, message) // 发送验证码失败的埋点
                }

                override fun onServerError(code: Int) {
                    setLoading(false)
                    trackSend(true, code, null) // 发送验证码失败的埋点
                }
            })
    }
}
