package com.lanlalin.halloween.entity

/**
 * A reward of the seven-day event's candy exchange: its price in candies; status 1 once
 * exchanged.
 */
data class ExchangeReward(
    val rewardId: Long,
    val rewardIcon: String,
    val rewardName: String,
    val price: Int,
    val status: Int,
)
