/*
 * Decides whether the first-charge dialog may be shown, and keeps three process-wide flags in a
 * companion object that all start as false. shouldShowFirstChargeDialog is a chain of early
 * returns, so every check must pass. Its last step stores the current time under a per-user key,
 * which means a true result also records the display, and a second call on the same day returns
 * false. chargeEnabled starts false, so setChargeEnabled(true) must run before the check can
 * succeed.
 */
package com.lanlalin.googlepay.view.dialog.firstcharge

import android.annotation.SuppressLint
import android.content.Context

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.MoreTimeUtils

class FirstChargeDialogUtils {
    companion object {
        private var dialogOpened = false
        private var chargeEnabled = false
        private var chargeBlocked = false

        /**
         * Each stored key joins a fixed text with the current user id, so the flags and the daily
         * timestamp are kept per account. Only the exit-game lookup uses the passed context.
         */
        @SuppressLint("SimpleDateFormat")
        fun shouldShowFirstChargeDialog(context: Context, isUserCheck: Boolean = true): Boolean {
            if (BaseModuleApp.isLightFlavor()) {
                return false
            }
            // The dialog is considered only after the per-user exit-game flag has been stored as
            // true; a missing value counts as false.
            if (!InProcessSharedUtils.getBoolean(
                    context,
                    "key.exit.game" + AccountCenter.newInstance().userId.get(),
                    false
                )
            ) {
                return false
            }
            if (isChargeBlocked()) {
                return false
            }
            if (InProcessSharedUtils.getBoolean(
                    BaseApplication.getContext(),
                    AccountCenter.newInstance().userId.get().toString() + "first.recharge",
                    false
                )
            ) {
                return false
            }
            if (!isChargeEnabled()) {
                return false
            }
            // Show at most once per day
            if (MoreTimeUtils.isToday(
                    InProcessSharedUtils.getLong(
                        BaseApplication.getContext(),
                        "key.display.clap.dialog.last.time.prefix" + AccountCenter.newInstance().userId.get(),
                        0
                    )
                )
            ) {
                return false
            }
            // The time is recorded inside the check, so a caller that gets true but does not show
            // the dialog still uses up that day's chance.
            InProcessSharedUtils.putLong(
                BaseApplication.getContext(),
                "key.display.clap.dialog.last.time.prefix" + AccountCenter.newInstance().userId.get(), System.currentTimeMillis()
            )
            return true
        }

        fun setDialogOpened(opened: Boolean) {
            dialogOpened = opened
        }

        fun isDialogOpened(): Boolean = dialogOpened

        fun setChargeEnabled(enabled: Boolean) {
            chargeEnabled = enabled
        }

        fun isChargeEnabled(): Boolean = chargeEnabled

        fun setChargeBlocked(blocked: Boolean) {
            chargeBlocked = blocked
        }

        fun isChargeBlocked(): Boolean = chargeBlocked
    }
}
