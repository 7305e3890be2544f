/*
 * Handles the email steps of registration: sending a code to an address and verifying it, each
 * through LoginTempApi with CommonHelper.getSignature(context) attached. The callbacks show a bind
 * error tip or the server-error display before forwarding failures. The send callback also shows a
 * toast and records the send in EmailCodeThrottle under KEY_EMAIL_REG_ with the address.
 */
package com.lanlalin.login.view.fragment.safety.email.model

import android.content.Context
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.login.R
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.web.error.BindOnError

class RegisterEmailModel : BaseModel() {

    private class SendRegisterEmailCallback(
        val context: Context,
        val email: String,
        val listener: OnResponseListener<Any>
    ) : OnResponseListener<Any>() {
        override fun onError(code: Int, msg: String?) {
            BindOnError.showErrorTip(context, code, msg)
            listener.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.onServerError(code)
        }

        /**
         * The throttle record is written only after success, keyed by the email captured at
         * request time, so a failed send leaves no record.
         */
        override fun onSuccess(data: Any?) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success)
            EmailCodeThrottle.recordSend("KEY_EMAIL_REG_", email)
            listener.onSuccess(data)
        }
    }

    private class VerifyRegisterCodeCallback(
        val listener: OnResponseListener<Boolean>,
        val context: Context
    ) : OnResponseListener<Boolean>() {
        /**
         * The Boolean is forwarded unchanged, so a false or null result reaches onSuccess, not
         * onError.
         */
        override fun onSuccess(result: Boolean?) {
            listener.onSuccess(result)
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
     *  Send Code to email which has not registered
     */
    fun sendRegisterEmail(
        context: Context,
        email: String,
        listener: OnResponseListener<Any>
    ) {
        // An empty address is rejected first, then one that CommonHelper.isEmail refuses; either
        // case returns code -1 with a toast and sends nothing.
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
        LoginTempApi.sendRegisterEmail(
            context,
            CommonHelper.getSignature(context),
            email,
            SendRegisterEmailCallback(context, email, listener)
        )
    }

    /**
     *  Verify Code and go on register
     */
    fun verifyRegisterEmailCode(
        context: Context,
        email: String,
        code: String,
        listener: OnResponseListener<Boolean>
    ) {
        // No local checks happen here: an empty code is still sent, after signaturePassword,
        // alongside the plain email.
        LoginTempApi.verifyEmailRegisterCode(
            context,
            CommonHelper.getSignature(context),
            email,
            SignatureUtils.signaturePassword(code),
            VerifyRegisterCodeCallback(listener, context)
        )
    }


    /**
     * Only defers to the base class.
     */
    override fun onCleared() {
        super.onCleared()
    }


}
