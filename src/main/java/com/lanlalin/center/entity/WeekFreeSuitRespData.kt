/*
 * Pairs one VIP level with its suit infos, which may be null.
 */
package com.lanlalin.center.entity

import com.lanlalin.greendao.entity.dress.SuitDressInfo

data class WeekFreeSuitRespData(
    val decorationInfo: List<SuitDressInfo>? = null,
    val vipLevel: Int
)
