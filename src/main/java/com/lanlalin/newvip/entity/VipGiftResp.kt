/*
 * Holds a VIP gift response; every field except redPoint, which defaults to zero, may be null.
 */
package com.lanlalin.newvip.entity

import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.UserExp

data class VipGiftResp(
    val activityId: String?,
    val redPoint: Int = 0,
    val vipInfo: UserExp?,
    val vipLevelList: List<VipLevel>?,
    val weeklyReward: DailyItem?
)
