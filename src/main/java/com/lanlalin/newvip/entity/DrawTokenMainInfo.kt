/*
 * Holds a draw activity's main state: one- and five-time draw costs, lucky score progress,
 * rewards, tokens and page UI settings.
 */
package com.lanlalin.newvip.entity

/**
 * remainingTime is the only var, so it alone can change after construction.
 */
data class DrawTokenMainInfo(
    val accumulativeTotal: Int,
    val activityId: String,
    val exchangeRedPoint: Boolean,
    val fiveTimesConsumption: FiveTimesConsumption,
    val fiveTimesTokenConsumption: FiveTimesConsumption,
    val luckyScore: Int,
    val maxLuckScore: Int,
    val oneTimesConsumption: OneTimesConsumption,
    val oneTimesTokenConsumption: OneTimesConsumption,
    val redPoint: Int,
    var remainingTime: Long,
    val rewardList: List<Reward>,
    val tokenInfo: TokenInfo,
    val drawTokenInfo: TokenInfo,
    val uiConfig: DressDrawUiConfig,
)
