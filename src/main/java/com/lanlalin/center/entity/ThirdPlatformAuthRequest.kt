package com.lanlalin.center.entity

/**
 * 调三方平台认证接口，获取authCode请求的Body。
 */
data class ThirdPlatformAuthRequest(
    val account: String = "",
    val actionType: String = "",
    val platform: String = "",
    val token: String = "",
    val userId: Long = 0L
)
