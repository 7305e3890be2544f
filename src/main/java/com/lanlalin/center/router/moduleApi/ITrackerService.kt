/*
 * Declares one call that tracks an event by its name.
 */
package com.lanlalin.center.router.moduleApi

interface ITrackerService : IBaseService {
    fun trackEvent(eventName: String)
}
