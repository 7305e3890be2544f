/*
 * Activity info holding the remaining time, the current level and the list of top-up levels.
 */
package com.lanlalin.googlepay.entity

data class NewFirstRechargeInfo(
    val activityId: String? = "",//获取活动信息时返回的类型
    val currentLevel: Int = 0,//是商品id标识当前表
    val remainTime: Long = 0L,//活动剩余时间
    var topupLevels: List<NewFirstRechargeEntity>? = null
)
