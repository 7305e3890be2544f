/*
 * Immutable payment outcome holding a result code, message and product id.
 */
package com.lanlalin.center.entity

data class GamePayResult(val code: Int, val message: String, val productId: String)
