package com.lanlalin.center.router.manager

import android.content.Context
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog

/**
 * Shows a reward's details (picture, amount, name and description) in the reward introduce dialog.
 */
object RewardDetailManager {
    fun showRewardDetail(context: Context, reward: Reward) {
        RewardIntroduceDialog.showReward(context, reward)
    }
}
