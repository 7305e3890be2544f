/*
 * Holds optional reward contents; both lists default to null and the Int defaults to zero.
 */
package com.lanlalin.center.entity

data class LimitGiftBagReward(
    val decorationList: List<Decoration>? = null,
    val gdiamonds: Int = 0,
    val suitList: List<Suit>? = null
)
