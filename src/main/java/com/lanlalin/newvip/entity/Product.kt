/*
 * A product with its price, uid, status and mutable reward list.
 */
package com.lanlalin.newvip.entity

data class Product(
        val price: Int,
        val productUid: Int,
        val rewardInfoList: MutableList<ProductReward>,
        val status: Int
)
