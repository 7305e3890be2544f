package com.lanlalin.blockymods.entity
import java.io.Serializable

/**
 * What a profile is opened for: the user (friendId) and the relation type (0/3 friend, 1 a request
 * to accept, 2 someone to add, 4 oneself, 5 a family post); formSource, when set, is the add-friend
 * source reported instead of the page's.
 */
class FriendActivityIntentInfo(var friendId: Long, var type: Int) : Serializable {
    var formSource: Int = 0
}
