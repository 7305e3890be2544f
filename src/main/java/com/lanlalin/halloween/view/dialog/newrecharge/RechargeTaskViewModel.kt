/*
 * View model for one recharge task row: on creation it copies the task's status, goal text,
 * progress and rewards into observable fields, and it builds the nested reward list from them. The
 * status field is shared with every reward item, so claiming the task updates their badges too.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newrecharge.AccumulatedRechargeReporter
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.halloween.R

class RechargeTaskViewModel (private val context: Context, private val info: TaskInfo?,
                             private val activityId: String):ListItemViewModel<TaskInfo>(context, info) {

    val status = ObservableField(0)
    val tipsText = ObservableField("")
    val progressText = ObservableField("0/0")
    private val rewards = ObservableArrayList<TaskReward>()
    val rewardListLayout = RechargeListLayout()
    /**
     * This model is built before init fills rewards, but it keeps the same list object, so the
     * rewards added below are present when it loads.
     */
    val rewardListModel = RechargeRewardListModel(context, rewards, status, activityId)

    init {
        item?.let {
            status.set(it.status)
            tipsText.set(context.getString(R.string.event_new_recharge_tips_1, it.complete.toString()))
            // Progress reads completed over target; for example, 3 of 5 gives "3/5".
            progressText.set("${it.completed}/${it.complete}")
            rewards.addAll(it.taskRewardList.orEmpty())
        }
    }

    val clickCommand= ReplyCommand<Any> { onTaskClick() }

    private fun onTaskClick() {
        item?.let {
            // Status 0 opens recharge and reports it, 1 claims the reward and then sets 2 when the
            // callback runs, and any other value does nothing.
            when (status.get()) {
                0 -> {
                    Messenger.getDefault().sendNoMsg("token.open.recharge")
                    AccumulatedRechargeReporter.reportRechargeGo(activityId, it.taskRewardId.toString())
                }
                1 -> {
                    claimRechargeReward(context, it.taskRewardId, activityId) {
                        status.set(2)
                    }
                }
                else -> {
                }
            }
        }
    }
}
