package com.lanlalin.halloween.entity

/**
 * A seven-day task: progress against require; status 0 doing, 1 to claim, 2 claimed; coin: the
 * candies it gives.
 */
data class SevenDayTask(
    val taskId: Int,
    val taskName: String,
    val taskType: String,
    val complete: Int,
    val require: Int,
    val status: Int,
    val coin: Int,
)
