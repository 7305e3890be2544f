/*
 * Describes one purchasable gift with its prices, rewards and purchase counters; any field left
 * out takes its default of null, an empty list or zero.
 */
package com.lanlalin.recharge_gift.entity

data class Gift(
  val id: String? = null,
  val price: String? = null,
  val productId: String? = null,
  val rewardList: MutableList<Reward>? = mutableListOf(),
  val tag: String? = null,
  val multipleIconImage: String? = null,
  val localPrice: String? = null,
  var mainGiftRes: Int?=null,
  var canBuyNumber: Int=0,
  var hasBuyNumber:Int=0
)
