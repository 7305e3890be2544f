/*
 * Describes one activity center entry; timeToEnd and isMultiTime are the only fields that can
 * change after creation.
 */
package com.lanlalin.center.entity

data class ActivityCenterItemBean(
    val activityId: String,
    val bannerUrl: String,
    val labelSwitch: Int,
    val name: String,
    val redPoint: Int,
    val siteType: Int,
    val siteUrl: String,
    var timeToEnd: Long,
    var isMultiTime: Boolean = false
)
