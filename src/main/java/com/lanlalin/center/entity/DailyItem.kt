/*
 * Holds one daily shop item: its price, pay type, buy limit and count, reward entries and VIP
 * experience. Only currentBuyCount and rewardItems are mutable, so they can be updated in place.
 */
package com.lanlalin.center.entity

data class DailyItem(
    var currentBuyCount:Int = 0,
    val iosProductId: String? = null,
    val limit: Int ,
    val localPrice: String? = null,
    val markId: String,
    val price: Double,
    val productId:String? = null,
    var rewardItems: List<RewardItems>,
    val status: Int,
    val title:String? = null,
    val imageUrl:String? = null,
    val ratio:String? = null,
    val payType:Int = 0,
    val redPoint:Int = 0,
    val vipExp: Int,
)
