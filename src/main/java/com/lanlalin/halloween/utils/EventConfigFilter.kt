/*
 * Filters lists of EventConfigInfo in place, dropping entries whose stage counts as finished for
 * their tempNum; both methods change the caller's list and return nothing.
 */
package com.lanlalin.halloween.utils

import com.lanlalin.halloween.entity.EventConfigInfo

class EventConfigFilter {

    companion object {
        @JvmStatic
        fun removeExpiredEvents(data: MutableList<EventConfigInfo>) {
            // Removal goes through the iterator so the list can shrink while it is walked; calling
            // data.remove inside the loop would throw ConcurrentModificationException.
            val iterator: MutableIterator<EventConfigInfo> = data.iterator()
            while (iterator.hasNext()) {
                val info: EventConfigInfo = iterator.next()
                // Which stages are dropped depends on the tempNum of the entry
                if (info.tempNum == "0") {
                    if (info.stage == 0) {
                        iterator.remove()
                    }
                } else if (info.tempNum == "1") {
                    if (info.stage == 0 || info.stage == 3) {
                        iterator.remove()
                    }
                } else {
                    // Any tempNum other than "0" or "1" lands here, e.g. tempNum "2" with stage 2
                    // is removed.
                    if (info.stage == 0 || info.stage == 2) {
                        iterator.remove()
                    }
                }
            }
        }

        @JvmStatic
        fun removeCompletedEvents(data: MutableList<EventConfigInfo>) {
            val iterator: MutableIterator<EventConfigInfo> = data.iterator()
            while (iterator.hasNext()) {
                val info: EventConfigInfo = iterator.next()
                // Entries with tempNum "0" are never removed here; e.g. tempNum "1" with stage 2
                // is dropped here but kept by removeExpiredEvents, while stage 3 is the reverse.
                if (info.tempNum != "0"
                    && (info.stage == 0 || info.stage == 2)
                ) {
                    iterator.remove()
                }
            }
        }
    }
}
