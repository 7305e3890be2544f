/*
 * Immutable day, id and isSuit integers, all three required since none has a default.
 */
package com.lanlalin.center.entity

data class BuyInfo(val day: Int, val id: Int, val isSuit: Int)
