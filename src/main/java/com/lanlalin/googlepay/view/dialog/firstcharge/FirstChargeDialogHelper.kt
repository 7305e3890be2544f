package com.lanlalin.googlepay.view.dialog.firstcharge

import android.app.Activity

/**
 * Offers the first charge when FirstChargeDialogUtils allows it (at most once a day, after a game,
 * before the first recharge): the FirstChargeDialog, whose confirm opens the recharge screen.
 */
object FirstChargeDialogHelper {

    /**
     * Returns true when the offer was shown, so the caller shows nothing else.
     */
    fun tryShow(activity: Activity?, isUserCheck: Boolean): Boolean {
        if (activity == null || activity.isFinishing) {
            return false
        }
        if (FirstChargeDialogUtils.isDialogOpened()) {
            return false
        }
        if (!FirstChargeDialogUtils.shouldShowFirstChargeDialog(activity, isUserCheck)) {
            return false
        }
        FirstChargeDialogUtils.setDialogOpened(true)
        FirstChargeDialogState.setShowing(true)
        FirstChargeDialog(activity).show()
        return true
    }
}
