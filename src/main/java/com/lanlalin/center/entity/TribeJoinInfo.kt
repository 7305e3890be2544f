/*
 * Carries a single tribe join type that defaults to 1.
 */
package com.lanlalin.center.entity

data class TribeJoinInfo(
    val type: Int = 1
)
