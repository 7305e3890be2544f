/*
 * Holds a mutable, process-wide HashSet of type ids 1, 2 and 3.
 */
package com.lanlalin.center.utils

object TypeIdSet {
    val typeIds: HashSet<Int> = hashSetOf(1, 2, 3)
}
