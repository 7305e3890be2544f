/*
 * Activity data with images, a Reward list and status; only pic has no default, so callers must
 * pass it.
 */
package com.lanlalin.googlepay.entity

data class FirstChargeInfo(
    val activityId: String = "",
    val pic: String?,
    val imageTitlePic: String = "",
    val rewardList: List<Reward> = ArrayList(),
    val status: Int = -1
)
