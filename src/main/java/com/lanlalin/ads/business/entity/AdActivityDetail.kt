/*
 * Holds an ad activity's date, text, title image, ad timing settings, tasks and user id.
 */
package com.lanlalin.ads.business.entity

data class AdActivityDetail(
    val date: String?,
    val desc: String?,
    val titlePicUrl: String?,
    val adLoadIntervalSeconds: Int,
    val refreshRemainSeconds: Long,
    val tasks: List<Task>?,
    val userId: Long
)
