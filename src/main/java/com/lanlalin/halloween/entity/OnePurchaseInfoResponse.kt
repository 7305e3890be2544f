package com.lanlalin.halloween.entity

/**
 * The one-purchase event (/one/purchase/info, and the qualification purchase's answer): the
 * qualification's price and discounted price (G-Cubes), whether it is bought (purchaseStatus 1),
 * the daily rewards and the guide's state (1 once the discount was shown).
 */
data class OnePurchaseInfoResponse(
    val activityTitle: String,
    val activityDesc: String,
    val picUrl: String,
    val gifUrl: String,
    val remainingTime: Long,
    val price: Long,
    val discountPrice: Long,
    val discount: Double,
    val priceDesc: String,
    val purchaseStatus: Int,
    var guideStatus: Int,
    val tips: String,
    val rewards: List<OnePurchaseReward>,
)
