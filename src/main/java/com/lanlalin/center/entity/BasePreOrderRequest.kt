/*
 * Open class with three mutable properties; only productId accepts null.
 */
package com.lanlalin.center.entity

open class BasePreOrderRequest(
    var diyCommonRewards: MutableList<DiyCommonRewardChoose>,
    var markId: String,
    var productId: String?
)
