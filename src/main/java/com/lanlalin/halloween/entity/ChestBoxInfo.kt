/*
 * Holds the state of one chest-box activity: its texts, coin and key balances, timing values,
 * tasks, reward previews and rewards, and currency type. Only coin and surplusKey can be
 * reassigned.
 */
package com.lanlalin.halloween.entity

data class ChestBoxInfo(
    val activityDesc: String,
    val activityTitle: String,
    var coin: Int,
    val startAfter: Long,
    val status: Int,
    var surplusKey: Int,
    val surplusSeconds: Int,
    val surplusTime: Long,
    val taskList: List<Task>,
    val validDays: Int,
    val rewardPics: List<ChestReviewReward>,
    val rewardList: List<Reward>,
    val currencyType: Int,
)
