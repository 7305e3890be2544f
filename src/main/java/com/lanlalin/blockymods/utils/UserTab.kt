/*
 * Has a single entry, mapping the user home tab to "user:home".
 */
package com.lanlalin.blockymods.utils

enum class UserTab(val key: String) {

    HOME("user:home")

}
