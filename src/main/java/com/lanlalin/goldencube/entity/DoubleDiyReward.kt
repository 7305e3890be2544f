/*
 * Immutable pair of rewards: the first is required, the second may be null.
 */
package com.lanlalin.goldencube.entity

import com.lanlalin.center.entity.DiyCommonReward

data class DoubleDiyReward(val firstReward: DiyCommonReward, val secondReward: DiyCommonReward?)
