package com.lanlalin.center.entity.adbus

/**
 * 通用广告配置
 * @param isNewUser 是否新用户
 * @param userPaidAmountLevel 用户充值金额等级
 * @param adPositionRewardInfoMap 各广告位奖励配置
 */
data class AdSettingConfig(
    val isNewUser: Boolean = false, //是否新用户
    val userPaidAmountLevel: Int = 0, //用户充值金额等级
    val adPositionRewardInfoMap: Map<String, AdditionalProperties> = mutableMapOf() //各广告位奖励配置
)
