/*
 * Pairs a VIP level number with its red-point count, which defaults to zero.
 */
package com.lanlalin.newvip.entity

data class VipLevel(
    val level: Int,
    val redPoint: Int = 0
)
