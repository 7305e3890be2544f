/*
 * A reward tier that needs needIntegral points; its reward list may be null.
 */
package com.lanlalin.redeem.entity.seventask.bean

import com.lanlalin.center.entity.TaskReward

data class IntegralRewards(
    val id: Int,
    val integralRewards: List<TaskReward>?,
    val needIntegral: Int,
    val status: Int
)
