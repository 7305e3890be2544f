package com.lanlalin.login.view.fragment.safety.setpassword.usecase

import com.lanlalin.center.entity.SetPasswordForm
import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM

/**
 * Registration pages (15, 19): the name, email and code of the earlier steps go with the new
 * password to the role page, which creates the account.
 */
class RegisterPasswordUseCase(viewModel: EnterNewPasswordVM) : BaseUseCase(viewModel) {
    override fun execute() {
        val bundle = viewModel.bundle
        viewModel.uiEvents.setPasswordEvent.value = SetPasswordForm().apply {
            account = bundle?.getString("account_username")
            email = bundle?.getString("account_email")
            code = bundle?.getString("account_verifyCode")
            password = viewModel.newPassword
            confirmPassword = viewModel.confirmPassword
        }
    }
}
