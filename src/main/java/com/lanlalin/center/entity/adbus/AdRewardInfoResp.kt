package com.lanlalin.center.entity.adbus

/**
 * 奖励信息
 * @param desc 描述
 * @param expireTime 到期时间
 * @param expireTimeStr 到期时间字符串
 * @param quantity 数量
 */
data class AdRewardInfoResp(
    val desc: String = "",
    val expireTime: String = "",
    val expireTimeStr: String = "",
    val id: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val quantity: Int = 0,
    val type: String = ""
)
