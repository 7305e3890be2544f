/*
 * Data record for a reward entry that mirrors Reward's display logic over rewardType and
 * rewardQuantity, plus an icon accessor that falls back to the picture URL.
 */
package com.lanlalin.center.entity

import android.content.Context
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils

data class RewardItem(
    val desc: String?,
    val name: String?,
    val picUrl: String?,
    var rewardQuantity : Int,
    val rewardType: String?,
    var expireTime : String?,
    var expireTimeStr : String? = "",
    var itemId: String?
) {

    /**
     * 获取奖励物品的描述
     * @param context 上下文，用于资源获取
     * @return 物品描述
     */
    fun getGoodsDesc(context: Context? = null): String {
        return ItemDisplayUtils.getItemDisplayText(getGoodsName(context), rewardType, desc, rewardQuantity)
    }

    /**
     * 获取奖励物品的名称
     * @param context 上下文，用于资源获取
     * @return 物品名称
     */
    fun getGoodsName(context: Context? = null): String {
        // As in Reward, only rewardType values starting with "item" get a resolved name; others
        // use name as is, with null giving "".
        val goodsName = if (rewardType?.startsWith("item") == true) name?.let { RedeemTaskUtils.getItemName(it, context) } else name
        return goodsName ?: ""
    }

    /**
     * 获取奖励物品的数量显示文本
     * @return 数量文本
     */
    fun getNumText(): String {
        return ItemDisplayUtils.getTimeText(rewardType, rewardQuantity)
    }

    /**
     * 获取奖励物品的图标
     * @return 图标资源ID，没有时为图片地址
     */
    fun getIcon(): Any {
        // Returns the local icon when rewardType is non-null and the lookup yields a value;
        // otherwise picUrl, otherwise "", so callers receive either an Int or a String.
        return rewardType?.let { ItemDisplayUtils.getItemIcon(it) } ?: picUrl ?: ""
    }

    /**
     * 获取奖励物品的图标资源ID（用于本地资源）
     * @return 图标资源ID
     */
    fun getResIcon(): Int {
        return rewardType?.let { ItemDisplayUtils.getItemIcon(it) } ?: 0
    }
}
