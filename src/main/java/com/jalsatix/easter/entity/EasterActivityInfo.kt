/*
 * Plain data holder with value equality and copy from the data class. Most fields are read-only,
 * but exchangeLimit and serverEgg are var and can change after construction. Several fields have
 * defaults, such as -1 for exchangeLimit and empty strings for the nullable text fields.
 */
package com.jalsatix.easter.entity

data class EasterActivityInfo(
    val advancedNumber: Int,
    val advancedStart: Int,
    val advancedStatus: Int = 0,
    val bannerUrl: String? = "",
    val desc: String? = "",
    val endTime: String? = "",
    var exchangeLimit: Int = -1,
    val exchangeNumber: Int = 0,
    val onlineTime: Int,
    val receiveLimit: Int,
    val receiveNumber: Int,
    var serverEgg: Long,
    val serverRewardList: List<ServerReward>,
    val startAfter: Int,
    val startTime: String,
    val status: Int,
    val surplusTime: Int,
    val title: String,
    val userEgg: Int,
    val userRewardList: List<UserReward>,
    val eggSecond: Int = 0,
    val secondLeft: Long = 0L
)
