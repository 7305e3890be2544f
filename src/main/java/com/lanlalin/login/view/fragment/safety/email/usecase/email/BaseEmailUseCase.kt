/*
 * Gives a no-op submit, which the factory returns for any unrecognised page.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM

/**
 * 默认实现
 */
open class BaseEmailUseCase(val viewModel: EnterEmailVM) : EmailUseCase {
    override fun submit(email: String) {
    }
}
