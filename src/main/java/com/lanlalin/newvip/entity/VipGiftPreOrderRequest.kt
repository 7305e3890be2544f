package com.lanlalin.newvip.entity

import com.lanlalin.center.entity.DiyCommonRewardChoose

/**
 * The order of a VIP gift: the rewards chosen, the gift's mark and product, the VIP level, the gift
 * type and where the purchase started.
 */
data class VipGiftPreOrderRequest(
    val commonRewardList: List<DiyCommonRewardChoose>,
    val markId: String,
    val productId: String?,
    val level: Int,
    val vipGiftType: String,
    val source: String?
)
