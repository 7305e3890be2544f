/*
 * Value holder for a price, its discountPrice and a hasDiscount flag.
 */
package com.lanlalin.newvip.entity

data class FiveTimesConsumption(
    val discountPrice: Int,
    val discountRatio: String,
    val drawType: Int,
    val hasDiscount: Boolean,
    val price: Int
)
