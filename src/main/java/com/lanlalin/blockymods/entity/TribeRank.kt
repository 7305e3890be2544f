package com.lanlalin.blockymods.entity

/**
 * One tribe's rank entry: the tribe, its picture and level, its place and its experience.
 */
class TribeRank {
    var clanId = 0L
    var name: String? = null
    var headPic: String? = null
    var level = 0
    var rank = 0
    var experience: String? = null
}
