/*
 * Forwards event names to a tracker service reference; each call does nothing while the reference
 * is null.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.center.router.moduleApi.ITrackerService

object TrackerManager {

    private var trackerService: ITrackerService? = null

    fun trackEvent(name: String) {
        trackerService?.trackEvent(name)
    }

}
