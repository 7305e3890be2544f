package com.lanlalin.blockymods.entity

/**
 * One recommended (or searched) tribe: its id, name, picture, level, introduction, how full it is
 * and whether players join at once (freeVerify 1).
 */
class TribeRecommendation {
    var clanId = 0L
    var name: String? = null
    var headPic: String? = null
    var level = 0
    var detail: String? = null
    var currentCount = 0
    var maxCount = 0
    var freeVerify = 0
}
