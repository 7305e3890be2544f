package com.lanlalin.blockymods.view.fragment.tribeoverview

/**
 * Whether the player is of the same region as the own tribe (the tribe's base info tells);
 * players of another region may not act on the tribe's members.
 */
object SameRegionState {
    @JvmStatic
    var sameRegion = true
}
