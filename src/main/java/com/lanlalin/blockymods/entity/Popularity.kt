package com.lanlalin.blockymods.entity

/**
 * A user's popularity: the count of likes, and whether the asking user liked them (1) or not (0).
 */
class Popularity {
    private var popularity: Int = 0
    private var like: Int = 0

    fun getPopularity(): Int = popularity

    fun getLike(): Int = like
}
