/*
 * Holds a draw's outcome with score and token counts; the consumption, result-list and reward
 * fields are nullable and need null checks.
 */
package com.lanlalin.newvip.entity

import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward

/**
 * Subclasses ReceiveTaskReward through its no-argument constructor.
 */
data class DrawReturnInfo(
    val luckyScore: Int,
    val accumulativeTotal: Int,
    val hasActivityRepeatReward: Boolean,
    val tokenAmount: Int,
    val drawTokenAmount: Int,

    val oneTimesConsumption: OneTimesConsumption?,
    val fiveTimesConsumption: FiveTimesConsumption?,

    val drawResultList: List<DrawResult>?,
    val drawReward: Reward?
) : ReceiveTaskReward()
