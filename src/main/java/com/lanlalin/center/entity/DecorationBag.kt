package com.lanlalin.center.entity

/**
 * Decoration bag product data
 */
data class DecorationBag(
    val countdown: Long = 0,
    val gearId: Int = 0,
    val iosProductId: String? = "",
    val limitGiftBagReward: LimitGiftBagReward? = null,
    var originalLocalPrice: String? = "",
    var originalPrice: Double = 0.0,
    val localPrice: String? = "",
    val price: Double = 0.0,
    val productId: String? = "",
    val gearName: String? = "",
    val vipExp:Int = 0,
    val discount: Int = 0
)
