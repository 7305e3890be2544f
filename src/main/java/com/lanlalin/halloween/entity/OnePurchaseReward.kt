package com.lanlalin.halloween.entity

/**
 * A day's reward of the one-purchase event; status 0 not bought, 1 not its day yet, 2 to claim, 3 claimed.
 */
data class OnePurchaseReward(
    val day: Int,
    val icon: String,
    val gifUrl: String,
    var status: Int,
)
