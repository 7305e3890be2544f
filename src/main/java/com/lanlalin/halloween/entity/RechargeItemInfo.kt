package com.lanlalin.halloween.entity

/**
 * A cumulative-recharge reward: the G-cubes it needs; status 0 not reached, 1 to claim, 2 claimed.
 */
data class RechargeItemInfo(
    val rewardId: Int,
    val resourceId: String,
    val rewardIcon: String,
    val rewardDesc: String,
    val targetGCube: Int,
    val isAvatarFrame: Boolean,
    var status: Int,
)
