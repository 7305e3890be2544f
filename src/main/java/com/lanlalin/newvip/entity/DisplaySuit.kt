/*
 * Immutable value pairing a suit id with its DescPosition.
 */
package com.lanlalin.newvip.entity

data class DisplaySuit(val suitId: String,
                       val position: DescPosition)
