/*
 * Carries a third-party login's openId, platform, token and a nullable userId defaulting to 0.
 */
package com.lanlalin.center.entity

data class ThirdPlatformLoginRequest(
    val openId: String = "",
    val platform: String = "",
    val token: String = "",
    val userId: Long? = 0
)
