/*
 * Builds empty FIFO lists of typed callbacks; AllABTestHolder keeps one such list for each
 * observer key.
 */
package com.lanlalin.abtest.base

import java.util.LinkedList

object ActionQueues {
    fun <T> newActionQueue(): LinkedList<Function1<T, Unit>> {
        return newTypedActionQueue()
    }

    @JvmName("newTypedActionQueue")
    private fun <T> newTypedActionQueue(): LinkedList<Function1<T, Unit>> {
        @Suppress("UNCHECKED_CAST")
        return LinkedList()
    }
}
