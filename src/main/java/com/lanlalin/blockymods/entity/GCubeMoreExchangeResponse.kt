package com.lanlalin.blockymods.entity

/**
 * The result of one G-cube wish exchange: the cubes won and the next reward's state.
 */
class GCubeMoreExchangeResponse {
    var rewardGCube = 0
    var lastReward = false
    var gcube = 0
    var minReward = 0
    var maxReward = 0
    var rewardIcon: String? = null
    var rewardId = 0
}
