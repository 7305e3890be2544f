/*
 * Describes one summon reward as a mutable data class where every field has a default, so a blank
 * instance can be built, and status starts as SUMMONABLE (2).
 */
package com.lanlalin.summon.entity

data class SummonRewardItemInfo(
    var decorationId: Int = 0,
    var id: Int = 0,
    var itemIcon: String = "",
    var itemId: String = "",
    var needCallNum: Int = 0,
    var quantity: Int = 0,
    var status: Int = SummonableFriendStatus.SUMMONABLE,
    var type: String = ""
)
