/*
 * Holds one snapshot of a draw activity as a value object: counters, single and five-fold draw
 * costs, reward lists, token info and UI config; only the voucher switch and two time values are
 * mutable.
 */
package com.lanlalin.newvip.entity

/**
 * As a data class, its equality and copy cover every field; the two nullable fields may be absent.
 */
data class DrawMainInfo(
    var customVoucherSwitch: Boolean,
    val accumulativeTotal: Int,
    var accumulativeTotalRefreshTime: Long,
    val activityId: String,
    val extraRewardList: List<ExtraRewardDetails>,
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
    val voucherPackStatus: VoucherPackStatus?,
    val uiConfig: DressDrawUiConfig,
    val optionalActivityTabList: List<OptionalActivityTab>?,
)
