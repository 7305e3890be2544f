package com.lanlalin.blockymods.entity

/**
 * One message of a tribe's message list: a player's request to join (for the chief and elders)
 * or an invitation to join (for the player), with who sent it, its text and type, and its status
 * (0 waiting, 1 agreed, 2 refused, 3 joined).
 */
class TribeMessage {
    var id = 0L
    var userId = 0L
    var nickName: String? = null
    var headPic: String? = null
    var avatarFrame: String? = null
    var colorfulNickName: String? = null
    var msg: String? = null
    var type = 0
    var status = 0
}
