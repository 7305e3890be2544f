/*
 * Names a third-party account to unbind, with mutable authPlatform and authCode.
 */
package com.lanlalin.center.entity

data class ThirdPlatformUnbindRequest(
    val thirdPartyAccountId: Long = 0,
    var authPlatform: String = "",
    var authCode: String = "",
    val userId: Long = 0,
)
