package com.lanlalin.blockymods.entity

/**
 * The body of a friend request: the friend asked, the message and where it was sent from.
 */
class FriendRequestAdd {
    var friendId = 0L
    var msg: String? = null
    var type = 0
}
