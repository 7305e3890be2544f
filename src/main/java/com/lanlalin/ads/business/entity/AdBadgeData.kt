/*
 * Holds badge values for adActivity, newbieActivity and limitSignActivity, each with a status
 * defaulting to 0.
 */
package com.lanlalin.ads.business.entity

data class AdBadgeData(
    var adActivity: Int,
    var newbieActivity: Int,
    var limitSignActivity: Int,
    var adActivityStatus: Int = 0,
    var newbieActivityStatus: Int = 0,
    var limitSignActivityStatus: Int = 0,
)
