/*
 * Gives each lobby tab its own "lobby:"-prefixed string key.
 */
package com.lanlalin.blockymods.utils

enum class LobbyTab(val key: String) {

    HOME("lobby:home"),

    GAME("lobby:game"),

    DRESS("lobby:dress"),

    SOCIAL("lobby:social"),

    MY("lobby:my"),

}
