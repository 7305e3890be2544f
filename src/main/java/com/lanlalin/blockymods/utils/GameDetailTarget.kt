package com.lanlalin.blockymods.utils

/**
 * Has one entry, whose type and key both hold "gamedetail".
 */
enum class GameDetailTarget(val type: String, val key: String) {
    HOME("gamedetail", "gamedetail")
}
