package com.lanlalin.halloween.entity

/**
 * The limited-suit gift (/new/year/suit/info): the event's texts, seconds left, the buy button's
 * art and the suit on offer.
 */
data class LimitedInfo(
    val activityDesc: String?,
    val activityTitle: String,
    val remainingTime: Long,
    val buttonIcon: String?,
    val status: Int,
    val suitReward: SuitReward,
) {
    data class SuitReward(
        val dressId: Long,
        val rewardIcon: String?,
        val orgPrice: Int,
        val price: Int,
        val discount: String,
        val have: Boolean,
    )
}
