/*
 * Carries one decoration activity's banner, timing and reward items; id turns a null activityId
 * into an empty string.
 */
package com.lanlalin.themedecorate.entity

data class ThemeDecorateResp(
    val activityId: String?,
    val banner: String?,
    val startTime: String?,
    val endTime: String?,
    val title: String?,
    val remainingTime: Long = 0,
    val items: List<RewardItemInfo>?
) {
    val id: String
        get() = activityId ?: ""
}
