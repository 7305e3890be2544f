package com.lanlalin.newvip.entity

/**
 * The draw token of an activity: its name, picture and how many the user holds.
 */
data class TokenInfo(
    val itemName: String? = null,
    val itemIcon: String? = null,
    val quantity: Int = 0
)
