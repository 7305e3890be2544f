package com.lanlalin.halloween.entity

/**
 * The answer to claiming a seven-day task: the currency gained and the tasks now.
 */
data class SevenDayTaskRewardResponse(
    val acquireCoin: Int,
    val taskList: List<SevenDayTask>,
)
