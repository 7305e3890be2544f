package com.lanlalin.blockymods.entity

/**
 * One recommended (or searched) tribe: its id and name.
 */
class TribeRecommendation {
    var clanId = 0L
    var name: String? = null
}
