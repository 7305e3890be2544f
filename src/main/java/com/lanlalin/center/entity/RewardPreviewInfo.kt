/*
 * Bundles optional single and suit dress info, a Reward and a Position with a subUiStyle; every
 * field is mutable and defaults to null or zero.
 */
package com.lanlalin.center.entity

import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

data class RewardPreviewInfo(
	var single: SingleDressInfo? = null,
	var suit: SuitDressInfo? = null,
	var reward: Reward? = null,
	var position: Position? = null,
	var subUiStyle: Int = 0)
