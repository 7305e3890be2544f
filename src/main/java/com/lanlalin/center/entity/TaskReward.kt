/*
 * Holds one task reward and derives its display values. The icon, name, description and quantity
 * text come from passing its type, name, description and quantity to ItemDisplayUtils and
 * RedeemTaskUtils.
 */
package com.lanlalin.center.entity

import android.content.Context
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils

data class TaskReward(
    val repeat: Int,
    val rewardDesc: String?,
    val rewardExpireTime: String?,
    val rewardExpireTimeStr: String?,
    val rewardId: String? = "",
    val rewardName: String?,
    val rewardPic: String?,
    var rewardQuantity: Int,
    val rewardType: String?
) {

    fun getIcon(): Any? {
        // Uses the icon looked up by type when there is a type. Otherwise it falls back to
        // rewardPic, then to an empty string.
        return rewardType?.let { ItemDisplayUtils.getItemIcon(it) } ?: rewardPic ?: ""
    }

    fun getGoodsName(context: Context? = null): String {
        var name = rewardName
        // Only types containing "item" get their name resolved through RedeemTaskUtils, and a null
        // result becomes an empty string.
        if (rewardType != null && rewardType.contains("item")) {
            name = rewardName?.let { RedeemTaskUtils.getItemName(it, context) }
        }

        return name ?: ""
    }

    fun getResIcon(): Int {
        return rewardType?.let { ItemDisplayUtils.getItemIcon(it) } ?: 0
    }

    fun getGoodsDesc(context: Context? = null): String? {
        return ItemDisplayUtils.getItemDisplayText(getGoodsName(context), rewardType, rewardDesc, rewardQuantity)
    }

    fun getNumText(): String? {
        return ItemDisplayUtils.getTimeText(rewardType, rewardQuantity)
    }
}
