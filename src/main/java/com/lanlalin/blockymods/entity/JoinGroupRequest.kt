package com.lanlalin.blockymods.entity

/**
 * The body of an answer to a group application or invitation: the group, the user who sent it
 * (operateId), its type (0 application, 1 invitation) and the user answering.
 */
class JoinGroupRequest {
    var groupId = 0L
    var operateId = 0L
    var type = 0
    var userId = 0L
}
