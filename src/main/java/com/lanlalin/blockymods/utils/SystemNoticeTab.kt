/*
 * Has a single entry that maps the system notice home tab to its key.
 */
package com.lanlalin.blockymods.utils

enum class SystemNoticeTab(val key: String) {

    HOME("systemnotice:home")
}
