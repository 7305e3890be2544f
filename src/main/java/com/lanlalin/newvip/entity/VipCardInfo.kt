package com.lanlalin.newvip.entity

import com.lanlalin.center.entity.UserExp

/**
 * One VIP level's card: the level, the level after it, the user's EXP, the EXP of this level and
 * of the next, whether it is the last card, its nameplate and the privileges it shows.
 */
data class VipCardInfo(
    val level: Int,
    val nextLevel: Int,
    val userExp: UserExp,
    val targetExp: Int,
    val nextTargetExp: Int,
    val isLastItem: Boolean,
    val iconUrl: String,
    val privilegeDetails: List<AdditionalProperties1>
)
