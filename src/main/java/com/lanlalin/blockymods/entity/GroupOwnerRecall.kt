package com.lanlalin.blockymods.entity

/**
 * The body of a group owner recalling a member's message in a group chat.
 */
class GroupOwnerRecall {
    var groupId = 0L
    var memberId = 0L
    var uid: String? = null
    var sendTime: String? = null
    var userId: Long? = null
}
