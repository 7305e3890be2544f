/*
 * Declares the guide contract: show a dialog that returns a Boolean and takes an optional dismiss
 * callback, set the step, navigate with an optional failure callback, and report status through a
 * callback.
 */
package com.lanlalin.center.router.moduleApi

import androidx.fragment.app.FragmentActivity

interface IGuideToBlockmanService : IBaseService {
    fun showGuideDialog(
        activity: FragmentActivity,
        triggerType: Int,
        entrance: String,
        onDialogDismiss: (() -> Unit)?
    ): Boolean
    fun setGuideStep(step: Int)
    fun navigateToBlockman(entrance: String, triggerType: Int, context: FragmentActivity, onOpenFailed: (() -> Unit)?)
    fun checkGuideStatus(callback: (Boolean) -> Unit)
}
