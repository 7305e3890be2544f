/*
 * Request body for postGameNetPing, mapping each string key to an integer.
 */
package com.lanlalin.repository.game.entity

data class PingData(
    val pings: Map<String, Int>
)
