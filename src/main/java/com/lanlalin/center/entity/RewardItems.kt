/*
 * Groups an optional CommonReward and DiyCommonReward list with a required diyType and optional
 * title and desc.
 */
package com.lanlalin.center.entity

data class RewardItems(var commonReward: CommonReward?, val diyCommonRewards: List<DiyCommonReward>?,
					   val diyType: Int, val title: String? = null, val desc: String? = null) {

}
