/*
 * Describes a home floating entrance; siteUrl alone is var, so it can be reassigned.
 */
package com.lanlalin.center.entity

data class HomeSuspendedEntranceResponse(
    val icon: String? = "",
    val name: String? = "",
    val title: String? = "",
    val siteType: Int = 0,
    var siteUrl: String? = "",
)
