/*
 * Immutable value pairing a last page number with nullable target user and room ids.
 */
package com.lanlalin.businessevent.party

data class PartyFriendInfo(
    val lastPage: Int,
    val targetUserId: Long?,
    val roomId: String?
)
