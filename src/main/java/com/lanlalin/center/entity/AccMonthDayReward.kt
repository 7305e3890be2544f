/*
 * Holds one reward item with its type, icon URL and quantity.
 */
package com.lanlalin.center.entity

data class AccMonthDayReward(
    val itemId: String,
    val type: String,
    val iconUrl: String,
    val qty: Int
)
