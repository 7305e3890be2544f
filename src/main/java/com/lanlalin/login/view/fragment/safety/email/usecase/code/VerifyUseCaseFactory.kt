/*
 * Maps a navigation page number to the use case that drives the verify-code screen. Pages 5, 22
 * and any unlisted number get the base case, whose verify and sendCode do nothing.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.code

import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM

object VerifyUseCaseFactory {
    fun createUseCase(viewModel: VerifyCodeVM, navPage: Int): VerifyCodeUseCase {
        return when (navPage) {
            2 -> EmailBindCodeUseCase(viewModel)
            3 -> UnbindEmailCodeUseCase(viewModel)
            5 -> BaseVerifyCodeUseCase(viewModel)
            13 -> EmailRegisterCodeUseCase(viewModel)
            17 -> EmailUnbindCodeUseCase(viewModel)
            // Pages 201 and 21 share one use case type.
            201 -> RetrievePasswordCodeUseCase(viewModel)
            21 -> RetrievePasswordCodeUseCase(viewModel)
            22 -> BaseVerifyCodeUseCase(viewModel)
            23 -> ThirdPlatformEmailVerifyUseCase(viewModel)
            else -> BaseVerifyCodeUseCase(viewModel)
        }
    }
}
