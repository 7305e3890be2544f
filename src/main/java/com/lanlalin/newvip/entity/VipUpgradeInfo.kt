/*
 * Read-only record for one VIP upgrade entry: its icon, name, sort value and site link details.
 */
package com.lanlalin.newvip.entity

data class VipUpgradeInfo(
    val iconUrl: String,
    val isCenter: Int,
    val itemId: Int,
    val name: String,
    val siteType: Int,
    val siteUrl: String,
    val sort: Int
)
