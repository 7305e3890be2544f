/*
 * Immutable value pairing an integer type with a params string, compared by value.
 */
package com.lanlalin.center.utils

data class AdCacheInfo(val type: Int, val params: String)
