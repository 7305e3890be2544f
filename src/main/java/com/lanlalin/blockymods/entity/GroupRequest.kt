package com.lanlalin.blockymods.entity

/**
 * One request about a group: a user's application to join a group the user manages (type 0), or
 * an invitation to the user to join a group (type 1), with the sender's name, picture and message.
 */
class GroupRequest {
    var groupId = 0L
    var groupName: String? = null
    var userId = 0L
    var nickName: String? = null
    var picUrl: String? = null
    var avatarFrame: String? = null
    var msg: String? = null
    var type = 0
}
