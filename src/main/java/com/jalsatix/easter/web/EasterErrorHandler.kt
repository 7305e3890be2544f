package com.jalsatix.easter.web

import android.content.Context
import com.lanlalin.center.web.error.EventOnError

/** Tells the user why an Easter request failed (the event codes' tips, else the server's). */
object EasterErrorHandler {
    fun handleError(context: Context, code: Int) {
        EventOnError.showEventErrorTip(context, code)
    }
}
