package com.lanlalin.blockymods.entity

/**
 * One recommended friend: who they are (id, names, picture and frame, sex 1 boy, country) and the
 * games they play.
 */
class RecommendFriendEntity {
    var userId: Long = 0
    var nickName: String? = null
    var colorfulNickName: String? = null
    var headPic: String? = null
    var avatarFrame: String? = null
    var sex: Int = 0
    var country: String? = null
    var gameId: List<String>? = null
}
