/*
 * Enforces a 60-second resend cooldown for email codes, tracked separately by send type and
 * address. The object looks up a per-type EmailCooldown by its prefix key. Each EmailCooldown
 * stores the last send time in in-process shared storage under the prefix plus the address.
 * recordSend must run after a send for later checks to see it.
 */
package com.lanlalin.login.view.fragment.safety.email

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.InProcessSharedUtils

/**
 * 邮箱验证码发送间隔管理（60s 冷却时间）
 * 按发送类型与邮箱分别记录上次发送时间
 */
object EmailCodeThrottle {

    private val throttles = mapOf(
        "KEY_BIND_" to EmailCooldown("KEY_BIND_"),
        "KEY_UNBIND_" to EmailCooldown("KEY_UNBIND_"),
        "KEY_EMAIL_LOGIN_" to EmailCooldown("KEY_EMAIL_LOGIN_"),
        "KEY_EMAIL_REG_" to EmailCooldown("KEY_EMAIL_REG_"),
        "KEY_EMAIL_VERIFY_LOGIN_" to EmailCooldown("KEY_EMAIL_VERIFY_LOGIN_"),
        "KEY_RETRIEVE_PASSWORD_" to EmailCooldown("KEY_RETRIEVE_PASSWORD_"),
    )

    /**
     * An unknown key has no cooldown, so sending is always allowed, getRemainingCooldown reports 0
     * and recordSend does nothing.
     */
    fun isSendAllowed(
        key: String,
        email: String = AccountCenter.newInstance().userId.get().toString()
    ) = throttles[key]?.isSendAllowed(email) ?: true

    fun recordSend(key: String, email: String = AccountCenter.newInstance().userId.get().toString()) {
        throttles[key]?.recordSend(email)
    }

    fun getRemainingCooldown(
        key: String,
        email: String = AccountCenter.newInstance().userId.get().toString()
    ): Long = throttles[key]?.getRemainingCooldown(email) ?: 0L

    class EmailCooldown(private val key: String) {

        fun isSendAllowed(email: String) = getRemainingCooldown(email) <= 0L

        fun recordSend(email: String) {
            InProcessSharedUtils.putLong(BaseApplication.getApp(), "$key$email", System.currentTimeMillis())
        }

        // 冷却时间 60s 减去距上次发送的时长
        fun getRemainingCooldown(email: String): Long {
            // A send that was never recorded reads as 0, which gives a large negative value. A
            // send 15000 ms ago gives 45000, and the result keeps falling below zero once 60 s
            // have passed.
            return 60000L - (System.currentTimeMillis() -
                    InProcessSharedUtils.getLong(BaseApplication.getApp(), "$key$email", 0L))
        }
    }
}
