/*
 * Holds one task's state and rewards, and decides whether it can be done or clicked from its own
 * status and the activity status copied in.
 */
package com.lanlalin.center.entity

import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.utils.TypeIdSet

data class TaskInfo(
    val complete: Int,
    var completed: Int,
    val logicalContent: String?,
    val extra: String?,
    val siteTypeAndroid: Int,
    val siteTypeIos: Int,
    val siteUrlAndroid: String?,
    val siteUrlIos: String?,
    var status: Int,
    var taskRewardId: Long,
    val taskInfoId: Int,
    val sort: Int,
    val taskRewardList: List<TaskReward>?
) {
    val activityType: Int?
        get() = RedeemTaskUtils.getSettingStatusCode(logicalContent)
    /**
     * This is declared in the body, so equals, hashCode and copy ignore it, and a copy starts back
     * at 0.
     */
    var activityDateRangeStatus: Int = 0

    fun canClick(): Boolean {
        // Needs activity status 1, then either a doable task or a task already at status 1.
        return activityDateRangeStatus == 1 && (canDoing() || status == 1)
    }

    fun canDoing(): Boolean {
        return status == 0 && TypeIdSet.typeIds.contains(siteTypeAndroid)
    }

    fun getRewardOrNull(idx: Int): TaskReward? {
        // A null list or an index out of range gives null.
        return taskRewardList?.getOrNull(idx)
    }

}
