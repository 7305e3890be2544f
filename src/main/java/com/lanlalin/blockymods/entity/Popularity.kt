package com.lanlalin.blockymods.entity

/**
 * A user's popularity (likes) as the friend service returns it.
 */
class Popularity
