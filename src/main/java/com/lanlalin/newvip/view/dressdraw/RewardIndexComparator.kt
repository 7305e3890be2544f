/*
 * Orders Reward objects ascending by their index field when sorting.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.newvip.entity.Reward

class RewardIndexComparator : Comparator<Reward> {

    override fun compare(o1: Reward, o2: Reward) = compareValues(o1.index, o2.index)

}
