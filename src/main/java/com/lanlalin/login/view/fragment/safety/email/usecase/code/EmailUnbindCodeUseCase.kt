/*
 * Handles the code step of unbinding an email. sendCode has the bind model send a verify code.
 * verify signs the typed code, sends it with the action type from the bundle to the third-party
 * auth endpoint, and publishes the returned auth code to the UI. The cooldown uses the unbind key
 * with no email, so it is shared by every address and by any other flow using that key.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import android.app.Application
import com.lanlalin.center.entity.ThirdPlatformAuthRequest
import com.lanlalin.center.entity.ThirdPlatformAuthResponse
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.view.fragment.safety.email.trackAuthResult

class EmailUnbindCodeUseCase(viewModel: VerifyCodeVM) : BaseVerifyCodeUseCase(viewModel) {

    /**
     * Created lazily on the first sendCode call, since verify goes through LoginTempApi and never
     * touches it.
     */
    val model by lazy { BindEmailModel() }
    private val actionType: String = viewModel.bundle.getString("action_type", "")

    override fun getResendInterval(): Long {
        return EmailCodeThrottle.getRemainingCooldown("KEY_UNBIND_")
    }

    override fun isCountdownRequired(): Boolean {
        return EmailCodeThrottle.isSendAllowed("KEY_UNBIND_")
    }

    override fun verify() {
        val context = viewModel.getApplication<Application>()
        val authRequest = ThirdPlatformAuthRequest(
            viewModel.email,
            actionType,
            "email",
            SignatureUtils.signaturePassword(viewModel.inputCode),
        )
        viewModel.uiEvents.showLoadingDialog(true)
        // The page used for tracking here comes from the bundle's NAV_PAGE, while trackError uses
        // viewModel.navPage, so each outcome is reported twice through trackAuthResult.
        val navPage = viewModel.bundle.getInt("NAV_PAGE")
        val params = mapOf("email" to viewModel.email)
        LoginTempApi.thirdPlatformAuth(
            context,
            authRequest,
            object : OnResponseListener<ThirdPlatformAuthResponse?>() {
                override fun onSuccess(response: ThirdPlatformAuthResponse?) {
                    // A null response leaves authCodeEvent untouched but still closes the dialog
                    // and records success.
                    if (response != null) {
                        viewModel.uiEvents.authCodeEvent.value = response.authCode
                    }
                    viewModel.uiEvents.showLoadingDialog(false)
                    trackAuthResult(navPage, 1, null, params)
                    trackError(1, null)
                }

                override fun onError(status: Int, message: String?) {
                    trackError(status, message)
                    // The error tip depends only on the status code; the message goes to tracking.
                    UserOnError.showErrorTip(context, status)
                    viewModel.uiEvents.showLoadingDialog(false)
                    trackAuthResult(navPage, status, message, params)
                }

                override fun onServerError(statusCode: Int) {
                    trackError(statusCode, null)
                    UserOnError.showErrorTip(context, statusCode)
                    trackAuthResult(navPage, statusCode, null, params)
                    viewModel.uiEvents.showLoadingDialog(false)
                }
            }
        )
    }

    override fun sendCode() {
        setLoading(true)
        model.sendEmailVerifyCode(
            viewModel.getApplication<Application>(),
            object : OnResponseListener<Any>() {
                override fun onError(status: Int, message: String) {
                    setLoading(false)
                    trackSend(true, status, message)
                }

                override fun onServerError(statusCode: Int) {
                    setLoading(false)
                    trackSend(true, statusCode, null)
                }

                override fun onSuccess(o: Any?) {
                    setLoading(false)
                    // The countdown starts only once the server confirms the send.
                    viewModel.startCountDown()
                    trackSend(true, 1, null)
                }
            }
        )
    }
}
