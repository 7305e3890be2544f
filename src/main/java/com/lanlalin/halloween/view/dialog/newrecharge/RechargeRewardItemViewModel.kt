/*
 * Wraps one TaskReward for a data-bound row and exposes the task status, a check for avatar and
 * frame rewards, and a click command. The status field is the task's own ObservableField, so when
 * the task moves to claimed every reward item sees the change without being rebuilt. The click
 * path matches the one in RechargeRewardAdapter: it reports the click, previews decorations or
 * suits, then applies the reward through TaskRewardHelper and shows the reward dialog.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newrecharge.AccumulatedRechargeReporter
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.center.web.getDressInfo
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

class RechargeRewardItemViewModel(context: Context,
                                  val reward: TaskReward?,
                                  private var status: ObservableField<Int>,
                                  private val activityId: String): ListItemViewModel<TaskReward>(context, reward) {

    fun getRewardStatus(): ObservableField<Int> {
        return status
    }

    fun isNotAvatarOrFrame(): Boolean {
        // Returns false when there is no item, and also for avatar and frame rewards.
        return item?.let { it.rewardType != "avatar" && it.rewardType != "frame" } ?: false
    }

    val clickCommand: ReplyCommand<Any> = ReplyCommand { onItemClick(context) }

    private fun onItemClick(context: Context) {
        item?.let {
            AccumulatedRechargeReporter.reportRechargeRewardClicked(activityId, it.rewardId.toString())
            // 主动调用现成的获取皮肤信息方法
            if (it.rewardType == "decoration" || it.rewardType == "suit") {
                getDressInfo(
                    context, it.rewardType ?: "", it.rewardId?.toLongOrNull() ?: 0,
                    { dressDetail -> DressManager.previewSingleDress(context, dressDetail) },
                    { dressSuit -> DressManager.previewSuit(context, dressSuit) })
            }

            TaskRewardHelper.applyDressReward(context,
                it.rewardId,
                it.rewardType) {
                showReward(it, context)
            }
        }
    }
}
