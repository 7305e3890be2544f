/*
 * Turns each of three activity entities into the header view model. A null name, banner or title
 * becomes an empty string, and the description is passed on as it is.
 */
package com.lanlalin.redeem.view.hear

import com.lanlalin.center.entity.ExchangeEntity
import com.lanlalin.center.entity.TaskActivityInfo
import com.lanlalin.redeem.entity.TaskAndExchange
import com.lanlalin.redeem.utils.DateTimeUtils

/**
 * Builds the header of each kind of activity from the server's answer; the dates are shown as
 * DateTimeUtils displays them.
 */
object HeaderBuilder {

    /**
     * A null time gives "", and with neither date the header shows no range.
     */
    private fun time(raw: String?): String = raw?.let { DateTimeUtils.toDisplayTime(it) } ?: ""

    /**
     * Remaining time and title keep their empty defaults here, so this header counts as the last
     * state and shows no time left.
     */
    fun build(data: TaskAndExchange): HearViewModel =
        HearViewModel(data.name ?: "", data.bannerUrl ?: "", time(data.startTime), time(data.endTime), data.desc)

    fun build(info: TaskActivityInfo): HearViewModel =
        HearViewModel(
            info.name ?: "", info.bannerUrl ?: "", time(info.startTime), time(info.endTime), info.desc,
            info.getRemainingTimeStr(), info.title ?: ""
        )

    fun build(info: ExchangeEntity): HearViewModel =
        HearViewModel(
            info.name ?: "", info.bannerUrl ?: "", time(info.startTime), time(info.endTime), info.desc,
            info.getRemainingTimeStr(), info.title ?: ""
        )
}
