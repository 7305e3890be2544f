/*
 * Holds the coins acquired from a task reward together with the user's coin total.
 */
package com.lanlalin.halloween.entity

data class ChestTaskRewardResponse(
    val acquireCoin: Int,
    val userCoin: Int,
)
