package com.lanlalin.newvip.entity

/**
 * What one draw costs: the price and the discounted price.
 */
data class Consumption(
    val price: Int,
    val discountPrice: Int?,
    val discountRatio: String?
)
