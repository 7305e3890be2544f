/*
 * Immutable value type holding a title, an Int diyType and two nullable reward fields.
 */
package com.lanlalin.goldencube.entity

import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.DiyCommonReward

data class CycleRewardItem(
    val commonReward: CommonReward?,
    val diyCommonRewards: List<DiyCommonReward>?,
    val diyType: Int,
    val title: String
)
