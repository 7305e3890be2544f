/*
 * Decides when the VIP upgrade dialog may appear, using two in-memory flags and two per-user
 * stored values. checkVipUpgrade marks a check as pending and requests the user's VIP experience.
 * UserExpCallback compares the returned level with the stored one; on a rise it stores the new
 * level, sets a show flag and refreshes the account nameplate. tryShowUpgradeDialog shows the
 * dialog at most once per stored show flag and waits two seconds while a check is pending.
 */
package com.lanlalin.newvip.view.dialog.vipupgrade

import android.app.Activity
import android.content.Context
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.UserExp
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.newvip.entity.VipUpgradeResult
import com.lanlalin.newvip.web.NewVipApi

object VipUpgradeManager {

    /**
     * True from checkVipUpgrade until UserExpCallback gets any answer, or until
     * tryShowUpgradeDialog consumes it.
     */
    private var pendingUpgrade = false
    /**
     * Blocks a second dialog while one is shown; set here just before show and cleared by
     * VipUpgradeDialog.dismiss.
     */
    private var dialogShowing = false

    fun setPendingUpgrade(pending: Boolean) {
        pendingUpgrade = pending
    }

    fun checkVipUpgrade() {
        if (BaseModuleApp.isLightFlavor()) return
        pendingUpgrade = true
        val currentLevel = InProcessSharedUtils.getInt(
            BaseApplication.getContext(),
            "${AccountCenter.newInstance().userId.get()}key.current.vip.level", 0
        )
        // The level read before the request goes to the callback, so the comparison uses the value
        // stored at call time.
        UserApi.getUserVipExpInfo(BaseApplication.getContext(), UserExpCallback(currentLevel))
    }

    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }

    fun tryShowUpgradeDialog(context: Context) {
        if (BaseModuleApp.isLightFlavor()) return
        if (dialogShowing) return

        // Clearing the flag first means the delayed retry goes straight to the show-flag check
        // unless checkVipUpgrade runs again meanwhile; a call at t=0 with a check pending reads
        // the flag at t=2s.
        if (pendingUpgrade) {
            // level request still running, try again later
            pendingUpgrade = false
            DelayUtils.postDelayed(2000L) { showDialogDelayed(context) }
        } else {
            val showUpgradeDialog = InProcessSharedUtils.getBoolean(
                BaseApplication.getContext(),
                "${AccountCenter.newInstance().userId.get()}key.vip.show.upgrade.dialog", false
            )
            if (showUpgradeDialog) {
                // The flag is reset before showing, so one detected level-up yields at most one
                // dialog.
                InProcessSharedUtils.putBoolean(
                    BaseApplication.getContext(),
                    "${AccountCenter.newInstance().userId.get()}key.vip.show.upgrade.dialog", false
                )
                // A non-Activity or finishing context gets no dialog.
                if (context is Activity && !context.isFinishing) {
                    dialogShowing = true
                    VipUpgradeDialog(context).show()
                }
            }
        }
    }

    private fun showDialogDelayed(context: Context) {
        tryShowUpgradeDialog(context)
    }

    class UserExpCallback(private val previousLevel: Int) : OnResponseListener<UserExp?>() {

        override fun onSuccess(userExp: UserExp?) {
            userExp?.let {
                val newLevel = it.lv
                AccountCenter.newInstance().vipLv.set(newLevel)
                // Only a strict rise counts: with 3 stored, a returned 4 stores 4 and sets the
                // show flag, while a returned 3 or lower only updates vipLv.
                if (previousLevel < newLevel) {
                    NewVipApi.getVipUpgradeInfo(newLevel, VipUpgradeInfoCallback())
                    InProcessSharedUtils.putInt(
                        BaseApplication.getContext(),
                        "${AccountCenter.newInstance().userId.get()}key.current.vip.level", newLevel
                    )
                    InProcessSharedUtils.putBoolean(
                        BaseApplication.getContext(),
                        "${AccountCenter.newInstance().userId.get()}key.vip.show.upgrade.dialog", true
                    )
                }
            }
            // Runs for null and non-null bodies alike, and the error paths do the same, so any
            // answer ends the pending state.
            setPendingUpgrade(false)
        }

        override fun onError(code: Int, message: String?) {
            setPendingUpgrade(false)
        }

        override fun onServerError(code: Int) {
            setPendingUpgrade(false)
        }

        /**
         * Only updates the shared account nameplate; on failure the nameplate is left unchanged.
         */
        class VipUpgradeInfoCallback : OnResponseListener<VipUpgradeResult>() {
            override fun onSuccess(result: VipUpgradeResult?) {
                if (result != null) {
                    AccountCenter.newInstance().nameplate.set(result.levelConf.nameplateUrl)
                }
            }

            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}
        }
    }
}
