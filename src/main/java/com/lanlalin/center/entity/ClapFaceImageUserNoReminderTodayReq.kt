/*
 * Two required mutable Int fields, position and sort, with no defaults.
 */
package com.lanlalin.center.entity

data class ClapFaceImageUserNoReminderTodayReq(
    var position: Int,
    var sort: Int
)
