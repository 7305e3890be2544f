/*
 * Immutable reward record; every field may be null except the Int quantity.
 */
package com.lanlalin.ads.business.entity

data class RewardInfo(
    val desc: String?,
    val expireTime: String?,
    val expireTimeStr: String?,
    val id: String?,
    val imageUrl: String?,
    val name: String?,
    val quantity: Int,
    val type: String?
)
