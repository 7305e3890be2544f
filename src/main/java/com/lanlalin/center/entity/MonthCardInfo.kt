/*
 * Carries one month card's prices, gift amounts and reward lists; every parameter is required,
 * prices are strings, and both local prices may be null.
 */
package com.lanlalin.center.entity

/**
 * Only status is mutable, and changing it changes equals and hashCode results.
 */
data class MonthCardInfo(
    val accumulateDays: Int,
    val accumulateGcubeGift: Int,
    val accumulateBcubeGift: Int,
    val accumulateGoldGift: Int,
    val dayBcubeGift: Int,
    val dayGcubeGift: Int,
    val dayGoldGift: Int,
    val desc: String,
    val diamonds: Int,
    val discount: Int,
    val monthCardId: String,
    val name: String,
    val price: String,
    val localPrice: String?,
    val originalPrice: String,
    val originalLocalPrice: String?,
    val productId: String,
    var status: Int,
    val surplusDays: Int,
    val monthDayRewards: List<MonthDayReward>,
    val accumulateMonthDayRewards: List<AccMonthDayReward>,
    val vipExp: Int
)
