/*
 * Binds an email to the account. sendCode requests a code for the view model's email, using the
 * platform and auth code from the navigation bundle. verify either checks the code alone or binds
 * the email, depending on an account flag. The resend cooldown is looked up per email under a
 * bind-specific key. Results come back through response listeners that close the loading dialog
 * and report the outcome; on success they start the countdown or navigate.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import android.app.Application
import com.lanlalin.businessevent.SourceEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.web.error.BindOnError

class EmailBindCodeUseCase(viewModel: VerifyCodeVM) : BaseVerifyCodeUseCase(viewModel) {
    private val model = BindEmailModel()
    /**
     * Read once when the use case is built and reused by every sendCode call; a missing key yields
     * the default.
     */
    private val platform = viewModel.bundle.getString("platform", "")
    private val authCode = viewModel.bundle.getString("auth_code", "")

    override fun getResendInterval(): Long {
        return EmailCodeThrottle.getRemainingCooldown("KEY_BIND_", viewModel.email)
    }

    /**
     * Answers from the throttle's send-allowed check for this email, under the same bind key that
     * getResendInterval uses.
     */
    override fun isCountdownRequired(): Boolean {
        return EmailCodeThrottle.isSendAllowed("KEY_BIND_", viewModel.email)
    }

    override fun verify() {
        // A true flag routes to a code-only check whose success is handed back to the UI; false or
        // null binds the email directly with the platform credentials.
        if (AccountCenter.newInstance().tpUserCanSetEmailPwd.get() == true) {
            verifyWithPasswordSet()
        } else {
            bindEmailWithPlatform()
        }
    }

    override fun sendCode() {
        setLoading(true)
        val context = viewModel.getApplication<Application>()
        model.sendBindEmailCode(
            context,
            viewModel.email,
            platform!!,
            authCode!!,
            object : OnResponseListener<Any>() {
                override fun onError(status: Int, s: String) {
                    trackSend(true, status, s)
                    setLoading(false)
                }

                override fun onServerError(resultStatus: Int) {
                    trackSend(true, resultStatus, null)
                    setLoading(false)
                }

                override fun onSuccess(obj: Any?) {
                    setLoading(false)
                    // The countdown starts only after a successful send; failures just report and
                    // close the dialog.
                    viewModel.startCountDown()
                    trackSend(true, 1, null)
                }
            },
        )
    }

    private fun bindEmailWithPlatform() {
        setLoading(true)
        val context = viewModel.getApplication<Application>()
        // Unlike sendCode, the platform values are read from the bundle again at call time rather
        // than taken from the fields.
        val platform = viewModel.bundle.getString("platform", "")
        val platformAuthCode = viewModel.bundle.getString("auth_code", "")
        model.bindEmail(
            context,
            viewModel.email,
            viewModel.inputCode,
            platform!!,
            platformAuthCode!!,
            object : OnResponseListener<Any>() {
                override fun onError(status: Int, s: String) {
                    trackError(status, s)
                    BindOnError.showErrorTip(context, status, s)
                    setLoading(false)
                }

                override fun onServerError(resultStatus: Int) {
                    trackError(resultStatus, null)
                    ServerOnError.showOnServerError(context, resultStatus)
                    setLoading(false)
                }

                // On success the source event is reported, navigation returns to page 0, and the
                // result is recorded with status 1.
                override fun onSuccess(obj: Any?) {
                    setLoading(false)
                    SourceEvent.reportSource(context, "account_safety_bind_email_success", 1)
                    NavInfo.backTo(0)
                    trackError(1, null)
                }
            },
        )
    }

    private fun verifyWithPasswordSet() {
        viewModel.uiEvents.showLoadingDialog(true)
        val context = viewModel.getApplication<Application>()
        model.verifyThirdPartyBindCode(
            context,
            viewModel.email,
            viewModel.inputCode,
            object : OnResponseListener<Boolean>() {
                override fun onSuccess(response: Boolean?) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    // Only an explicit true passes; false or null shows the wrong-code toast and
                    // the flow stays on this screen.
                    if (response == true) {
                        postVerifiedEmail()
                    } else {
                        AppToastUtils.showShortNegativeTipToast(
                            context,
                            R.string.bind_phone_code_error,
                        )
                    }
                }

                // Failures here only close the dialog; no tip is shown and nothing is tracked.
                override fun onError(status: Int, s: String?) {
                    viewModel.uiEvents.showLoadingDialog(false)
                }

                override fun onServerError(statusCode: Int) {
                    viewModel.uiEvents.showLoadingDialog(false)
                }
            },
        )
    }

    /**
     * Publishes the entered code, not the email, on verifyCodeEvent for its observer to continue
     * the flow.
     */
    private fun postVerifiedEmail() {
        viewModel.uiEvents.verifyCodeEvent.value = viewModel.inputCode
    }
}
