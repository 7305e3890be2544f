/*
 * Keeps a task's progress, progress text and action text in observable fields, filled from the
 * task and again in setItem. The button's command checks the task in a fixed order. It either
 * routes to where the task is done or claims the reward through claimReward. claimReward shows a
 * loading until the server answers, then shows the reward's goods and sends a token so the screen
 * can refresh. taskHelper does the reporting and gives the action text's resource.
 */
package com.lanlalin.redeem.view.task

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.utils.TaskActionText
import com.lanlalin.redeem.view.goods.GoodsDisplayUtils
import com.lanlalin.redeem.view.goods.GoodsRewardDialog
import com.lanlalin.redeem.view.routeAndFinish
import com.lanlalin.redeem.web.RedeemApi

/**
 * One task of a task list: its condition, progress and up to four rewards, and its button, which
 * opens the place where the task is done ("Go") or claims its finished reward. type is the list's:
 * 0 claims through the task activity, any other through the task-and-exchange activity.
 */
class TaskItemViewModel(
    context: Context,
    item: TaskInfo,
    private val activityId: String,
    private val type: Int,
    private val position: Int,
    private val taskHelper: TaskItemHelper
) : ListItemViewModel<TaskInfo>(context, item) {

    val progress = ObservableField(RedeemTaskUtils.getProgressPercent(item))
    val description = ObservableField(RedeemTaskUtils.getProgressText(item))
    val titleText = ObservableField(TaskActionText.getTaskActionText(item, context, taskHelper.actionResId))

    private val clickCommand = ReplyCommand<Any> {
        // With no task, or a date range outside the activity, the tap does nothing.
        val info = getItem() ?: return@ReplyCommand
        if (TaskActionText.isDateRangeInvalid(info.activityDateRangeStatus)) return@ReplyCommand
        // canDoing is checked first. A task that is neither doable nor at status 1 (claimable)
        // ignores the tap.
        if (info.canDoing()) {
            // A null URL is sent as an empty string.
            Pair(info.siteTypeAndroid, info.siteUrlAndroid ?: "").routeAndFinish(context)
            Messenger.getDefault().sendNoMsg("token.redeem.doing.activity")
            taskHelper.recordTaskDoing(activityId, info.taskRewardId.toString(), position)
        } else if (info.status == 1) {
            claimReward(info)
        }
    }

    fun getNameText(): String = RedeemTaskUtils.getConditionName(item, context)

    fun getClickCommand(): ReplyCommand<Any> = clickCommand

    /** The button's colour: to do, claimable, or done. */
    fun getStatusBackground(info: TaskInfo?): Drawable? {
        // The order matters: status 2 or an invalid date range shows done, even for a status-1
        // task. Only after that does 1 show claimable, and anything else shows to do.
        val res = when {
            info == null || info.status == 2 || TaskActionText.isDateRangeInvalid(info.activityDateRangeStatus) ->
                R.drawable.redeem_ic_item_task_completed_status
            info.status == 1 -> R.drawable.redeem_ic_item_task_receive_status
            else -> R.drawable.redeem_ic_item_task_to_do_status
        }
        return ContextCompat.getDrawable(context, res)
    }

    fun getRewardText(reward: TaskReward?): String = reward?.let { "x" + it.getNumText() } ?: ""

    /**
     * Uses the multiple-items background while the reward has a non-empty count text, and the
     * single one otherwise.
     */
    fun getRewardBackground(reward: TaskReward?): Drawable? = ContextCompat.getDrawable(
        context,
        if (reward != null && reward.getNumText()?.isNotEmpty() == true) R.drawable.redeem_ic_item_had_multiple
        else R.drawable.redeem_ic_item_had_single
    )

    fun onRewardClick(reward: TaskReward?) {
        GoodsDisplayUtils.showTaskReward(reward, context)
    }

    /**
     * A null task leaves the fields as they were.
     */
    override fun setItem(item: TaskInfo?) {
        item?.let {
            progress.set(RedeemTaskUtils.getProgressPercent(it))
            description.set(RedeemTaskUtils.getProgressText(it))
            titleText.set(TaskActionText.getTaskActionText(it, context, taskHelper.actionResId))
        }
        super.setItem(item)
    }

    private fun claimReward(info: TaskInfo) {
        taskHelper.recordTaskClick(activityId, info.taskRewardId.toString(), info.sort, position, info.activityType)
        LoadingManager.getInstance().show(context)
        RedeemApi.getTaskRewardAction(context, type, activityId, info.taskRewardId,
            object : OnResponseListener<ReceiveTaskReward>() {
                override fun onSuccess(reward: ReceiveTaskReward?) {
                    LoadingManager.getInstance().dismiss()
                    // A success without a body only closes the loading: nothing is reported, no
                    // dialog shows and no token is sent.
                    reward ?: return
                    taskHelper.recordTaskReceived(activityId, info)
                    GoodsRewardDialog.show(context, reward)
                    Messenger.getDefault().sendNoMsg("token.redeem.receive.activity.task.reward")
                }

                override fun onError(code: Int, message: String?) {
                    LoadingManager.getInstance().dismiss()
                    // 8021 and 8022 show the app's own strings for a task not finished and a
                    // reward already received. Any other code shows the server's message, or an
                    // empty one when there is none.
                    when (code) {
                        8021 -> AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_has_not_finished)
                        8022 -> AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_reward_received)
                        else -> AppToastUtils.showShortNegativeTipToast(context, message ?: "")
                    }
                }

                override fun onServerError(code: Int) {
                    LoadingManager.getInstance().dismiss()
                    ServerOnError.showOnServerError(context, code)
                }
            })
    }
}
