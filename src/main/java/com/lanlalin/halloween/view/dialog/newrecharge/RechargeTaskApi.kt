/*
 * Wraps two UserApi task calls with the same response handling: fetching an activity's task info
 * and claiming one task reward. Each forwards a non-null success body to its listener and drops a
 * null body silently. Failures show a tip through EventOnError or ServerOnError. The listener is
 * never called on failure, so callers get no failure callback.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskActivityInfo
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.center.web.error.EventOnError

/**
 * Loads the task activity info; the listener only gets non-null results.
 */
fun fetchTaskInfo(
    context: Context,
    activityId: String,
    listener: (TaskActivityInfo) -> Unit
) {
    UserApi.getNormalTasksInfo(
        context,
        activityId,
        object : OnResponseListener<TaskActivityInfo>() {
            override fun onSuccess(taskActivityInfo: TaskActivityInfo?) {
                // A null body produces neither a callback nor a tip, so the caller's UI keeps its
                // previous state.
                taskActivityInfo?.let(listener)
            }

            // Only the code reaches the tip; the content text is ignored.
            override fun onError(code: Int, content: String?) {
                EventOnError.showEventErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        }
    )
}

/**
 * Takes the reward of a task; the listener only gets non-null results.
 */
fun takeTaskReward(
    context: Context,
    activityId: String,
    taskRewardId: Long,
    listener: (ReceiveTaskReward) -> Unit
) {
    UserApi.takeNormalTasksItem(
        context,
        activityId,
        taskRewardId,
        object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(receiveTaskReward: ReceiveTaskReward?) {
                // Same null handling as the fetch, so the claim's follow-up steps run only when a
                // body arrives.
                receiveTaskReward?.let(listener)
            }

            override fun onError(code: Int, content: String?) {
                EventOnError.showEventErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        }
    )
}
