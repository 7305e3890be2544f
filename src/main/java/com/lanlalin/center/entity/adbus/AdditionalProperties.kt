package com.lanlalin.center.entity.adbus

/**
 * 通用广告，各广告位奖励配置
 * @param allRewardFinished 是否已领取完所有奖励
 * @param rewardInfoResp 广告奖励信息
 */
data class AdditionalProperties(
    val allRewardFinished: Boolean = false,
    val rewardInfoResp: AdRewardInfoResp = AdRewardInfoResp()
)
