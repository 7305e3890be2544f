package com.lanlalin.halloween.entity

/**
 * One wish: its price, icon and the VIP level it needs; what it gives (rewardDesc, between min
 * and max of it) and how often the user bought it against its limit.
 */
data class WishItemInfo(
    val rewardId: Int,
    val rewardIcon: String,
    val rewardDesc: String,
    val min: Int,
    val max: Int,
    val price: Int,
    val vip: Int,
    val purchaseTime: Int,
    val limit: Int,
)
