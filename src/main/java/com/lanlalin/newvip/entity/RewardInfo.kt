package com.lanlalin.newvip.entity

/**
 * 奖励信息
 */
data class RewardInfo(
    val id: String, //商品ID
    val isTrans: Int,
    val quantity: Int, // 奖励数量
    val type: String // 奖励类型
)
