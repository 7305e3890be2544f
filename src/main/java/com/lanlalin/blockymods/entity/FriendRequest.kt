package com.lanlalin.blockymods.entity

/**
 * One friend request received: who sent it, their picture and its status (0 pending).
 */
class FriendRequest {
    var userId = 0L
    var picUrl: String? = null
    var status = 0
}
