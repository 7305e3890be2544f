package com.lanlalin.adrewards.entity

import com.lanlalin.center.entity.Reward

/**
 * Flags are Ints, not Booleans, and both default to 0.
 */
class DrawRewardInfo : Reward() {
    //是否抽奖
    var hasDrawn: Int = 0

    //是否是大奖
    var isBigReward: Int = 0
    var drawRewardId: Int = 0
}
