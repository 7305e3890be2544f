/*
 * Carries an optional account and password, plus a user id that defaults to 0.
 */
package com.lanlalin.center.entity.account

data class ThirdPartyAccountListPublicRequest(
    val account: String?,
    val password: String?,
    val userId: Long = 0
)
