package com.lanlalin.googlepay.view.dialog.firstcharge

/**
 * Whether a first-charge dialog is on screen (set when one is shown, cleared when it closes).
 */
object FirstChargeDialogState {

    private var showing = false

    @JvmStatic
    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    @JvmStatic
    fun isShowing(): Boolean = showing
}
