/*
 * Holds a list of ExtraReward entries; status is the only field that can change after
 * construction.
 */
package com.lanlalin.newvip.entity

data class ExtraRewardDetails(
    val index: Int,
    val score: Int,
    var status: Int,
    val rewardInfoRespList: List<ExtraReward>
)
