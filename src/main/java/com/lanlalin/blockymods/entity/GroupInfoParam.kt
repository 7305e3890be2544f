package com.lanlalin.blockymods.entity

import java.io.Serializable

/**
 * The body of a change to a group's information (name, notice, pictures, invite switch), and what
 * the group info screen hands to the name and notice editors.
 */
class GroupInfoParam : Serializable {
    var groupId = 0L
    var groupName: String? = null
    var groupNotice: String? = null
    var noticePic: List<String>? = null
    var groupPic: String? = null
    var inviterId: Long? = null
    var inviteStatus = 0
}
