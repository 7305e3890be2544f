package com.lanlalin.halloween.entity

/**
 * The cumulative-recharge event (/recharge/count/info): what the user has recharged and the
 * rewards by amount.
 */
data class RechargeInfo(
    val activityDesc: String,
    val userRecharge: Int,
    val rewardList: List<RechargeItemInfo>,
)
