/*
 * Carries two flags, popUp and show, both required and non-null.
 */
package com.lanlalin.newvip.entity

data class VoucherPackStatus (
    val popUp: Boolean,
    val show: Boolean
)
