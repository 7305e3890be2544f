package com.lanlalin.greendao.helper

import com.lanlalin.greendao.entity.Friend

/**
 * Friend rows of the signed-in account; the same table and rules as [FriendDbHelper.UserDbHelper].
 */
object FriendDaoHelper {

    fun updateFriendAlias(userId: Long, alias: String?): Friend? = FriendDbHelper.UserDbHelper.updateAlias(userId, alias)

    fun deleteFriend(userId: Long) = FriendDbHelper.UserDbHelper.deleteFriend(userId)
}
