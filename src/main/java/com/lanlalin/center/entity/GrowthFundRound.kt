/*
 * Holds one fund round's plain data, with an optional reward list.
 */
package com.lanlalin.center.entity

data class GrowthFundRound(
    val bought:Int=0,
    val ratio:String?="",
    val roundNumber:Int=0,
    val title:String?="",
    val rewardList:List<RewardInfoResp>?= null
)
