/*
 * Immutable value type grouping an amount, a date range held as strings, cycle reward counters,
 * limit and status, daily items and reward items.
 */
package com.lanlalin.goldencube.entity

import com.lanlalin.center.entity.DailyItem

data class BuyAddUpInfo(
    val amount: Int,
    val beginDate: String,
    val cycleRewardDescription: String,
    val cycleRewardItems: List<CycleRewardItem>,
    val cycleRewardTimes: Int,
    val cycleRewardTimesLimit: Int,
    val cycleRewardStatus: Int,
    val dailyItems: List<DailyItem>,
    val endDate: String,
    val gdiamonds: Int,
    val itemIcon: String,
    val itemId: String,
    val title: String
)
