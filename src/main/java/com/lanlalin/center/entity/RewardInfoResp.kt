/*
 * Carries an optional reward list, a day and a mutable growth-fund reward status, all defaulting
 * to empty or zero.
 */
package com.lanlalin.center.entity

data class RewardInfoResp(var growthFundRewardStatus: Int = 0, val rewardInfoRespList: List<Reward>? = null,
                     val day: Int = 0)
