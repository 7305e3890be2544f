/*
 * Groups seven non-null strings, including email and password, into one immutable request value.
 */
package com.lanlalin.center.entity.account

data class ThirdPartyAccountSetEmailAndPwdRequest(
    val account: String,
    val authCode: String,
    val authPlatform: String,
    val code: String,
    val deviceId: String,
    val email: String,
    val password: String,
)
