/*
 * Reports four accumulated-recharge events: display, reward received, reward clicked and go. Each
 * one builds a map with the activity id under "activityId", plus an item id for all but display,
 * and sends it with the application context. @JvmStatic lets Java callers call these as static
 * methods.
 */
package com.lanlalin.businessevent.newrecharge

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object AccumulatedRechargeReporter {

    @JvmStatic
    fun reportRechargeDisplay(activity_id: String) {
        val map = mutableMapOf<String, Any?>()
        map["activityId"] = activity_id
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "accumulated_recharge_display", map)
    }

    @JvmStatic
    fun reportRechargeRewardReceived(activity_id: String, item_id: String) {
        val map = mutableMapOf<String, Any?>()
        map["activityId"] = activity_id
        // The item id is stored under "task_reward_id" here and in reportRechargeGo.
        map["task_reward_id"] = item_id
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "accumulated_recharge_reward_received", map)
    }

    @JvmStatic
    fun reportRechargeRewardClicked(activity_id: String, item_id: String) {
        val map = mutableMapOf<String, Any?>()
        map["activityId"] = activity_id
        // In this event the same item id is stored under "reward_id" instead of "task_reward_id".
        map["reward_id"] = item_id
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "accumulated_recharge_reward_clicked", map)
    }

    @JvmStatic
    fun reportRechargeGo(activity_id: String, item_id: String) {
        val map = mutableMapOf<String, Any?>()
        map["activityId"] = activity_id
        map["task_reward_id"] = item_id
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "accumulated_recharge_go", map)
    }
}
