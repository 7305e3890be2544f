package com.lanlalin.center.entity.request

/**
 * Opens or closes the entrance of a game made in the editor.
 */
data class EntranceSwitchRequest(
    val gameId: String,
    val entranceSwitch: Boolean
)
