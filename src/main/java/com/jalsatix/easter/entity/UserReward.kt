/*
 * Holds one user reward entry with the same fields and display logic as the server reward.
 * getGoodsDesc builds text from the resolved name, and the icon methods fall back to picUrl or 0.
 */
package com.jalsatix.easter.entity

import android.content.Context
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils

data class UserReward(
    val desc: String? = "",
    val id: Int,
    val name: String? = "",
    val number: Int,
    val picUrl: String? = "",
    val rewardItemId: String? = "",
    val rewardItemType: String? = "", // item type
    val rewardNumber: Int,
    val status: Int,
) {
    fun getGoodsDesc(context: Context? = null): String? {
        val goodsName = getGoodsName(context)

        return ItemDisplayUtils.getItemDisplayText(
            goodsName,
            rewardItemType,
            desc,
            rewardNumber,
        )
    }

    fun getGoodsName(context: Context? = null): String {
        // A type like "item…" treats name as an item id for the lookup. Other types use name
        // directly, and a null anywhere becomes "".
        return if (rewardItemType?.startsWith("item") == true) {
            name?.let {
                val itemId = name
                RedeemTaskUtils.getItemName(itemId, context)
            }
        } else {
            this.name
        } ?: ""
    }

    /**
     * Result type varies: either the type lookup's value or the picture URL string, with ""
     * standing in for a null URL.
     */
    fun getIcon(): Any {
        return if (rewardItemType != null) {
            ItemDisplayUtils.getItemIcon(rewardItemType) ?: picUrl.orEmpty()
        } else {
            picUrl.orEmpty()
        }
    }

    /**
     * Unlike getIcon there is no URL fallback here; a null type or an unknown type both give 0.
     */
    fun getResIcon(): Int {
        return if (rewardItemType != null) {
            val resIcon = ItemDisplayUtils.getItemIcon(rewardItemType)
            return resIcon ?: 0
        } else {
            0
        }
    }

}
