/*
 * Wraps the EmailApi calls for binding, unbinding and checking an account email, pairing each
 * request with a private callback that adds UI feedback and local state changes before the outcome
 * reaches the caller's listener. The entry methods check input where they can and fail fast with
 * code -1 and a toast. Otherwise they send verify and auth codes through
 * SignatureUtils.signaturePassword. On success, the send callbacks record the send in
 * EmailCodeThrottle, and the bind and unbind callbacks update AccountCenter, persist it and post a
 * Messenger event. Every callback shows a bind error tip or the server-error display before
 * forwarding a failure.
 */
package com.lanlalin.login.view.fragment.safety.email.model

import android.content.Context
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.account.EmailBindCheckResponse
import com.lanlalin.center.web.EmailApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.login.R
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.web.error.BindOnError

class BindEmailModel : BaseModel() {

    /**
     * Callback for third-party bind verification.
     */
    private class VerifyThirdPartyBindCallback(
        val listener: OnResponseListener<Boolean>,
        val context: Context
    ) : OnResponseListener<Boolean>() {
        /**
         * Passes the verification result through unchanged, including null; a false result is not
         * turned into an error here, so the listener must check the value itself.
         */
        override fun onSuccess(result: Boolean?) {
            listener.onSuccess(result)
        }

        /**
         * Shows the bind error tip for the code before forwarding, so the listener does not need
         * to show its own message for this failure.
         */
        override fun onError(code: Int, msg: String) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        /**
         * Server-side failures get the shared server-error display rather than the bind tip, then
         * reach the listener.
         */
        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }
    }

    /**
     * Callback for email verify code.
     */
    private class SendEmailVerifyCodeCallback(
        val context: Context,
        val listener: OnResponseListener<Any>
    ) : OnResponseListener<Any>() {
        override fun onError(code: Int, msg: String) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }

        /**
         * Records the send under KEY_UNBIND_ alone, because this request carries no email to key
         * on. The throttle is updated only after a successful send, so failed requests are not
         * recorded.
         */
        override fun onSuccess(data: Any?) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success)
            EmailCodeThrottle.recordSend("KEY_UNBIND_")
            listener.onSuccess(data)
        }
    }

    /**
     * Callback for bind email code.
     */
    private class SendBindEmailCodeCallback(
        val context: Context,
        val email: String,
        val listener: OnResponseListener<Any>
    ) : OnResponseListener<Any>() {
        override fun onError(code: Int, msg: String) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }

        /**
         * The bind code send is recorded under KEY_BIND_ together with the target email captured
         * at request time, so the record is tied to that address.
         */
        override fun onSuccess(data: Any?) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success)
            EmailCodeThrottle.recordSend("KEY_BIND_", email)
            listener.onSuccess(data)
        }
    }

    /**
     * Callback for unbind email.
     */
    private class UnbindEmailCallback(
        val context: Context,
        val listener: OnResponseListener<Any>
    ) : OnResponseListener<Any>() {
        override fun onError(code: Int, msg: String) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }

        /**
         * Clears the cached email and persists account info before broadcasting, so anything
         * reacting to token.unbind.email.success and reading AccountCenter sees the cleared value;
         * the caller's listener runs last.
         */
        override fun onSuccess(data: Any?) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_unbind_success)
            AccountCenter.newInstance().email.set("")
            AccountCenter.putAccountInfo()
            Messenger.getDefault().sendNoMsg("token.unbind.email.success")
            listener.onSuccess(data)
        }
    }

    /**
     * Callback for bind email.
     */
    private class BindEmailCallback(
        val context: Context,
        val email: String,
        val listener: OnResponseListener<Any>
    ) : OnResponseListener<Any>() {
        override fun onError(code: Int, msg: String) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }

        /**
         * Follows the unbind order: it reports the more_email_suc event, stores the new email in
         * AccountCenter, persists it, broadcasts token.bind.email.success, and only then notifies
         * the listener.
         */
        override fun onSuccess(data: Any?) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_bind_success)
            ReportDataAdapter.onEvent(context, "more_email_suc")
            AccountCenter.newInstance().email.set(email)
            AccountCenter.putAccountInfo()
            Messenger.getDefault().sendNoMsg("token.bind.email.success")
            listener.onSuccess(data)
        }
    }

    /**
     * Unlike the other callbacks, onSuccess here takes a non-null EmailBindCheckResponse and
     * onError a nullable message; failures still show a tip before forwarding.
     */
    private class CheckEmailBindCallback(
        val listener: OnResponseListener<EmailBindCheckResponse>,
        val context: Context
    ) : OnResponseListener<EmailBindCheckResponse>() {
        override fun onSuccess(data: EmailBindCheckResponse) {
            listener.onSuccess(data)
        }

        override fun onError(code: Int, msg: String?) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }
    }

    /**
     * Verify third-party bind code.
     */
    fun verifyThirdPartyBindCode(
        context: Context,
        email: String,
        code: String,
        listener: OnResponseListener<Boolean>
    ) {
        // Only the code goes through signaturePassword; the email is sent as entered, and nothing
        // is checked locally before the request.
        EmailApi.verifyTpBindEmailCode(
            context,
            email,
            SignatureUtils.signaturePassword(code),
            VerifyThirdPartyBindCallback(listener, context)
        )
    }

    /**
     * Check email is verify.
     */
    fun checkEmailBind(context: Context, listener: OnResponseListener<EmailBindCheckResponse>) {
        EmailApi.checkEmailBind(context, CheckEmailBindCallback(listener, context))
    }

    /**
     *  Send a verify code used for unbinding the email
     */
    fun sendEmailVerifyCode(
        context: Context,
        listener: OnResponseListener<Any>
    ) {
        // Takes no email address; on success the callback shows the sent toast and records the
        // send in EmailCodeThrottle.
        EmailApi.sendEmailVerifyCode(
            context,
            SendEmailVerifyCodeCallback(context, listener)
        )
    }

    /**
     *  Send Code to a new Email
     */
    fun sendBindEmailCode(
        context: Context, email: String,
        authPlatform: String,
        authCode: String,
        listener: OnResponseListener<Any>
    ) {
        // The local checks run in order and stop at the first failure without any request. An
        // empty string gives the empty-email message, and a non-empty address that
        // CommonHelper.isEmail rejects gives the pattern message; both report code -1 and show a
        // toast.
        if (email.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.account_email_is_empty)
            listener.onError(-1, context.getString(R.string.account_email_is_empty))
            return
        }
        if (!CommonHelper.isEmail(email)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_pattern_error)
            listener.onError(-1, context.getString(R.string.bind_email_pattern_error))
            return
        }
        // authCode is signed, but authPlatform is sent unchanged; the email is kept in the
        // callback so the throttle record matches the address the code went to.
        EmailApi.sendBindEmailVerifyCode(
            context,
            email,
            authPlatform,
            SignatureUtils.signaturePassword(authCode),
            SendBindEmailCodeCallback(context, email, listener)
        )
    }

    /**
     *  Unbind the email from this account
     */
    fun unbindEmail(context: Context, verifyCode: String, listener: OnResponseListener<Any>) {
        // An empty verify code is rejected with code -1 and a toast, so EmailApi.unbindEmail is
        // never called with an empty code.
        if (verifyCode.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_code_is_empty)
            listener.onError(-1, context.getString(R.string.bind_phone_code_is_empty))
            return
        }
        EmailApi.unbindEmail(context, SignatureUtils.signaturePassword(verifyCode), UnbindEmailCallback(context, listener))
    }

    /**
     *  Bind a new Email
     */
    fun bindEmail(
        context: Context,
        email: String,
        code: String,
        authPlatform: String,
        authCode: String,
        listener: OnResponseListener<Any>
    ) {
        // Only an empty verify code is rejected locally (code -1); the email is not checked again
        // here. The verify code and authCode both pass through signaturePassword, while email and
        // authPlatform go as given.
        if (code.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_code_is_empty)
            listener.onError(-1, context.getString(R.string.bind_phone_code_is_empty))
            return
        }
        EmailApi.bindEmail(
            context,
            email,
            SignatureUtils.signaturePassword(code),
            authPlatform,
            SignatureUtils.signaturePassword(authCode),
            BindEmailCallback(context, email, listener)
        )
    }

    /**
     * Adds no cleanup of its own beyond the base class.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
