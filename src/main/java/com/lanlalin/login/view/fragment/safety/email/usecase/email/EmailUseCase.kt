/*
 * Lets each email flow provide its own submit for the entered address.
 */
package com.lanlalin.login.view.fragment.safety.email.usecase.email

/**
 * 邮箱验证功能抽取出来，每个功能单独实现
 */
interface EmailUseCase {
    fun submit(email: String)
}
