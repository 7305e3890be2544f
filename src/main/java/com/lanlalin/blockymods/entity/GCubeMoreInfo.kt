package com.lanlalin.blockymods.entity

/**
 * The G-cube wish state: the current reward, its cost and range, the texts and dates shown, and whether the last reward is taken.
 */
class GCubeMoreInfo {
    var activityId: String? = null
    var rewardId = 0
    var gcube = 0
    var minReward = 0
    var maxReward = 0
    var rewardIcon: String? = null
    var title: String? = null
    var percentUrl: String? = null
    var startTimeStr: String? = null
    var endTimeStr: String? = null
    var lastReward = false
}
