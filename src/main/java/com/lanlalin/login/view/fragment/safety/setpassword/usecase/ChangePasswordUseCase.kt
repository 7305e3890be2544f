/*
 * Runs the change-password request when the new-password page submits. Both passwords are
 * Base64-encoded before sending. A loading dialog covers the request, and each of the three
 * callbacks closes it again; only success changes the stored account state.
 */
package com.lanlalin.login.view.fragment.safety.setpassword.usecase

import android.app.Application
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.account.ChangePasswordClientRequest
import com.lanlalin.center.entity.account.ChangePasswordResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM
import com.lanlalin.login.web.UserLoginApi

/**
 * Changing the password by the old one (page 11, after the old-password page): the server answers
 * a new session token; the account then has a password and the flow goes back to account safety.
 */
class ChangePasswordUseCase(viewModel: EnterNewPasswordVM) : BaseUseCase(viewModel) {
    override fun execute() {
        val context = viewModel.getApplication<Application>()
        val request = ChangePasswordClientRequest().apply {
            // A null password is encoded as an empty string by SignatureUtils.
            oldPassword = SignatureUtils.signaturePassword(viewModel.accountPassword)
            newPassword = SignatureUtils.signaturePassword(viewModel.newPassword)
        }
        viewModel.uiEvents.showLoadingDialog(true)
        UserLoginApi.changePassword(context, request, object : OnResponseListener<ChangePasswordResponse>() {
            override fun onSuccess(response: ChangePasswordResponse?) {
                viewModel.uiEvents.showLoadingDialog(false)
                // The stored token is replaced only when the response carries one, while
                // hasPassword is set either way before going back.
                response?.accessToken?.let { AccountCenter.newInstance().setToken(it) }
                AccountCenter.newInstance().setHasPassword(true)
                viewModel.uiEvents.backToSafetyEvent.call()
            }

            override fun onError(code: Int, msg: String?) {
                viewModel.uiEvents.showLoadingDialog(false)
                // Shows the server's message as it is; onServerError below hides the dialog
                // without any toast.
                AppToastUtils.showShortNegativeTipToast(context, msg)
            }

            override fun onServerError(code: Int) {
                viewModel.uiEvents.showLoadingDialog(false)
            }
        })
    }
}
