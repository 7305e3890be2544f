package com.lanlalin.googlepay.entity

/**
 * This list holds com.lanlalin.center.entity.Reward, not the Reward class in this package.
 */
data class RewardInfoResp(
    var received: Int = 0,//0表示可以领取，1表示已领取
    var rewardList: List<com.lanlalin.center.entity.Reward>? = null,
    var day: Int = 0,//第几天
)
