/*
 * Mutable holder of one draw option's values; every property has a default, so it can be built
 * with no arguments.
 */
package com.lanlalin.newvip.entity

data class DrawRefillBean(
    var discount: String = "",
    var numberDraws: String = "",
    var squareOrCoupon: String = "",
    var drawPointsDiscount: String = "",
    var drawPoints: String = "",
    var isSingle: Boolean = true,
    var winPricePic: String = "",
    var btnBg: String = "",
    var isDiscount: Int = 8
)
