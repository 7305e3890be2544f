/*
 * Holds the five event key prefixes that mark activity pages by their site URL, with helpers that
 * test a string for any of them and take the text after a prefix. The pager adapter checks each
 * page URL against these keys and passes the remainder to the matching page factory.
 */
package com.lanlalin.home.view.fragment.activitylist

class ActivityEventKeys {
    enum class EventType(val key: String) {
        NEW_RECHARGE("event:new_recharge:"),
        DRESS_DRAW_NEW("event:dress_draw:"),
        NEW_FIRST_RECHARGE("event:first_recharge:"),
        DISCOUNT_SHOP("event:discount_shop:"),
        RECHARGE_GIFT("event:recharge_gift:"),
    }

    companion object {
        // Returns what follows the first key.length characters of pageKey, or null if nothing follows
         fun extractPageParam(pageKey: String, key: String): String? {
            return if (pageKey.length > key.length) {
                pageKey.substring(key.length)
            } else null
        }

        /**
         * True when the string contains any of the five keys anywhere, not only at its start; a
         * null event gives false.
         */
        fun isKnownEvent(event: String?): Boolean {
            return event?.contains(EventType.NEW_RECHARGE.key) == true
                    || event?.contains(EventType.DRESS_DRAW_NEW.key) == true
                    || event?.contains(EventType.NEW_FIRST_RECHARGE.key) == true
                    || event?.contains(EventType.DISCOUNT_SHOP.key) == true
                    || event?.contains(EventType.RECHARGE_GIFT.key) == true
        }
    }
}
