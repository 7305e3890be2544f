/*
 * Sets an email and password on an account signed in through a third party, then updates the
 * locally held account to match. Values from the view model are packed into one request: title,
 * errorText and newPassword are first passed through SignatureUtils.signaturePassword, and the
 * rest are sent as they are, along with the device's Android ID. A loading dialog covers the call.
 * On success the account store is updated, a message is broadcast and the screen's close event
 * fires.
 */
package com.lanlalin.login.view.fragment.safety.setpassword.usecase

import android.app.Application
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.account.ThirdPartyAccountSetEmailAndPwdRequest
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM

class BindEmailPasswordUseCase(viewModel: EnterNewPasswordVM) : BaseUseCase(viewModel) {

    override fun execute() {
        val context = viewModel.getApplication<Application>()
        val request = ThirdPartyAccountSetEmailAndPwdRequest(
            viewModel.accountPasswordHint,
            SignatureUtils.signaturePassword(viewModel.title),
            viewModel.confirmLabel,
            SignatureUtils.signaturePassword(viewModel.errorText),
            CommonHelper.getAndroidId(context),
            viewModel.hintText,
            SignatureUtils.signaturePassword(viewModel.newPassword)
        )
        // Shown before the call; each of the three callbacks hides it, and the error paths do
        // nothing else here, so the screen stays open after a failure.
        viewModel.uiEvents.showLoadingDialog(true)
        UserApi.setEmailAndPassword(context, request, object : OnResponseListener<Any?>() {
            override fun onError(code: Int, msg: String) {
                viewModel.uiEvents.showLoadingDialog(false)
            }

            override fun onServerError(code: Int) {
                viewModel.uiEvents.showLoadingDialog(false)
            }

            override fun onSuccess(result: Any?) {
                viewModel.uiEvents.showLoadingDialog(false)
                LoginRouter.fetchCurrentUser(context, null)
                AccountCenter.newInstance().setHasPassword(true)
                // The local store keeps the unsigned newPassword, while the request carried only
                // its signed form.
                AccountCenter.newInstance().setPassword(viewModel.newPassword)
                AccountCenter.newInstance().setEmail(viewModel.hintText)
                AccountCenter.newInstance().setAccount(viewModel.accountPasswordHint)
                // Cleared once the bind succeeds, so this account is no longer marked as able to
                // set an email and password.
                AccountCenter.newInstance().setTpUserCanSetEmailPwd(false)
                // Sent after the account store has been updated, so listeners reading
                // AccountCenter see the new values; the screens close only after that.
                Messenger.getDefault().sendNoMsg("token.bind.email.success")
                viewModel.uiEvents.closeAllEvent.call()

            }
        })
    }
}
