/*
 * Every field has a default: empty lists, false, zero and an empty string, so it can be built with
 * no arguments.
 */
package com.lanlalin.community.entity

data class OfficialCommunityData(
    val appChannelList: List<AppChannel> = emptyList(),
    val redPoint: Boolean = false,
    val rewardList: List<Reward> = emptyList(),
    val status: Int = 0,
    val titlePic: String = ""
)
