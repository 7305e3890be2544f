/*
 * Fields of a growth-fund pre-order request. Only activityId and platform have no defaults.
 */
package com.lanlalin.blockymods.entity

data class GrowthFundPreOrderRequest(
    /**
     * 活动 ID
     */
    val activityId: String,
    val isNewbieFund: Boolean = false,

    val platform: String,

    val gameId: String? = null
)
