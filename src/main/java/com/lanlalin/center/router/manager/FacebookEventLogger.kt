/*
 * Wraps one Facebook AppEventsLogger, created from the application context when the object is
 * first accessed, and forwards event names to it.
 */
package com.lanlalin.center.router.manager

import com.facebook.appevents.AppEventsLogger
import com.lanlalin.common.base.app.BaseApplication

object FacebookEventLogger {

    private val appEventsLogger: AppEventsLogger

    init {
        appEventsLogger = AppEventsLogger.newLogger(BaseApplication.getContext())
    }

    fun logEvent(event: String) {
        appEventsLogger.logEvent(event)
    }
}
