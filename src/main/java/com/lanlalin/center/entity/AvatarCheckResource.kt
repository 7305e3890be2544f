/*
 * Nullable Cdn list and hash, plus a non-null resVersion.
 */
package com.lanlalin.center.entity

data class AvatarCheckResource(
    val cdns: List<Cdn>?,
    val hash: String?,
    val resVersion: Int
)
