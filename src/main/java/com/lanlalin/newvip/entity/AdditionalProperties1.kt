package com.lanlalin.newvip.entity

/**
 * One privilege shown on a VIP level's card: the item it is and the level that unlocks it.
 */
data class AdditionalProperties1(
    val itemId: Int?,
    val unlockLv: Int
)
