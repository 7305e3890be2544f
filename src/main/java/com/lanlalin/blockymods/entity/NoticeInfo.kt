package com.lanlalin.blockymods.entity

/**
 * One notice of the friend service's notice list: who sent it and, for a group notice, which group.
 */
class NoticeInfo {
    var userId = 0L
    var nickName: String? = null
    var groupId = 0L
    var groupName: String? = null
    var msgType = 0
    var status = 0
}
