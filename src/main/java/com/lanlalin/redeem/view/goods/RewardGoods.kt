/*
 * Immutable display data for one reward row in RewardGoodsListModel's list.
 */
package com.lanlalin.redeem.view.goods

data class RewardGoods(
    val id: String,
    val name: String,
    val picResId: Int,
    val picUri: String,
    val quantity: Int,
    val quantityText: String,
    val isAvatar: Boolean
)
