package com.lanlalin.halloween.entity

/**
 * The wish event (/wish): texts, seconds to start and left, the currency and the wishes.
 */
data class WishInfo(
    val activityDesc: String,
    val activityTitle: String,
    val secondTitle: String,
    val startAfter: Long,
    val remainingTime: Long,
    val currencyType: Int,
    val rewardList: List<WishItemInfo>,
)
