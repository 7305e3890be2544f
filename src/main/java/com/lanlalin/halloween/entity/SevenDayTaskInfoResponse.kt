package com.lanlalin.halloween.entity

/**
 * The seven-day task event (/common/act/info): texts, the task currency's (candy's) icon and rate
 * (G-cubes a candy), times, the G-cubes that may still be exchanged for candies, the user's
 * candies (coin), the seconds before a finished task can be claimed (surplusSeconds), the tasks
 * and the rewards the candies exchange for.
 */
data class SevenDayTaskInfoResponse(
    val activityDesc: String,
    val activityTitle: String,
    val taskRewardIcon: String,
    val candyRate: Int,
    val startAfter: Long,
    val surplusTime: Long,
    val surplusGCube: Int,
    val coin: Int,
    val surplusSeconds: Long,
    val taskList: List<SevenDayTask>?,
    val rewardList: List<ExchangeReward>?,
)
