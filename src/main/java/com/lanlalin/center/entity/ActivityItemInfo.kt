/*
 * Holds one activity entry; every field has a default except showTime and closeTime, and only
 * clientPosition is mutable.
 */
package com.lanlalin.center.entity

data class ActivityItemInfo(
    val activityId: String? = "",
    val bannerUrl: String? = "",
    val labelSwitch: Int = 0,
    val name: String? = "",
    val redPoint: Int = 0,
    val siteType: Int = 0,
    val siteUrl: String? = "",
    val sort: Int = 0,
    val timeToEnd: Long = 0,
    val showTime: String,
    val closeTime: String,
    var clientPosition: Int = 0,
)
