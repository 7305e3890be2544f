/*
 * Orders decoration positions by ascending sequence with compareValues, so the recommendation page
 * shows its modules in that order.
 */
package com.lanlalin.decorate.view.fragment.decorate

import com.lanlalin.center.entity.RevisionDecorationConfigPosition

internal class PositionSequenceComparator : Comparator<RevisionDecorationConfigPosition> {
    override fun compare(
        o1: RevisionDecorationConfigPosition,
        o2: RevisionDecorationConfigPosition
    ): Int {
        val to = compareValues(o1.sequence, o2.sequence)
        return to
    }
}
