package com.lanlalin.center.entity

/**
 * Claimable reward select entity
 */
data class DiyCommonRewardChoose(
    val commonReward: CommonReward?, // common reward
    val diyCommonReward: DiyCommonReward? // DIY reward
)
