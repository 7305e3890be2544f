package com.lanlalin.center.entity.account

/**
 * Reports a success flag together with an Int verification code.
 */
data class TsvToggleResponse(val success: Boolean, val verifyType: Int)
