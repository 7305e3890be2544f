package com.lanlalin.login.view.fragment.safety.setpassword.usecase

/**
 * What the new-password page does with an accepted password; one flow per NAV_PAGE.
 */
interface SetPasswordUseCase {
    fun getTitleRes(): Int

    fun submit()
}
