/*
 * Every method here sends one named ad reward event through report, which supplies the application
 * context, so callers need no Context. The methods have no @JvmStatic, so Java code calls them
 * through AdRewardEventTracker.INSTANCE.
 */
package com.lanlalin.businessevent.adreward

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Ad reward activity events: page, ad result, task and draw clicks and their reward results.
 */
object AdRewardEventTracker {

    private fun report(event: String, vararg params: Pair<String, Any?>) {
        // mutableMapOf keeps the pairs in the given order and keeps null values, so a null
        // activity id still goes out as "activity_id" with null. A repeated key would keep its
        // last value.
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, mutableMapOf(*params))
    }

    fun reportPageShow(activityId: String?, sourceFrom: Int) =
        report("ad_reward_page_show", "activity_id" to activityId, "source_from" to sourceFrom)

    fun reportAdResult(activityId: String?, result: Int) =
        report("ad_reward_ad_result", "activity_id" to activityId, "result" to result)

    fun reportTaskClick(taskId: String, activityId: String?, action: String) =
        report("ad_reward_task_click", "activity_id" to activityId, "task_id" to taskId, "action" to action)

    fun reportStageRewardResult(activityId: String?, taskId: String, result: Int, errorMsg: String?, rewards: List<*>?) =
        report("ad_reward_stage_reward_result", "activity_id" to activityId, "task_id" to taskId,
            "result" to result, "error_msg" to errorMsg, "reward" to rewards)

    /**
     * A failure is reported as the result event itself: the code fills the "result" slot and
     * "reward" is null.
     */
    fun reportStageRewardFailure(activityId: String?, taskId: String, code: Int, errorMsg: String?) =
        reportStageRewardResult(activityId, taskId, code, errorMsg, null)

    fun reportDrawClick(activityId: String?) = report("ad_reward_draw_click", "activity_id" to activityId)

    fun reportDrawResult(activityId: String?, result: Int, errorMsg: String?, rewards: List<*>?) =
        report("ad_reward_draw_result", "activity_id" to activityId, "result" to result,
            "error_msg" to errorMsg, "reward" to rewards)

    /**
     * Example: reportDrawFailure("a1", 3, "timeout") sends ad_reward_draw_result with activity_id
     * "a1", result 3, error_msg "timeout" and reward null.
     */
    fun reportDrawFailure(activityId: String?, code: Int, errorMsg: String?) =
        reportDrawResult(activityId, code, errorMsg, null)
}
