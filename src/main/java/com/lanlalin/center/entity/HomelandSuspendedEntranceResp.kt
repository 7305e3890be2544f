/*
 * Wraps one nullable icon value that has no default, so callers must pass it.
 */
package com.lanlalin.center.entity

data class HomelandSuspendedEntranceResp(
    var icon: String?,
)
