package com.lanlalin.halloween.entity

/**
 * A day's reward of the one-purchase event; status 0 waiting, 1 to claim, 2 claimed.
 */
data class OnePurchaseReward(
    val day: Int,
    val icon: String,
    val gifUrl: String,
    val status: Int,
)
