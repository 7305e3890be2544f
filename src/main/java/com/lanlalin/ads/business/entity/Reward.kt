/*
 * A reward's quantity, its receiveType string as listed in ReceiveType, and optional details.
 */
package com.lanlalin.ads.business.entity

data class Reward(
    val quantity: Int,
    val receiveType: String,
    val rewardInfo: RewardInfo?
)
