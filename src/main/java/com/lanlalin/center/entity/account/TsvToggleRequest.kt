package com.lanlalin.center.entity.account

/**
 * Every property is mutable and has an empty-string or zero default, so it builds with no
 * arguments.
 */
data class TsvToggleRequest(var authCode: String = "", var platform: String = "", var userId: Long = 0,)
