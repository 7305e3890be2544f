package com.lanlalin.redeem.view.task

import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.redeem.R
import com.lanlalin.redeem.utils.ExchangeReporter

/**
 * What a task item of a task list reports, and the word it shows once its reward is claimed.
 * source is the list's type: 0 a task activity, 2 the task tab of a task-and-exchange activity.
 */
class TaskItemHelper(private val source: Int = 0) {

    val actionResId: Int = R.string.redeem_task_action_can_receive

    fun recordTaskClick(activityId: String, taskFlag: String, sort: Int, position: Int, activityType: Int?) {
        ExchangeReporter.reportTaskReceive(activityId, taskFlag, sort, source, activityType)
    }

    fun recordTaskReceived(activityId: String, info: TaskInfo) {
        ExchangeReporter.reportTaskRewards(activityId, info)
    }

    fun recordTaskDoing(activityId: String, taskFlag: String, position: Int) {
        ExchangeReporter.reportTaskGetNow(activityId, taskFlag, source)
    }
}
