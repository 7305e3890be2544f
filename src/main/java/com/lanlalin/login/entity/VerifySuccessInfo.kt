/*
 * Holds a verification result; both platform fields default to "email" when omitted.
 */
package com.lanlalin.login.entity

data class VerifySuccessInfo(
    val actionType: String,
    val authCode: String,
    val email: String,
    val authPlatform: String = "email",
    val requestPlatform: String = "email",
)
