/*
 * One reward inside a Gift's rewardList; every field is nullable and defaults to null.
 */
package com.lanlalin.recharge_gift.entity

data class Reward(
  val desc: String? = null,
  val image: String? = null,
  val name: String? = null,
  val quality: Int? = null,
  val quantity: Int? = null,
  val rewardId: String? = null,
  val type: Int? = null
)
