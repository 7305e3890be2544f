/*
 * Shows the acquisition dialog for a claimed task reward, then uses the reward's needUpdate flag
 * to refresh the user's money, broadcast a VIP subscription refresh, or do both.
 */
package com.jalsatix.easter

import android.content.Context
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog

object TaskRewardHandler {
    fun handleReceivedReward(context: Context, data: ReceiveTaskReward) {
        AcquisitionDialog.show2(context, data)
        // 1 refreshes the user's money, 2 the VIP subscription info, 3 both
        when (data.needUpdate) {
            1 -> {
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
            }

            2 -> {
                Messenger.getDefault().send("4", "update.vip.sub.info")
            }

            3 -> {
                GooglePlayPayRouter.updateUserMoneyQuietly(context)
                Messenger.getDefault().send("4", "update.vip.sub.info")
            }
        }
    }
}
