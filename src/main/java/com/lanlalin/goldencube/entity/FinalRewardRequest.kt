/*
 * Immutable value type wrapping one list of DiyCommonRewardChoose entries, which may be empty.
 */
package com.lanlalin.goldencube.entity

import com.lanlalin.center.entity.DiyCommonRewardChoose

data class FinalRewardRequest(val diyCommonRewards: List<DiyCommonRewardChoose>)
