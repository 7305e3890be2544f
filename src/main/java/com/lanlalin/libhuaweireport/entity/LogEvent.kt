/*
 * Describes one report event with its scene and parameters. Equality rests on internalId alone, so
 * events sharing an id compare equal whatever their other fields.
 */
package com.lanlalin.libhuaweireport.entity

import java.util.HashMap

data class LogEvent (
    val internalId: Long,
    val eventId: String,
    val event: String = "",
    val eventType: String = "",
    val scene: LogScene = LogScene(),
    val params: Map<String, Any> = HashMap()
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LogEvent
        if (internalId != other.internalId) return false
        return true
    }

    override fun hashCode(): Int {
       // This hashes only internalId to stay consistent with equals, so hash sets and maps keep
       // one event per id.
       return internalId.hashCode()
    }
}
