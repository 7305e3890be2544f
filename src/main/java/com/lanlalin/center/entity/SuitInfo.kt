/*
 * Pairs an icon URL and suit id with an isExhibition Int; the companion names the values 0 and 1.
 */
package com.lanlalin.center.entity

data class SuitInfo(
    val iconUrl: String,
    val isExhibition: Int,
    val suitId: Long,
) {
    companion object {
        const val NOT_EXHIBITION = 0

        const val EXHIBITION = 1
    }
}
