/*
 * Holds one stage reward, all nullable, with its current and required draw counts.
 */
package com.lanlalin.adrewards.entity

import com.lanlalin.center.entity.Reward

data class StageRewardInfo(
    val currentDrawTimes: Int?,
    val isBigReward: Int?,
    val requireDrawTimes: Int?,
    val rewardInfo: Reward?,
    val status: Int?
)
