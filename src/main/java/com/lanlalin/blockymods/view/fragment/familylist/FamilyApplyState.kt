/*
 * Process-wide singleton holding an apply status and a time value.
 */
package com.lanlalin.blockymods.view.fragment.familylist

object FamilyApplyState {
    var applyStatus: Int = 0

    var surplusTime: Long = 0
}
