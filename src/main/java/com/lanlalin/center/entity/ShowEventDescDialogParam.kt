/*
 * Carries dialog description text plus a UI style defaulting to EventDescDialog.defaultUiStyle().
 */
package com.lanlalin.center.entity

import com.lanlalin.center.view.dialog.event.EventDescDialogHelper

data class ShowEventDescDialogParam(
    val desc: String,
    val uiStyle: Int = EventDescDialogHelper.EventDescDialog.defaultUiStyle()
)
