package com.lanlalin.redeem.view.hear

import androidx.databinding.BaseObservable

/**
 * The header of a task or exchange activity: its name, banner, time range, description and the
 * time left. The header binding shows the banner, the name, the time range and, unless there is
 * no time left to tell (the last state), the time left.
 */
class HearViewModel(
    val name: String = "",
    val bannerUrl: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val desc: String? = null,
    val remainingTimeStr: String = "",
    val title: String = "",
) : BaseObservable() {

    fun getIconUrl(): String = bannerUrl

    /** "start - end", or empty while the activity has no dates. */
    fun getValueText(): String =
        if (startTime.isEmpty() && endTime.isEmpty()) "" else "$startTime - $endTime"

    fun getExtraText(): String = remainingTimeStr

    fun isLast(): Boolean = remainingTimeStr.isEmpty()
}
