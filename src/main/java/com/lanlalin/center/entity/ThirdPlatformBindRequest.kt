package com.lanlalin.center.entity

/**
 * 绑定三方平台的请求Body。
 */
data class ThirdPlatformBindRequest(
    val openId: String = "",
    val platform: String = "",
    val token: String = "",
    var authPlatform: String = "", //认证平台
    var authCode: String = "",  //认证的code
    val userId: Long = 0L
)
