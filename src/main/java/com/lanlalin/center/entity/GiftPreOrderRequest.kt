/*
 * Gift pre-order request; passes a mutable copy of the rewards to the base class.
 */
package com.lanlalin.center.entity

class GiftPreOrderRequest(diyCommonRewards: List<DiyCommonRewardChoose>, markId: String, extra: String? = null, var type: String? = null) : BasePreOrderRequest(diyCommonRewards.toMutableList(),markId,extra)
