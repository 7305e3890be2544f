/*
 * Wraps a single tab position, defaulting to index 0 when omitted.
 */
package com.lanlalin.center.entity

data class TabIndex(
    val index: Int = 0
)
