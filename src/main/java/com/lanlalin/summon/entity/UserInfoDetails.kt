package com.lanlalin.summon.entity

/**
 * User's Information detail
 */
data class UserInfoDetails(
    var avatarFrame: String = "",
    var birthday: String = "",
    var colorfulNickName: String = "",
    var country: String = "",
    var created: String = "",
    var details: String = "",
    var expireDate: String = "",
    var isNewUser: Int = 0,
    var language: String = "",
    var levelPic: String = "",
    var nickName: String = "",
    var picUrl: String = "",
    var region: String = "",
    var regionCode: Int = 0,
    var regionCreateTime: Long = 0,
    var sex: Int = 0,
    var userId: Long = 0,
    var userLevel: Int = 0,
    var vip: Int = 0
)
