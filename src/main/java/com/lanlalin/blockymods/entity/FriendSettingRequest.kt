package com.lanlalin.blockymods.entity

/**
 * The body of a friend-settings update: who may add the user (addFriendMarker 1 anyone, 2 no one).
 */
class FriendSettingRequest {
    var userId: Long = 0
    var addFriendMarker: Int = 0
}
