package com.lanlalin.gift.view.limited

import android.content.Context
import com.lanlalin.center.entity.DoubleGcubeInfo
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.common.messenger.Messenger
import rx.functions.Action0

/**
 * The limited G-cube gift that the home and recharge pages offer (DoubleGcubeInfoOptimize): its
 * bags open in the limited G-cube dialog, and onPurchased runs each time one of its bags is
 * reported bought while the dialog is open.
 */
class LimitedGiftBaseViewModel private constructor(private val info: DoubleGcubeInfoOptimize, private val onPurchased: () -> Unit) {

    private fun onRechargeStatus(productId: String?) {
        if (info.cubeBag?.any { it.productId == productId } == true) {
            onPurchased()
        }
    }

    companion object {

        /**
         * Null when the dialog cannot be made (see LimitedGcubeDialog.open); the caller shows it.
         */
        fun createDialog(context: Context, info: DoubleGcubeInfoOptimize, onPurchased: () -> Unit): LimitedGcubeDialog? {
            val gift = LimitedGiftBaseViewModel(info, onPurchased)
            Messenger.getDefault().registerByObject(gift, "token.update.recharge.gift.status", String::class.java) {
                gift.onRechargeStatus(it)
            }
            return LimitedGcubeDialog.open(context, DoubleGcubeInfo(null, info.cubeBag),
                dismissAction = Action0 { Messenger.getDefault().unregister(gift) })
        }
    }
}
