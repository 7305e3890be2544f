package com.lanlalin.adrewards.view.activity

import android.app.Application
import androidx.databinding.ObservableField
import com.lanlalin.adrewards.R
import com.lanlalin.adrewards.entity.StageRewardInfo
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.entity.task.BaseTask

/**
 * The stage rewards under the ad draw board: one task a stage, the draws it needs (requireValue),
 * its reward and its state (0 not reached yet, 1 to claim, 2 claimed). A stage's button goes to
 * onTaskClick (0 asks for a draw, 1 claims); a tap on its reward previews it.
 */
class StageRewardView(
    private val context: Application,
    private val onTaskClick: (BaseTask) -> Unit,
    private val onRewardClick: (Reward) -> Unit
) {
    val stages = ObservableField<List<StageTask>>(emptyList())

    fun updateStageRewards(stageRewards: List<StageRewardInfo>, canDraw: Boolean) {
        stages.set(stageRewards.mapIndexed { index, info ->
            StageTask().apply {
                taskId = index.toLong()
                status = info.status ?: 0
                requireValue = (info.requireDrawTimes ?: 0).toLong()
                reward = info.rewardInfo
                progress = "${minOf(info.currentDrawTimes ?: 0, info.requireDrawTimes ?: 0)}/${info.requireDrawTimes ?: 0}"
                // A stage not reached yet asks for a draw, which needs a draw left today.
                enabled = status == 1 || (status == 0 && canDraw)
            }
        })
    }

    fun buttonText(task: StageTask): String = context.getString(when (task.status) {
        1 -> R.string.ad_rewards_stage_claim
        2 -> R.string.ad_rewards_stage_claimed
        else -> R.string.ad_rewards_stage_draw
    })

    fun rewardText(task: StageTask): String {
        val reward = task.reward ?: return task.progress
        return "${task.progress}  ${reward.getGoodsName(context)} ×${reward.quantity}"
    }

    fun onButtonClick(task: StageTask) {
        if (task.enabled) onTaskClick(task)
    }

    fun onRewardClick(task: StageTask) {
        task.reward?.let(onRewardClick)
    }

    class StageTask : BaseTask() {
        var reward: Reward? = null
        var progress = ""
        var enabled = false
    }
}
