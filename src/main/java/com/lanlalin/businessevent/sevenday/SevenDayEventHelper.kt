package com.lanlalin.businessevent.sevenday

/**
 * The seven-day event now loaded, sent with its task events.
 */
object SevenDayEventHelper {
    private var id: String? = null

    @JvmStatic
    fun setEventId(eventId: String?) {
        id = eventId
    }

    @JvmStatic
    fun getEventId(): String? = id
}
