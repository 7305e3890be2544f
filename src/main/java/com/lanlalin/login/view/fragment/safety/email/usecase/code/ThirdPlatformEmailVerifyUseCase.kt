/*
 * Verifies an email code for a third-party platform action. verify signs the typed code and sends
 * it to the third-party auth endpoint with the email, the bundle's action type and the current
 * user id. sendCode asks the bind model for a fresh code. A successful verify broadcasts a
 * VerifySuccessInfo through Messenger and returns to the account-safety screen. The cooldown is
 * read under the same email-less unbind key as the unbind flow, so sending from either screen
 * throttles the other.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import android.app.Application
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.ThirdPlatformAuthRequest
import com.lanlalin.center.entity.ThirdPlatformAuthResponse
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.entity.VerifySuccessInfo
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel

class ThirdPlatformEmailVerifyUseCase(viewModel: VerifyCodeVM) : BaseVerifyCodeUseCase(viewModel) {
    private val model = BindEmailModel()
    /**
     * Both values are read once from the bundle and copied into VerifySuccessInfo on success; a
     * missing key yields the default.
     */
    val actionType: String = viewModel.bundle.getString("action_type", "")
    val platform: String = viewModel.bundle.getString("platform", "")

    override fun getResendInterval(): Long {
        return EmailCodeThrottle.getRemainingCooldown("KEY_UNBIND_")
    }

    override fun isCountdownRequired(): Boolean {
        return EmailCodeThrottle.isSendAllowed("KEY_UNBIND_")
    }

    override fun verify() {
        viewModel.uiEvents.showLoadingDialog(true)
        LoginTempApi.thirdPlatformAuth(
            viewModel.getApplication<Application>(),
            ThirdPlatformAuthRequest(
                viewModel.email,
                actionType,
                "email",
                SignatureUtils.signaturePassword(viewModel.inputCode),
                AccountCenter.newInstance().userId.get() ?: 0L,
            ),
            object : OnResponseListener<ThirdPlatformAuthResponse?>() {
                override fun onSuccess(response: ThirdPlatformAuthResponse?) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    val verifySuccessInfo = VerifySuccessInfo(
                        actionType,
                        response?.authCode ?: "",
                        viewModel.email,
                        "email",
                        platform,
                    )
                    // The info is broadcast under this token string, then tracked, and only then
                    // does navigation go back to account safety.
                    Messenger.getDefault()
                        .send(verifySuccessInfo, "token.verify.email.code.success")
                    trackError(1, null)
                    NavInfo.backToAccountSafety()
                }

                // Both failure paths close the dialog, show a tip chosen by status and track the
                // result; they differ only in the order of these steps.
                override fun onError(status: Int, s: String?) {
                    viewModel.uiEvents.showLoadingDialog(false)
                    UserOnError.showErrorTip(viewModel.getApplication<Application>(), status)
                    trackError(status, s)
                }

                override fun onServerError(statusCode: Int) {
                    trackError(statusCode, null)
                    viewModel.uiEvents.showLoadingDialog(false)
                    UserOnError.showErrorTip(viewModel.getApplication<Application>(), statusCode)
                }
            },
        )
    }

    override fun sendCode() {
        setLoading(true)
        model.sendEmailVerifyCode(
            viewModel.getApplication<Application>(),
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
                    // The countdown starts only on a confirmed send; errors just track and close
                    // the dialog.
                    viewModel.startCountDown()
                    trackSend(true, 1, null)
                }
            },
        )
    }
}
