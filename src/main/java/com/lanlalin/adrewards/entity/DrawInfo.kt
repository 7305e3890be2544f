/*
 * Holds a draw activity's data, all of it nullable: texts, draw limits and counts, countdowns, and
 * the draw and stage reward lists.
 */
package com.lanlalin.adrewards.entity

data class DrawInfo(
    val activityId: String?,
    val bannerImage: String?,

    //每日抽奖限制
    val dailyDrawLimit: Int?,

    val desc: String?,
    val drawRewardList: List<DrawRewardInfo>?,
    val refreshRemainSeconds: Long?,
    val remainSeconds: Long?,
    val stageRewardList: List<StageRewardInfo>?,
    val title: String?,
    val todayDrawTimes: Int?,
    val totalDrawTimes: Int?
)
