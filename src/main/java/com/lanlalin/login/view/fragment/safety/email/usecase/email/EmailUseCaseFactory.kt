/*
 * Picks the EmailUseCase for a navigation page number; 12 and 20 both give RegisterEmailUseCase,
 * and any unlisted number gets the no-op BaseEmailUseCase, so submit silently does nothing.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM

object EmailUseCaseFactory {

    fun createUseCase(viewModel: EnterEmailVM, navPage: Int): EmailUseCase {
        return when (navPage) {
            1 -> BindEmailUseCase(viewModel)

            16 -> UnbindEmailUseCase(viewModel)

            4 -> LoginEmailUseCase(viewModel)

            12,
            20 -> RegisterEmailUseCase(viewModel)

            200 -> RetrievePasswordEmailUseCase(viewModel)

            else -> BaseEmailUseCase(viewModel)
        }
    }
}
