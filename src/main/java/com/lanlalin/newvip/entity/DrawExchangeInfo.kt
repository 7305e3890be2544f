/*
 * Groups an activity id with mutable tab and token lists; remainingTime and transferList may be
 * null.
 */
package com.lanlalin.newvip.entity

data class DrawExchangeInfo(
    val activityId: String,
    val remainingTime: Long?,
    val tabList: MutableList<Tab>,
    val tokenInfoList: MutableList<TokenInfo>,
    val transferList: MutableList<TransferResp>?
)
