/*
 * One row of the ping server list, returned by getGamePingList.
 */
package com.lanlalin.repository.game.entity

data class ClanData(
    val clan: String,
    val region: Int,
    val url: String
)
