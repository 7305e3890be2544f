/*
 * Holds one growth fund offer as plain data; the product id, discount and price fields are
 * mutable, and it nests an optional round.
 */
package com.lanlalin.center.entity

/**
 * String fields default to empty but still accept null.
 */
data class GrowthFundInfo(
    val activityId: String? = "",
    val endTime: String? = "",
    val iosProductId: String? = "",
    var productId: String? = "",
    val startTime: String? = "",
    var discount: String? = "",
    var originalLocalPrice: String? = "",
    var originalPrice: Double = 0.0,
    var localPrice: String? = "",
    var price: Double = 0.0,
    val isNewbieFund: Boolean = false,
    val round:GrowthFundRound?=null
)
