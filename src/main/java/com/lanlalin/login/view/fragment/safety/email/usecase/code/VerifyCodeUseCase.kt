package com.lanlalin.login.view.fragment.safety.email.usecase.code

/**
 * What the verify-code page does for its NAV_PAGE: send a code, check the typed one, and the
 * resend cooldown.
 */
interface VerifyCodeUseCase {
    /**
     * True when a new code may be sent now (the cooldown is over).
     */
    fun isCountdownRequired(): Boolean

    /**
     * Milliseconds left of the resend cooldown.
     */
    fun getResendInterval(): Long

    fun verify()

    fun sendCode()
}
