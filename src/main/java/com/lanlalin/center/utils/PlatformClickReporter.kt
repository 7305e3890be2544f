/*
 * Batches click counts per action and sends them as one JSON event about a minute after the first
 * click of each batch.
 */
package com.lanlalin.center.utils

import com.google.gson.Gson
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.messager.utils.MultiThreadHelper

class PlatformClickReporter {
    companion object {
        /**
         * Shared between caller threads and the delayed flush, so every access holds lock. A
         * non-empty map means a flush is already scheduled.
         */
        private val actionCounts = mutableMapOf<Int, Int>()
        private val lock = Any()

        /**
         * Counts the click; the first click of a batch schedules a report one minute later.
         */
        @JvmStatic
        fun reportAction(action: Int) {
            synchronized(lock) {
                if (actionCounts.isEmpty()) {
                    MultiThreadHelper.postDelay({ flushReport() }, 60000L)
                }
                actionCounts[action] = (actionCounts[action] ?: 0) + 1
            }
        }

        private fun flushReport() {
            val dataList = mutableListOf<Map<String, Int>>()

            // Copies and clears under the lock but reports outside it, so clicks that arrive
            // meanwhile start a new batch. For example, actions 5, 5, 7 give
            // [{"action":5,"count":2},{"action":7,"count":1}].
            synchronized(lock) {
                for ((action, count) in actionCounts) {
                    dataList.add(mapOf("action" to action, "count" to count))
                }
                actionCounts.clear()
            }

            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "platformclick",
                Gson().toJson(dataList)
            )
        }

    }
}
