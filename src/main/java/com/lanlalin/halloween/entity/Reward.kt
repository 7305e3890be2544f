/*
 * Holds one reward entry as listed by ChestBoxInfo and ChestExchangeResponse: its icon, quality,
 * name and amount.
 */
package com.lanlalin.halloween.entity

data class Reward(
    val rewardIcon: String,
    val quality: Int,
    val rewardName: String,
    val amount: Int,
)
