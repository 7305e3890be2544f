/*
 * Tab id, name and type, each defaulting to empty or zero.
 */
package com.lanlalin.center.entity

data class ActivityTab(
    val tabId: String? = "",
    val tabName: String? = "",
    val tabType: Int = 0,
)
