/*
 * Drives the email password-reset flow against LoginTempApi: send a code for an account id and
 * email, verify that code, then reset the password with it. The code goes through
 * signaturePassword in both verification and reset, and so does the new password. Listeners are
 * nullable, so every callback uses safe calls and works with no listener. The send and verify
 * callbacks show error tips and server-error displays, while the reset callback only forwards.
 */
package com.lanlalin.login.view.fragment.safety.email.model

import android.content.Context
import com.lanlalin.center.entity.account.EmailResetPwdRequest
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.web.error.BindOnError

/**
 * Model for retrieving email password.
 */
class RetrievePasswordEmailModel : BaseModel() {

    private class SendRetrieveCodeCallback(
        val context: Context,
        val email: String,
        val listener: OnResponseListener<Any>?
    ) : OnResponseListener<Any>() {
        /**
         * Here the listener is notified before the tip is shown, the reverse of the verify
         * callback's order.
         */
        override fun onError(code: Int, msg: String?) {
            listener?.onError(code, msg)
            BindOnError.showErrorTip(context, code, msg)
        }

        override fun onServerError(code: Int) {
            listener?.onServerError(code)
            ServerOnError.showOnServerError(context, code)
        }

        /**
         * Records the send under KEY_RETRIEVE_PASSWORD_ with the email, and only after a
         * successful send.
         */
        override fun onSuccess(data: Any?) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success)
            EmailCodeThrottle.recordSend("KEY_RETRIEVE_PASSWORD_", email)
            listener?.onSuccess(data)
        }
    }

    private class RetrievePasswordVerifyCallback(
        val listener: OnResponseListener<Boolean>?,
        val context: Context
    ) : OnResponseListener<Boolean>() {
        /**
         * Null counts as failure too: only an explicit true reaches onSuccess.
         */
        override fun onSuccess(result: Boolean?) {
            if (result == true) {
                listener?.onSuccess(result)
            } else {
                // A failed verification is reported with error code 107
                BindOnError.showErrorTip(context, 107, "")
                listener?.onError(107, "")
            }
        }

        override fun onError(code: Int, msg: String?) {
            BindOnError.showErrorTip(context, code, msg)
            listener?.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener?.onServerError(code)
        }
    }

    /**
     * Shows no toast or tip for any outcome, leaving all feedback to the caller's listener.
     */
    private class ResetPasswordCallback(
        val listener: OnResponseListener<Any>?
    ) : OnResponseListener<Any>() {
        override fun onError(code: Int, msg: String?) {
            listener?.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            listener?.onServerError(code)
        }

        override fun onSuccess(data: Any?) {
            listener?.onSuccess(data)
        }
    }

    /**
     * Send retrieve password email code.
     */
    fun sendRetrievePasswordCode(
        context: Context,
        accountId: Long,
        email: String,
        listener: OnResponseListener<Any>?
    ) {
        // Sends without local validation; accountId and email go as given, and the email is
        // captured for the throttle record.
        LoginTempApi.sendRetrievePasswordEmailCode(
            context,
            accountId,
            email,
            SendRetrieveCodeCallback(context, email, listener)
        )
    }

    /**
     * Verify email code for password reset.
     */
    fun verifyRetrievePasswordCode(
        context: Context,
        accountId: Long,
        email: String,
        code: String,
        listener: OnResponseListener<Boolean>?
    ) {
        // Only the code is signed; a reply that is not true becomes error 107 in the callback.
        LoginTempApi.verifyRetrievePasswordEmailCode(
            context,
            accountId,
            email,
            SignatureUtils.signaturePassword(code),
            RetrievePasswordVerifyCallback(listener, context)
        )
    }

    /**
     * Reset password using email code.
     */
    fun resetPassword(
        context: Context,
        accountId: Long,
        email: String,
        code: String,
        password: String,
        listener: OnResponseListener<Any>?
    ) {
        // The request is built with code, email, password and accountId in that positional order,
        // with the code and the password each passed through signaturePassword.
        val request = EmailResetPwdRequest(
            SignatureUtils.signaturePassword(code),
            email,
            SignatureUtils.signaturePassword(password),
            accountId
        )
        LoginTempApi.resetPassword(
            context,
            request,
            ResetPasswordCallback(listener)
        )
    }
}
