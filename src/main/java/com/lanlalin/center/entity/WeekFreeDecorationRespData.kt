/*
 * Pairs one VIP level with its single-dress decorations, which may be null.
 */
package com.lanlalin.center.entity

import com.lanlalin.greendao.entity.dress.SingleDressInfo

data class WeekFreeDecorationRespData(
    val decorationInfo: List<SingleDressInfo>? = null,
    val vipLevel: Int
)
