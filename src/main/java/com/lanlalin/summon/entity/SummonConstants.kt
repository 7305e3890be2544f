/*
 * Holds one Float spacing constant for summoned-friend item columns.
 */
package com.lanlalin.summon.entity

class SummonConstants {
    companion object {
        const val SUMMONED_FRIEND_ITEM_COLUMN_SPACE = 6f
    }
}
