/*
 * Chooses the localized button text for task and exchange rows from their date-range status,
 * canDoing() and status codes. The text is resolved through the given Context, or the application
 * context when that is null, and is empty when neither exists. Each when checks its branches in
 * order, so the first branch that matches decides the text.
 */
package com.lanlalin.redeem.utils

import android.content.Context
import com.lanlalin.center.entity.ActivityExchangeItem
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.redeem.R

object TaskActionText {
    // 活动日期状态：0 未开始，2 已结束
    @JvmStatic
    fun isDateRangeInvalid(dateRangeStatus: Int): Boolean {
        // Only 0 and 2 count as invalid, so 1 or any other value is valid.
        return dateRangeStatus == 0 ||
                dateRangeStatus == 2
    }

    @JvmStatic
    fun getTaskActionText(
        taskInfo: TaskInfo,
        context: Context?,
        receivedResId: Int
    ): String {
        // If neither context exists, the method returns an empty string instead of throwing.
        val resolvedContext = context ?: BaseApplication.getContext() ?: return ""
        // The date status is checked before canDoing, so a not-started or expired activity shows
        // that text even when the task can be done. Otherwise status 0, 1 and 2 pick their
        // strings, and status 2 uses the caller's receivedResId. For example, date status 1,
        // canDoing false and status 2 give receivedResId.
        return when {
            taskInfo.activityDateRangeStatus == 0 -> {
                resolvedContext.getString(R.string.redeem_task_action_not_start)
            }
            taskInfo.activityDateRangeStatus == 2 -> {
                resolvedContext.getString(R.string.redeem_task_action_expired)
            }
            taskInfo.canDoing() -> {
                resolvedContext.getString(R.string.redeem_task_action_to_do)
            }
            taskInfo.status == 0 -> {
                resolvedContext.getString(R.string.redeem_task_action_unaccomplished)
            }
            taskInfo.status == 1 -> {
                resolvedContext.getString(R.string.redeem_task_action_received)
            }
            taskInfo.status == 2 -> {
                resolvedContext.getString(receivedResId)
            }
            else -> {
                ""
            }
        }
    }

    @JvmStatic
    fun getExchangeActionText(
        item: ActivityExchangeItem,
        context: Context?
    ): String {
        val resolvedContext = context ?: BaseApplication.getContext() ?: return ""
        // This follows the same order as getTaskActionText. exchangeStatus 1 shows the exchange
        // action and 2 shows the already-exchanged text.
        return when {
            item.activityDateRangeStatus == 0 -> {
                resolvedContext.getString(R.string.redeem_task_action_not_start)
            }
            item.activityDateRangeStatus == 2 -> {
                resolvedContext.getString(R.string.redeem_task_action_expired)
            }
            item.canDoing() -> {
                resolvedContext.getString(R.string.redeem_task_action_to_do)
            }
            item.exchangeStatus == 0 -> {
                resolvedContext.getString(R.string.redeem_task_action_unaccomplished)
            }
            item.exchangeStatus == 1 -> {
                resolvedContext.getString(R.string.redeem_exchange_action)
            }
            item.exchangeStatus == 2 -> {
                resolvedContext.getString(R.string.redeem_exchange_has_exchanged)
            }
            else -> {
                ""
            }
        }
    }

    @JvmStatic
    fun getTaskRewardActionText(
        taskInfo: TaskInfo,
        context: Context?
    ): String {
        val resolvedContext = context ?: BaseApplication.getContext() ?: return ""
        // The date status is ignored here, and status 2 always uses the fixed can-receive string
        // rather than a caller-supplied resource.
        return when {
            taskInfo.canDoing() -> {
                resolvedContext.getString(R.string.redeem_task_action_to_do)
            }
            taskInfo.status == 0 -> {
                resolvedContext.getString(R.string.redeem_task_action_unaccomplished)
            }
            taskInfo.status == 1 -> {
                resolvedContext.getString(R.string.redeem_task_action_received)
            }
            taskInfo.status == 2 -> {
                resolvedContext.getString(R.string.redeem_task_action_can_receive)
            }
            else -> {
                ""
            }
        }
    }
}

/**
 * This top-level wrapper lets Kotlin callers check the date status without naming TaskActionText.
 */
fun isDateRangeInvalid(dateRangeStatus: Int): Boolean = TaskActionText.isDateRangeInvalid(dateRangeStatus)
