/*
 * Request key for a decoration, made of its id and isSuit flag.
 */
package com.lanlalin.center.entity

data class DecoratePriceRequest(val id: Long, val isSuit: Int)
