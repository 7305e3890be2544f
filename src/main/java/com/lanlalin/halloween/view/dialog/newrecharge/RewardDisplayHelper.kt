/*
 * Picks which reward dialog to show: a non-empty description comes first, otherwise a missing
 * expiry gives the plain goods dialog, otherwise the image-text dialog is shown with the expiry.
 * The last flag is true only for avatar and frame rewards.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.manager.RewardRouter

fun showReward(reward: TaskReward?, ctx: Context) {
    // A null reward shows nothing.
    if (reward == null) return
    val icon = reward.getIcon()
    val goodsName = reward.getGoodsName(ctx)
    if (!reward.getGoodsDesc(ctx).isNullOrEmpty()) {
        RewardRouter.showGoodsImageTextDialog(ctx,
            icon,
            goodsName,
            reward.rewardExpireTimeStr,
            reward.getGoodsDesc(ctx),
            reward.rewardType == "avatar" || reward.rewardType == "frame")
        return
    }
    if (reward.rewardExpireTimeStr.isNullOrEmpty()) {
        RewardRouter.showGoodsDialog(ctx,
            icon,
            goodsName,
            reward.rewardType == "avatar" || reward.rewardType == "frame")
        return
    }
    // Reached only when there is an expiry and the description is empty or null.
    RewardRouter.showGoodsImageTextDialog(ctx,
        icon,
        goodsName,
        reward.rewardExpireTimeStr,
        reward.getGoodsDesc(ctx),
        reward.rewardType == "avatar" || reward.rewardType == "frame")
}
