package com.lanlalin.newvip.entity

import com.lanlalin.center.entity.DailyItem

/**
 * The gifts of one VIP level.
 */
data class VipGiftItemResp(
    val itemList: List<DailyItem>?
)
