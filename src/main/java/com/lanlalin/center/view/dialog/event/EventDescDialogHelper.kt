/*
 * Forwards to the EventDescDialog companion; @JvmField makes that companion a static field for
 * Java callers.
 */
package com.lanlalin.center.view.dialog.event

import android.app.Activity

/**
 * Entry points of the event description dialog.
 */
object EventDescDialogHelper {

    @JvmField
    val EventDescDialog = com.lanlalin.center.view.dialog.event.EventDescDialog.Companion

    fun showEventDesc(activity: Activity, desc: String, uiStyle: Int) {
        EventDescDialog.show(activity, desc, uiStyle)
    }
}
