/*
 * Groups a set of Gift entries with their start, end and remaining time.
 */
package com.lanlalin.recharge_gift.entity

data class RechargeGiftResponseInfo(
  val endTime: String? = null,
  val giftList: MutableList<Gift>? = mutableListOf(),
  val remainTime: Long? = null,
  val startTime: String? = null
)
