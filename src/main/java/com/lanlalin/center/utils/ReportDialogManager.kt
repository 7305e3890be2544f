/*
 * Keeps at most one report dialog through a shared, lazily created instance. Each showReport first
 * dismisses and drops the current dialog, then builds a fresh one with the new info and listener.
 */
package com.lanlalin.center.utils

import android.content.Context
import com.lanlalin.center.entity.ReportInfo
import com.lanlalin.center.view.dialog.ReportDialog

class ReportDialogManager private constructor() {
    private var dialog: ReportDialog? = null

    @Synchronized
    fun showReport(context: Context, reportInfo: ReportInfo, listener: ReportDialog.OnSureClickListener) {
        dismissDialog()
        if (dialog == null) {
            dialog = ReportDialog(context, reportInfo).setListener(listener)
        } else {
            dialog!!.updateReport(reportInfo)
        }
        // show only runs when the dialog is not already visible.
        if (dialog != null && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    @Synchronized
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        // Cleared even when the dialog was not showing, so the next showReport constructs a new
        // dialog.
        dialog = null
    }

    companion object {
        @get:JvmName("getSharedInstance")
        private var instance: ReportDialogManager? = null
            get() {
                // The first read creates the instance, so getInstance returns non-null from then
                // on.
                if (null == field) {
                    field = ReportDialogManager()
                }
                return field
            }
            @Synchronized set

        fun getInstance(): ReportDialogManager? {
            return instance
        }
    }
}
