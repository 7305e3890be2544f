package com.lanlalin.center.view.dialog.event

import android.app.Activity
import android.content.Context
import android.view.View
import com.lanlalin.center.view.dialog.OneButtonDialog

/**
 * The rules of an event: its description in a one-button dialog.
 */
class EventDescDialog(context: Context, desc: String) : OneButtonDialog(context) {

    init {
        setTitleVisibility(View.GONE)
        setDetails(desc)
    }

    companion object {
        /**
         * The only look the dialog has.
         */
        fun defaultUiStyle(): Int = 0

        fun show(activity: Activity, desc: String, uiStyle: Int) {
            EventDescDialog(activity, desc).show()
        }
    }
}
