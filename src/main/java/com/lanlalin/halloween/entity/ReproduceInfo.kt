package com.lanlalin.halloween.entity

/**
 * The limited-return event (/limit/return): texts, icon, seconds left, status, the currency it
 * sells for and the suits on offer.
 */
data class ReproduceInfo(
    val activityDesc: String,
    val activityTitle: String,
    val activityIcon: String,
    val remainingTime: Long,
    val status: Int,
    val currencyType: Int,
    val rewardList: List<ReproduceSuitInfo>,
)
