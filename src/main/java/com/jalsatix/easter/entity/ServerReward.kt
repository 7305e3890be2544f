/*
 * Holds one server reward entry and derives its display data. getGoodsName resolves a name, which
 * getGoodsDesc combines with type, desc and rewardNumber into display text. The icon methods
 * choose an icon from the item type.
 */
package com.jalsatix.easter.entity

import android.content.Context
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils

data class ServerReward(
    val desc: String? = "",
    val id: Int,
    val name: String? = "",
    val number: Int,
    val picUrl: String? = "",
    val rewardItemId: String? = "",
    val rewardItemType: String? = "", // item type
    val rewardNumber: Int,
    val status: Int
){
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
        // For types starting with "item", name is passed as the item id to the lookup. A null name
        // or any null result ends as "", so callers never get null.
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
     * Returns the type lookup's result, or picUrl ("" if null) when the type is null or the lookup
     * finds nothing, so callers must handle both kinds of value.
     */
    fun getIcon(): Any {
        return if (rewardItemType != null) {
            ItemDisplayUtils.getItemIcon(rewardItemType) ?: picUrl.orEmpty()
        } else {
            picUrl.orEmpty()
        }
    }

    /**
     * Yields 0 both for a null type and for a failed lookup, so 0 means there is no icon.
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
