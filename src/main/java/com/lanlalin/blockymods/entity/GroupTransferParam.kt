package com.lanlalin.blockymods.entity

/**
 * The body of a group owner handing the group to another member.
 */
class GroupTransferParam {
    var groupId = 0L
    var userId = 0L
    var inviterId = 0L
}
