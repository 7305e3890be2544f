/*
 * Every field has a default, so PersonalizationTab() builds a tab with icon 0.
 */
package com.lanlalin.newvip.entity

data class PersonalizationTab(
    val title: String? = "",
    val icon: Int = 0,
    val type: String? = "",
)
