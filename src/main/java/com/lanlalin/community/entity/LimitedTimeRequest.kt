/*
 * Groups day, price and clothVoucherPrice as required Ints, so callers must supply all three.
 */
package com.lanlalin.community.entity

data class LimitedTimeRequest(
    val clothVoucherPrice: Int,
    val day: Int,
    val price: Int
)
