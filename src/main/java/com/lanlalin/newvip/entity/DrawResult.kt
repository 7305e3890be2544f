/*
 * One drawn item; only index is a var, so it alone can be reassigned after construction.
 */
package com.lanlalin.newvip.entity

data class DrawResult(
    val id: String,
    val quantity: Int,
    val type: String,
    var index: Int,
    val quality: Int,
)
