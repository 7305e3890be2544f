/*
 * Immutable holder of an item's id, name, description and image, with every field required.
 */
package com.lanlalin.community.entity

data class AdditionalProperties1X(
    val desc: String,
    val id: String,
    val image: String,
    val name: String
)
