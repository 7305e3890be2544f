/*
 * Nullable desc, name and resourceId strings describing an avatar frame.
 */
package com.lanlalin.center.entity

data class AvatarFrame(
    val desc: String?,
    val name: String?,
    val resourceId: String?
)
