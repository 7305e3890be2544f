package com.lanlalin.blockymods.entity

/**
 * The body of a change to a group's admins: the whole resulting admin set, and whether admins were
 * added (operation type 0) or removed (1).
 */
class GroupAdminsParam {
    var groupId = 0L
    var inviterId: Long? = null
    var memberIds: List<Long>? = null
    var operationType = 0
}
