package com.lanlalin.center.entity

/**
 * A tag of a game category.
 */
data class TagsEntity(
    var id: Long = 0,
    var name: String? = null
)
