package com.lanlalin.decorate.view.fragment.model

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlalin.decorate.R

/**
 * The actor panel's question after the avatar's clothes changed (ActorFragment): save the look
 * as a dress plan, cancel, or confirm to keep it. Each button closes the dialog and runs its
 * listener.
 */
class DressDialog(
        context: Context,
        val dressType: Int,
        private val saveDressPlanListener: () -> Unit,
        private val cancelDressPlanListener: () -> Unit,
        private val confirmDressPlanListener: () -> Unit
) : Dialog(context) {
    val saveButton = Button(context)
    val cancelButton = Button(context).apply { setText(android.R.string.cancel) }
    val confirmButton = Button(context).apply { setText(android.R.string.ok) }
    private var updateExit = false

    init {
        saveButton.setOnClickListener { dismiss(); saveDressPlanListener() }
        cancelButton.setOnClickListener { dismiss(); cancelDressPlanListener() }
        confirmButton.setOnClickListener { dismiss(); confirmDressPlanListener() }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.dress_changed_tip) })
            addView(saveButton)
            addView(cancelButton)
            addView(confirmButton)
        })
    }

    fun setSaveDressPlan(text: String) {
        saveButton.text = text
    }

    /** When set, leaving the dialog by back or outside touch counts as cancel. */
    fun setUpdateExit(updateExit: Boolean) {
        this.updateExit = updateExit
        setOnCancelListener { if (this.updateExit) cancelDressPlanListener() }
    }

    fun showDialog() {
        show()
    }
}
