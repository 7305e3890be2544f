/*
 * Blacklist entry whose string form depends on eventType.
 */
package com.lanlalin.repository.event.entity

data class BlackListItem(
    val packageName: String,
    val event: String,
    val eventType: String,
    val gameType: String
) {
    override fun toString(): String {
        // An exact, case-sensitive match on "game" joins event and gameType; any other value joins
        // packageName and event.
        return if ("game" == this.eventType) {
            this.event + this.gameType
        } else {
            this.packageName + this.event
        }
    }
}
