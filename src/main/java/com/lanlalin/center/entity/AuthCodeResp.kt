package com.lanlalin.center.entity

/**
 * @description 授权码
 */
data class AuthCodeResp(
    val authCode: String? = "",
)
