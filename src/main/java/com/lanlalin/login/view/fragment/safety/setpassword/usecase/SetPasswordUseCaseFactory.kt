package com.lanlalin.login.view.fragment.safety.setpassword.usecase

import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM

object SetPasswordUseCaseFactory {
    /**
     * 101 binds email and password; 15 and 19 finish a registration; 11 changes the password by
     * the old one. Other pages get the default
     * flow.
     */
    fun create(viewModel: EnterNewPasswordVM, navPage: Int): SetPasswordUseCase {
        return when (navPage) {
            101 -> BindEmailPasswordUseCase(viewModel)
            15, 19 -> RegisterPasswordUseCase(viewModel)
            11 -> ChangePasswordUseCase(viewModel)
            else -> BaseUseCase(viewModel)
        }
    }
}
