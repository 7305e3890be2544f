package com.lanlalin.center.entity

/**
 * 调三方平台认证接口返回结果。
 */
data class ThirdPlatformAuthResponse(
    val authCode: String = "" //认证code
)
