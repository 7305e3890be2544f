package com.lanlalin.halloween.entity

/**
 * The one-purchase event (/one/purchase/info): the qualification's price, whether it is bought,
 * the daily rewards and the guide's state.
 */
data class OnePurchaseInfoResponse(
    val activityDesc: String,
    val remainingTime: Long,
    val price: Int,
    val discount: String,
    val priceDesc: String,
    val status: Int,
    val guideStatus: Int,
    val rewardList: List<OnePurchaseReward>,
)
