/*
 * Runs the verification-code step of unbinding the account's email through BindEmailModel:
 * sendCode asks the server to send a code, and verify submits the typed code as the unbind request
 * itself. Neither request passes an email address, and the throttle is keyed by "KEY_UNBIND_"
 * alone, so the cooldown is one shared entry, not one per address. A successful unbind reports a
 * source event, navigates with NavInfo.backTo(0) and is tracked with code 1. Every callback closes
 * the loading dialog it opened.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import android.app.Application
import com.lanlalin.businessevent.SourceEvent
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.web.error.BindOnError

class UnbindEmailCodeUseCase(
    viewModel: VerifyCodeVM
) : BaseVerifyCodeUseCase(viewModel) {
    /**
     * Created eagerly with the use case and shared by the send and unbind requests.
     */
    private val model = BindEmailModel()

    override fun getResendInterval(): Long {
        return EmailCodeThrottle.getRemainingCooldown("KEY_UNBIND_")
    }

    override fun isCountdownRequired(): Boolean {
        return EmailCodeThrottle.isSendAllowed("KEY_UNBIND_")
    }

    override fun verify() {
        viewModel.uiEvents.showLoadingDialog(true)
        val application = viewModel.getApplication<Application>()
        // Only the typed code is sent; a correct code performs the unbind in one call, with no
        // separate verify-then-act step.
        model.unbindEmail(application, viewModel.inputCode, object : OnResponseListener<Any>() {
            override fun onSuccess(t: Any?) {
                viewModel.uiEvents.showLoadingDialog(false)
                SourceEvent.reportSource(
                    application,
                    "account_safety_unbind_email_success",
                    1
                )
                // Navigation happens before tracking, so the tracking call runs after the back
                // navigation has been requested.
                NavInfo.backTo(0)
                trackError(1, null) // 解绑邮箱成功埋点
            }

            override fun onError(code: Int, message: String) {
                viewModel.uiEvents.showLoadingDialog(false)
                // Client-side errors get BindOnError's tip, which also receives the server
                // message; server errors below use ServerOnError with the code only.
                BindOnError.showErrorTip(application, code, message)
                trackError(code, message) // 验证失败的埋点
            }

            override fun onServerError(code: Int) {
                viewModel.uiEvents.showLoadingDialog(false)
                ServerOnError.showOnServerError(application, code)
                trackError(code, null) // 验证失败的埋点
            }
        })
    }

    override fun sendCode() {
        // This send uses the loading dialog instead of setLoading, which
        // RetrievePasswordCodeUseCase uses for its send.
        viewModel.uiEvents.showLoadingDialog(true)
        model.sendEmailVerifyCode(viewModel.getApplication<Application>(), object : OnResponseListener<Any>() {
            override fun onSuccess(t: Any?) {
                viewModel.uiEvents.showLoadingDialog(false)
                // The countdown starts only after a successful send.
                viewModel.startCountDown()
                trackSend(true, 1, null) // 成功发送验证码埋点
            }

            override fun onError(code: Int, message: String) {
                viewModel.uiEvents.showLoadingDialog(false)
                // Unlike the retrieve-password send, failures here show an error tip as well as
                // being tracked.
                BindOnError.showErrorTip(viewModel.getApplication<Application>(), code, message)
                trackSend(true, code, message) // 发送验证码失败的埋点
            }

            override fun onServerError(code: Int) {
                viewModel.uiEvents.showLoadingDialog(false)
                ServerOnError.showOnServerError(viewModel.getApplication<Application>(), code)
                trackSend(true, code, null) // 发送验证码失败的埋点
            }
        })
    }
}
