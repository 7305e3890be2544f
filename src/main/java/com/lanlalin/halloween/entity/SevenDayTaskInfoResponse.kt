package com.lanlalin.halloween.entity

/**
 * The seven-day task event (/common/act/info): texts, the task currency's icon and rate, times.
 */
data class SevenDayTaskInfoResponse(
    val activityDesc: String,
    val activityTitle: String,
    val taskRewardIcon: String,
    val candyRate: Int,
    val startAfter: Long,
    val surplusTime: Long,
    val surplusGCube: Int,
)
