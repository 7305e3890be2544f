/*
 * Wraps a list of log events, empty by default, as one payload.
 */
package com.lanlalin.libhuaweireport.entity

import java.util.ArrayList

data class LogEvents(
    val events: List<LogEvent> = ArrayList()
)
