/*
 * @JvmOverloads lets Java callers omit the trailing showId and adData.
 */
package com.lanlalin.center.entity

data class AdResult @JvmOverloads constructor(
    val success: Boolean,
    val placeholder: String,
    val showId: String? = "",
    val adData: String? = ""
)
