/*
 * Immutable data holder: userId, currencyBind and userLevel must be given, and every String field
 * is nullable and defaults to null.
 */
package com.lanlalin.login.entity

data class DeviceRecordList(
    val avatarFrame: String? = null,
    val checkType: String? = null,
    val colorfulNickName: String? = null,
    val currencyBind: Int,
    val lastLoginDate: String? = null,
    val levelPic: String? = null,
    val nickName: String? = null,
    val picUrl: String? = null,
    val userId: Long,
    val userLevel: Int
)
