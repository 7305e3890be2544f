package com.lanlalin.halloween.entity

/**
 * One wish: its price, icon and the VIP level it needs.
 */
data class WishItemInfo(
    val rewardId: Int,
    val rewardIcon: String,
    val price: Int,
    val vip: Int,
)
