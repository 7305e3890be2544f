/*
 * Pairs a file with its log events, which default to an empty list.
 */
package com.lanlalin.libhuaweireport.entity

import java.io.File
import java.util.ArrayList

data class LastedEvents (
    val file: File,
    val events: List<LogEvent> = ArrayList()
)
