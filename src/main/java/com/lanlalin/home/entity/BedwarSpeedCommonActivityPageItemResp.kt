/*
 * Immutable record of one activity item; its text fields may be null, its numeric fields never.
 */
package com.lanlalin.home.entity

data class BedwarSpeedCommonActivityPageItemResp(
    val activityDesc: String?,
    val activityUid:Int,
    val imageUrl: String?,
    val siteType:Int,
    val siteUrl: String?,
    val sort: Int
)
