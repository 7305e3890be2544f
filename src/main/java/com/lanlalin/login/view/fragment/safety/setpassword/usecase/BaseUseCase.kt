package com.lanlalin.login.view.fragment.safety.setpassword.usecase

import com.lanlalin.login.R
import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM

/**
 * Default flow: submitting runs [execute], which does nothing here.
 */
open class BaseUseCase(val viewModel: EnterNewPasswordVM) : SetPasswordUseCase {
    override fun getTitleRes(): Int = R.string.login_account_safe_set_password

    override fun submit() = execute()

    open fun execute() {
    }
}
