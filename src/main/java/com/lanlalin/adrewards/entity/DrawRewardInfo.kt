package com.lanlalin.adrewards.entity

import com.lanlalin.center.entity.Reward
import com.lanlalin.center.utils.ItemDisplayUtils

/**
 * Flags are Ints, not Booleans, and both default to 0.
 */
class DrawRewardInfo : Reward() {
    //是否抽奖
    var hasDrawn: Int = 0

    //是否是大奖
    var isBigReward: Int = 0
    var drawRewardId: Int = 0

    /** A dress or suit, whose number is a time span rather than a count. */
    val isSpecialType: Boolean get() = type?.let { ItemDisplayUtils.isDecorationItem(it) } == true

    /** The slot's number: "×5" for a count, the time text as it is for a dress. */
    val goodsNumTextWithSign: String get() = getGoodsNumText().let { if (isSpecialType) it else "×$it" }
}
