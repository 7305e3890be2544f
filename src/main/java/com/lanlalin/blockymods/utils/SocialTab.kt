/*
 * Gives each social tab its own "social:"-prefixed string key.
 */
package com.lanlalin.blockymods.utils

enum class SocialTab(val key: String) {

    CHAT("social:chat"),

    FRIEND("social:friend"),

    TRIBE("social:tribe"),

    PARTY("social:party")
}
