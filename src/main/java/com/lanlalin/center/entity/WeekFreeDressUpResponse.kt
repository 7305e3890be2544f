/*
 * Top-level response holding the decoration and suit groups, either of which may be null.
 */
package com.lanlalin.center.entity

data class WeekFreeDressUpResponse(
    val decorations: List<WeekFreeDecorationRespData>? = null,
    val suits: List<WeekFreeSuitRespData>? = null
)
