/*
 * Open model of one reward whose name, description, quantity text and icon are derived on demand
 * from its type, name, desc and quantity through shared utilities; subclasses may override all but
 * the description and colors.
 */
package com.lanlalin.center.entity

import android.content.Context
import com.lanlalin.center.utils.ColorParser
import com.lanlalin.center.utils.ItemDisplayUtils
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.utils.TaskRewardHelper

open class Reward {
    /** 物品数量 */
    var quantity: Int = 0

    /** 物品值 */
    var worth: Int = 0

    /** 物品id */
    var id: String? = ""

    /** 物品说明 */
    var desc: String? = ""

    /** 物品名称 */
    var name: String? = ""

    /** 物品图片 */
    var imageUrl: String? = ""

    /** 物品的类型 */
    var type: String? = ""

    /**
     * 物品过期时间
     */
    var expireTime: String? = ""

    /**
     * 物品过过期文本显示
     */
    var expireTimeStr: String? = ""

    var isDyeDressIng: Int = 0
        private set

    /**
     * Fixed at 1 with no setter, so every instance reports the same quality.
     */
    val quality: Int = 1

    var itemColor: String = ""

    /**
     * Parses itemColor on every read and takes the first entry; with a single parsed color,
     * firstColor and secondColor are equal, and an empty parse result throws.
     */
    val firstColor: Int get() {
        val colors = ColorParser.parseColors(itemColor)
        return colors.first().toInt()
    }

    val secondColor: Int get() {
        val colors = ColorParser.parseColors(itemColor)
        return colors.last().toInt()
    }


    /**
     * 获取奖励物品的描述
     * @param context 上下文，用于资源获取
     * @return 物品描述
     */
    fun getGoodsDesc(context: Context? = null): String {
        return ItemDisplayUtils.getItemDisplayText(getGoodsName(context), type, desc, quantity)
    }

    /**
     * 获取奖励物品的文本显示名称
     * @param ctx 上下文，用于资源获取
     * @return 物品名称
     */
    open fun getGoodsName(ctx: Context? = null): String {
        // Only types starting with "item" (case-sensitive) have their name resolved through
        // RedeemTaskUtils; any other type, or a null type, shows name unchanged, and a null result
        // becomes "".
        val goodsName = if (type?.startsWith("item") == true) name?.let { RedeemTaskUtils.getItemName(it, ctx) } else name
        return goodsName ?: ""
    }

    /**
     * 获取奖励物品的数量显示文本
     * @return 数量文本
     */
    open fun getGoodsNumText(): String = ItemDisplayUtils.getTimeText(type, quantity)


    /**
     * 显示奖励物品的详细说明
     */
    open fun showGoodsDesc(ctx: Context, callback: (() -> Unit)? = null) {
        TaskRewardHelper.applyDressReward(ctx, id, type, failCallback = callback)
    }

    /**
     * 获取奖励物品的图标资源ID
     * @return 图标资源ID，没有时为0
     */
    open fun getResIcon(): Int = type?.let { ItemDisplayUtils.getItemIcon(it) } ?: 0


}
