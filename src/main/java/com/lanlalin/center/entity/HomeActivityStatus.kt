/*
 * Holds one home activity entry's data; only icon can change after construction.
 */
package com.lanlalin.center.entity

data class HomeActivityStatus(
    val activityId: String? = "",
    var icon: String? = "",
    val name: String? = "",
    val redPoint: Int = 0,
    val siteType: String? = "",
    val siteUrl: String? = "",
    val status: Int = 0
)
