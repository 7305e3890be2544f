/*
 * Wraps an event token in an AdjustEvent and sends it through the Adjust SDK.
 */
package com.lanlalin.center.router.manager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Adjust 服务 */
object AdjustTracker {
    fun trackEvent(event: String) {
        val adjustEvent = AdjustEvent(event)
        Adjust.trackEvent(adjustEvent)
    }
}
