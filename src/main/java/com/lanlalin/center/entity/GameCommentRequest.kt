/*
 * Carries comment text and a nullable game id, both defaulting to empty.
 */
package com.lanlalin.center.entity

data class GameCommentRequest(
    var content: String = "",
    var gameId: String? = ""
)
