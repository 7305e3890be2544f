/*
 * Holds one day's reward preview: its day number, whether it is today's, and its picture entries.
 */
package com.lanlalin.halloween.entity

data class ChestReviewReward(
    val actToday: Boolean,
    val day: Int,
    val rewardList: List<RewardPicInfo>,
)
