/*
 * Price of a decoration or suit, with optional limited-time and discount price lists.
 */
package com.lanlalin.center.entity

import com.lanlalin.greendao.entity.dress.LimitedTimes

data class DecoratePrice(
    val id: Long = 0,
    val isSuit: Int = 0,
    val limitedTimes: List<LimitedTimes>? = null,
    val price: Int = 0,
    val discountPrices: List<LimitedTimes>? = null,
    val discountPrice: Int = 0
)
