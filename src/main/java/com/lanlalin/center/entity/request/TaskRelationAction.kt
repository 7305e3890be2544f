package com.lanlalin.center.entity.request

/**
 * Tells the server that the user did something a task counts (e.g. opened a page).
 */
data class TaskRelationAction(
    var actionType: String? = null,
    var actionValue: String? = null
)
