/*
 * Holds one game category: id (defaulting to 0), name, icon URL and tags.
 */
package com.lanlalin.center.entity

data class GameCategoriesResponse(
    var id: Long = 0,
    var name: String,
    var iconUrl: String,
    var tags: List<TagsEntity>
)
