/*
 * Holds one activity's display data and tasks, and derives a remaining-time label, whether polling
 * is needed, and the status each task must carry.
 */
package com.lanlalin.center.entity

import com.lanlalin.center.utils.DurationFormatter
import com.lanlalin.center.utils.RedeemTaskUtils

data class TaskActivityInfo(
    val bannerUrl: String?,
    val title: String?,
    val color: String?,
    val desc: String?,
    var endTime: String?,
    val name: String?,
    val nameUrl: String?,
    var startTime: String?,
    var timeString: String?,
    val status: Int,
    val taskInfoList: List<TaskInfo>?,
    val remainingTime: Long? = null
) {
    fun getRemainingTimeStr(): String {
        // For example, if getDaysPart gives 3 and getHoursPart gives 5, the label is "3d 5h"; a
        // null remainingTime gives an empty string.
        return remainingTime?.let {
            "${DurationFormatter.getDaysPart(it)}d ${DurationFormatter.getHoursPart(it)}h"
        } ?: ""
    }

    /**
     * 是否有需要轮询的任务
     * */
    fun hasNeedPollTask(): Boolean {
        // Only a task with status 0 and a logicalContent among the summary keys counts; a null
        // list gives false through the == true check.
        return taskInfoList?.any { item ->
            item.logicalContent in RedeemTaskUtils.getSummaryKeys() && item.status == 0
        } == true
    }

    /**
     * 将活动的状态值应用到子项目
     * */
    fun updateItemActivityStatus() {
        taskInfoList?.forEach {
            // TaskInfo.canClick reads this copy, so call this first or every task keeps status 0.
            it.activityDateRangeStatus = status
        }
    }
}
