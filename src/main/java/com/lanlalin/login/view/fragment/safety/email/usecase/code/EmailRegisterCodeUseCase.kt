/*
 * Runs the email-registration code flow. sendCode asks the register model to mail a code to the
 * view model's email and starts the countdown on success. verify checks the typed code and, when
 * the server accepts it, forwards to page 14 carrying the email and code. The resend cooldown is
 * tracked per email under a registration-specific key. Both calls show the loading dialog first,
 * and every callback closes it before showing tips or tracking.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import android.app.Application
import android.os.Bundle
import com.lanlalin.center.R
import com.lanlalin.center.web.UserOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.model.RegisterEmailModel

class EmailRegisterCodeUseCase(viewModel: VerifyCodeVM) : BaseVerifyCodeUseCase(viewModel) {
    private val model = RegisterEmailModel()

    override fun getResendInterval(): Long {
        return EmailCodeThrottle.getRemainingCooldown("KEY_EMAIL_REG_", viewModel.email)
    }

    /**
     * Delegates to the throttle's send-allowed check for this email with the same key as
     * getResendInterval, so both answers refer to one cooldown record.
     */
    override fun isCountdownRequired(): Boolean {
        return EmailCodeThrottle.isSendAllowed("KEY_EMAIL_REG_", viewModel.email)
    }

    override fun verify() {
        viewModel.uiEvents.showLoadingDialog(true)
        model.verifyRegisterEmailCode(
            viewModel.getApplication<Application>(),
            viewModel.email,
            viewModel.inputCode,
            object : OnResponseListener<Boolean>() {
                // The Boolean result decides the path: true forwards with the email and code,
                // while false or null shows the verification-error toast. Status 1 is tracked
                // whenever the call itself succeeds, before the flag is checked.
                override fun onSuccess(distrust: Boolean?) {
                    trackError(1, null)
                    viewModel.uiEvents.showLoadingDialog(false)
                    if (distrust == true) {
                        // Page 14 is opened with exactly these two entries: the email and the code
                        // just accepted.
                        val bundle = Bundle().apply {
                            putString("account_email", viewModel.email)
                            putString("account_verifyCode", viewModel.inputCode)
                        }
                        NavInfo.forwardTo(14, bundle)
                    } else {
                        ToastUtils.showToast(
                            viewModel.getApplication<Application>(),
                            R.string.verification_code_error,
                        )
                    }
                }

                // Errors show a tip based on the status and track the server message; the
                // server-error path tracks with no message.
                override fun onError(status: Int, message: String) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    UserOnError.showErrorTip(viewModel.getApplication<Application>(), status)
                    trackError(status, message)
                }

                override fun onServerError(statusCode: Int) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    UserOnError.showErrorTip(viewModel.getApplication<Application>(), statusCode)
                    trackError(statusCode, null)
                }
            },
        )
    }

    override fun sendCode() {
        viewModel.uiEvents.showLoadingDialog(true)
        model.sendRegisterEmail(
            viewModel.getApplication<Application>(),
            viewModel.email,
            object : OnResponseListener<Any>() {
                override fun onError(status: Int, message: String) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    // The toast text comes from HttpUtils for the status code, so the server's own
                    // message is only tracked, not displayed.
                    AppToastUtils.showShortNegativeTipToast(
                        viewModel.getApplication<Application>(),
                        HttpUtils.getHttpErrorMsg(
                            viewModel.getApplication<Application>(),
                            status,
                        ),
                    )
                    trackSend(
                        true,
                        status,
                        message,
                    )
                }

                override fun onServerError(statusCode: Int) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    AppToastUtils.showShortNegativeTipToast(
                        viewModel.getApplication<Application>(),
                        HttpUtils.getHttpErrorMsg(
                            viewModel.getApplication<Application>(),
                            statusCode,
                        ),
                    )
                    trackSend(
                        true,
                        statusCode,
                        null,
                    )
                }

                // Success closes the dialog, starts the resend countdown and records status 1
                // under the repeated-send label.
                override fun onSuccess(obj: Any?) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    viewModel.startCountDown()
                    trackSend(true, 1, null)
                }
            },
        )
    }
}
