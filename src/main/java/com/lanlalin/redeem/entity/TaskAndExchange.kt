/*
 * Holds one activity's task list and exchange item list, along with the status, dates and colors
 * they share.
 */
package com.lanlalin.redeem.entity

import com.lanlalin.center.entity.ActivityExchangeItem
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.utils.RedeemTaskUtils

data class TaskAndExchange(
    val bannerUrl: String?,
    val desc: String?,
    var endTime: String?,
    val exchangeColor: String?,
    val exchangeItemList: List<ActivityExchangeItem>?,
    val name: String?,
    var startTime: String?,
    val status: Int,
    val taskColor: String?,
    val taskInfoList: List<TaskInfo>?
) {
    /**
     * True when any task whose logicalContent is one of RedeemTaskUtils' summary keys still has
     * status 0. A null task list gives false.
     */
    fun hasNeedPollTask(): Boolean {
        return taskInfoList?.any {
            it.logicalContent in RedeemTaskUtils.getSummaryKeys() && it.status == 0
        } ?: false
    }

    /**
     * Copies this activity's status onto every exchange item and every task. A null list is
     * skipped.
     */
    fun updateItemActivityStatus() {
        if (exchangeItemList != null) {
            for (exchangeItem in exchangeItemList) {
                exchangeItem.setActivityDateRangeStatus(status)
            }
        }
        if (taskInfoList != null) {
            for (taskInfo in taskInfoList) {
                taskInfo.activityDateRangeStatus = status
            }
        }
    }
}
