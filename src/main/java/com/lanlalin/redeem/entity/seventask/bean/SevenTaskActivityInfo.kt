/*
 * Carries an activity's display fields, point totals, daily and point-tier rewards, and its tasks
 * grouped under string keys, whose status the method below overwrites.
 */
package com.lanlalin.redeem.entity.seventask.bean

import com.lanlalin.center.entity.TaskInfo

data class SevenTaskActivityInfo(
    val bannerUrl: String?,
    val color: String?,
    val currentIntegral: Int,
    val dailyRewards: List<DailyRewards>,
    val days: Int,
    val desc: String?,
    val integralRewards: List<IntegralRewards>,
    val name: String?,
    val remainTime: Int,
    val startDate: String?,
    val status: Int,
    val taskRewards: LinkedHashMap<String, MutableList<TaskInfo>>,
    val totalIntegral: Int,

    ) {
    /**
     * Writes status into every task in place, so each TaskInfo holds the activity status until it
     * is changed again.
     */
    fun updateItemActivityStatus() {
        taskRewards.forEach {
            it.value.forEach{ item ->
                item.activityDateRangeStatus = status
            }
        }
    }
}
