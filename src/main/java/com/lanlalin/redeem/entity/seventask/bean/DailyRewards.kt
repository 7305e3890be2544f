/*
 * One day's reward list, with its day number and status.
 */
package com.lanlalin.redeem.entity.seventask.bean

import com.lanlalin.center.entity.TaskReward

data class DailyRewards(
    val dailyRewards: List<TaskReward>,
    val day: Int,
    val status: Int
)
