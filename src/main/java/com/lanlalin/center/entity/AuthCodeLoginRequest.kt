package com.lanlalin.center.entity

/**
 * @description 授权码登录请求
 */
data class AuthCodeLoginRequest(
    val authCode: String? = "",
    val grantDeviceId: String? = "",
    val userId: Long? = 0,
    val grantPackageName: String? = ""
)
