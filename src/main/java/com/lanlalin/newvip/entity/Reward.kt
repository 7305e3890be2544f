package com.lanlalin.newvip.entity

/**
 * item 的奖励属性
 */
data class Reward(
    val id: String,                     //等级ID
    val type: String, //type,在物品和商品里都是唯一的
    val name: String?,
    val desc: String?, //奖励物品描述
    val imageUrl: String,
    val expireTime: String?, //有效期数字
    val expireTimeStr: String?, //有效期字符串
    val quantity: Int, //数量
    var index: Int,
    val quality: Int? = 4, //物品品质
    val userHas: Boolean, //是否已拥有
    val voucherQuantity: Int?, //抵用券数量
    val exchangeQuantity: Int?,//抵用券兑换大白豆
    val displayAside: Boolean? = false, //是否放在第三个坑位
    val displaySort: Int? = -1,         //显示优先级
    val displayType: Int,
    val position: Position?
) {
    /**
     * Constructor order is scale, yaxis, xaxis, zaxis, with y before x, so positional arguments
     * must follow it; any omitted value, scale included, defaults to 0F.
     */
    data class Position(
        val scale: Float = 0F,
        val yaxis: Float = 0F,
        val xaxis: Float = 0F,
        val zaxis: Float = 0F
    )
}

/** Where a reward's dress preview stands: the reward's position. */
typealias DescPosition = Reward.Position
