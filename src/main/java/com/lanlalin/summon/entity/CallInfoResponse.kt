/*
 * Groups call details: nullable user and reward lists, a nullable code, num and userId.
 */
package com.lanlalin.summon.entity

data class CallInfoResponse(
    var callUserDetails: MutableList<UserInfoDetails>?,
    var rewardData: MutableList<SummonRewardItemInfo>?,
    var code: String?,
    var num: Int,
    var userId: Long
)
