package com.lanlalin.halloween.entity

/**
 * The limited-return event (/limit/return): texts, icon, seconds left (startAfter -1 while it
 * runs, else seconds to its start), status, the currency it
 * sells for and the suits on offer.
 */
data class ReproduceInfo(
    val activityDesc: String,
    val activityTitle: String,
    val activityIcon: String,
    val remainingTime: Long,
    val startAfter: Long,
    val status: Int,
    val currencyType: Int,
    val rewardList: List<ReproduceSuitInfo>,
)
