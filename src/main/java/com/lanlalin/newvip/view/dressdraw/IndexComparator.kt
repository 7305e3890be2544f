/*
 * Sorts ExtraRewardDetails by ascending index; compareValues places a null index before any value.
 */
package com.lanlalin.newvip.view.dressdraw

internal class IndexComparator : Comparator<com.lanlalin.newvip.entity.ExtraRewardDetails> {
    override fun compare(
        o1: com.lanlalin.newvip.entity.ExtraRewardDetails,
        o2: com.lanlalin.newvip.entity.ExtraRewardDetails,
    ): Int = compareValues(o1.index, o2.index)
}
