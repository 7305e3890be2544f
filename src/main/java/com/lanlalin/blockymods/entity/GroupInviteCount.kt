package com.lanlalin.blockymods.entity

/**
 * How many group invitations the user may send today and has sent; status 0 allows inviting.
 */
class GroupInviteCount {
    var status = 0
    var dailyCount = 0
    var inviteCount = 0
}
