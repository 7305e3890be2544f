/*
 * Aggregates draw state; only consumption and displaySuit are nullable, and rewardList is a
 * MutableList that holders can edit in place.
 */
package com.lanlalin.newvip.entity

data class IncrementDrawInfo (
    val accumulativeTotal: Int,
    val activityId: String,
    val completed: Boolean,
    val consumption: Consumption?,
    val drawConsumptionInfo: List<Int>,
    val redPoint: Int,
    val remainingTime: Long,
    val rewardList: MutableList<Reward>,
    val tokenInfo: TokenInfo,
    val uiConfig: UiConfig,
    val displaySuit: DisplaySuit?
)
