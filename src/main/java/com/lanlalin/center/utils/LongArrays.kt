/*
 * Converts Long sets, lists and observable lists to primitive LongArray and back, static for Java
 * callers; toList turns null into an empty list.
 */
package com.lanlalin.center.utils

import androidx.databinding.ObservableArrayList

object LongArrays {
    @JvmStatic
    fun toLongArrayFromSet(set: Set<Long>): LongArray {
        return set.toLongArray()
    }

    @JvmStatic
    fun toLongArrayFromList(list: List<Long>): LongArray {
        return list.toLongArray()
    }

    @JvmStatic
    fun toList(ls: LongArray?): List<Long> {
        if (ls != null) {
            return ls.toList()
        }
        return emptyList()
    }

    @JvmStatic
    fun toLongArrayFromObservable(list: ObservableArrayList<Long>): LongArray {
        return list.toLongArray()
    }
}
