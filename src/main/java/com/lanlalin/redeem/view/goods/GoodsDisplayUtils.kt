/*
 * Opens a goods preview for three reward types through RewardRouter. Each method returns on null
 * input and reads an icon, a name and a description from the item. It picks the plain goods dialog
 * when there is neither a description nor an expiry string; otherwise it picks the image-and-text
 * dialog.
 */
package com.lanlalin.redeem.view.goods

import android.content.Context
import com.lanlalin.center.entity.ConsumeItem
import com.lanlalin.center.entity.RewardItem
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.manager.RewardRouter
import com.lanlalin.center.utils.RedeemTaskUtils

object GoodsDisplayUtils {

    fun showTaskReward(reward: TaskReward?, ctx: Context) {
        reward ?: return
        reward.run {
            val picUrl = getIcon()
            val goodsName: String? = getGoodsName(ctx)
            // The description is read twice, once for this check and again as the dialog argument.
            if (getGoodsDesc(ctx).isNullOrEmpty() && rewardExpireTimeStr.isNullOrEmpty()) {
                RewardRouter.showGoodsDialog(ctx, picUrl, goodsName, false)
            } else {
                RewardRouter.showGoodsImageTextDialog(
                    ctx,
                    picUrl,
                    goodsName,
                    rewardExpireTimeStr,
                    getGoodsDesc(ctx),
                    false
                )
            }
        }
    }

    fun showConsumeItem(item: ConsumeItem?, ctx: Context) {
        if (null == item) return
        val picUrl = item.picUrl
        val displayName = item.name
        // A consume item with no picture or name shows nothing at all.
        if (picUrl.isNullOrEmpty() || displayName.isNullOrEmpty()) return
        item.apply {
            // The name is passed through RedeemTaskUtils.getItemName; a null name becomes an empty
            // string.
            val itemName = name?.let { RedeemTaskUtils.getItemName(it, ctx) } ?: ""
            if (getGoodsDesc(ctx).isEmpty() && expireTimeStr.isNullOrEmpty()) {
                RewardRouter.showGoodsDialog(ctx, picUrl ?: "", itemName, false)
            } else {
                RewardRouter.showGoodsImageTextDialog(
                    ctx,
                    picUrl ?: "",
                    itemName,
                    expireTimeStr,
                    getGoodsDesc(ctx),
                    false
                )
            }
        }
    }

    fun showRewardItem(item: RewardItem?, ctx: Context) {
        item ?: return
        item.run {
            val picUrl = getIcon()
            val goodsName: String? = getGoodsName(ctx)
            // Any reward type containing "avatar", such as "avatar_frame", sets the flag; a null
            // type gives false.
            val isAvatar: Boolean = rewardType != null && rewardType!!.contains("avatar")
            if (getGoodsDesc(ctx).isEmpty() && expireTimeStr.isNullOrEmpty()) {
                RewardRouter.showGoodsDialog(ctx, picUrl, goodsName, isAvatar)
            } else {
                RewardRouter.showGoodsImageTextDialog(
                    ctx,
                    picUrl,
                    goodsName,
                    expireTimeStr,
                    getGoodsDesc(ctx),
                    isAvatar
                )
            }
        }
    }
}
