/*
 * Describes one friend entry: profile fields plus an Int callStatus, with userId and logoutTime as
 * Long and the other numeric fields as Int.
 */
package com.lanlalin.summon.entity

data class CallFriendResponse(
    var age: Int,
    var alias: String,
    var avatarFrame: String,
    var colorfulNickName: String,
    var country: String,
    var expireDate: String,
    var language: String,
    var logoutTime: Long,
    var nickName: String,
    var picUrl: String,
    var region: String,
    var sex: Int,
    var userId: Long,
    var vip: Int,
    var callStatus: Int
)
