package com.lanlalin.blockymods.entity

/**
 * One tribe's rank entry: the tribe, its place and its score.
 */
class TribeRank {
    var clanId = 0L
    var name: String? = null
    var rank = 0
    var value = 0L
}
