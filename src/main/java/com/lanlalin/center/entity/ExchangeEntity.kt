package com.lanlalin.center.entity

import com.lanlalin.center.utils.DurationFormatter

/**
 * One exchange activity (GET /activity/api/v1/exchange/activity/info): its header and the items
 * that can be redeemed in it.
 */
data class ExchangeEntity(
    val bannerUrl: String?,
    val title: String?,
    val color: String?,
    val desc: String?,
    var endTime: String?,
    val name: String?,
    var startTime: String?,
    val status: Int,
    val exchangeItemList: List<ActivityExchangeItem>?,
    val remainingTime: Long? = null
) {
    fun getRemainingTimeStr(): String {
        return remainingTime?.let {
            "${DurationFormatter.getDaysPart(it)}d ${DurationFormatter.getHoursPart(it)}h"
        } ?: ""
    }

    /** Copies this activity's status onto every item. */
    fun updateItemActivityStatus() {
        exchangeItemList?.forEach { it.activityDateRangeStatus = status }
    }
}
