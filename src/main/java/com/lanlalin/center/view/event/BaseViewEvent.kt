package com.lanlalin.center.view.event

import com.lanlalin.common.base.event.SingleLiveEvent

/**
 * One-shot events a view model posts to its screen. Every screen handles the loading dialog;
 * subclasses add their own events.
 */
open class BaseViewEvent {
    val loadingDialogEvent = SingleLiveEvent<Boolean>()

    fun showLoadingDialog(show: Boolean) {
        loadingDialogEvent.postValue(show)
    }
}
