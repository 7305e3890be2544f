/*
 * Validates a gift-pack purchase on the client and sends it to one of two server flows.
 * startPurchase checks the buy limit and, for gold-diamond items, the balance. It then turns the
 * reward list into choice entries and packs them, with the item's ids and the gift type, into one
 * pre-order request. Free and gold-diamond items are bought directly; on success the rewards are
 * shown, money and gift info are refreshed and a recharge success is broadcast. Every other item
 * is pre-ordered behind a loading indicator and then handed to the recharge screen.
 * findBlankRewardIndex is a standalone lookup that startPurchase does not call.
 */
package com.lanlalin.gift

import android.content.Context
import android.os.Message
import com.lanlalin.businessevent.gift.GiftReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.DiyCommonRewardChoose
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.entity.isBlank
import com.lanlalin.center.entity.isFreePay
import com.lanlalin.center.entity.isGdiamondPay
import com.lanlalin.center.entity.toDiyCommonReward
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.gift.web.GiftApi
import com.lanlalin.gift.web.GiftOnError
import com.lanlalin.messager.MessageMediator

/**
 * Holds no state; both functions live in the companion and are called statically.
 */
class GiftPurchase {

    companion object {

        /**
         * Scans in list order and returns the position of the first entry whose commonReward
         * counts as blank, or null when none does or the list is empty; e.g. blank flags [false,
         * true, true] give 1.
         */
        fun List<RewardItems>.findBlankRewardIndex(): Int? {
            for (i in indices) {
                val item = this[i].commonReward
                if (item.isBlank()) {
                    return i
                }
            }
            return null
        }

        /**
         * onRewardMissing runs only when an optional reward has no choice yet, and in that case
         * nothing is sent to the server. A null balance and an empty choice list also end the
         * call, without any toast.
         */
        fun startPurchase(
            context: Context,
            giftType: String,
            rewardItems: List<RewardItems>,
            item: DailyItem,
            onRewardMissing: (() -> Unit)? = null
        ) {
            GiftReporter.reportEvent("direct_purchase_click", item.markId)
            // The limit check is an equality test: with limit 3, a count of 3 stops here with a
            // toast, while a count of 2 reports a second click event and goes on.
            if (item.currentBuyCount == item.limit) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.worldcup_limit_buy_tips)
                return
            } else {
                GiftReporter.reportEvent("direct_purchase_not_limit_click", item.markId)
            }

            if (item.isGdiamondPay()) {
                // A null balance ends the call with no toast. Otherwise a price above the balance
                // is refused: price 100 against a balance of 80 stops here, while 100 against 100
                // passes.
                if (item.price > (AccountCenter.newInstance().gDiamonds.get() ?: return)) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_not_enough_gold_diamond)
                    return
                }
            }

            val diyCommonRewardChoose = ArrayList<DiyCommonRewardChoose>()
            val filteredItems = ArrayList<RewardItems>()
            rewardItems.forEach {
                // Experience rewards are dropped from the request; entries with a null
                // commonReward pass this filter but are skipped in the next loop.
                if (it.commonReward?.type != "experience") {
                        filteredItems.add(it)
                }
            }

            filteredItems.forEach { items ->
                val commonReward = items.commonReward ?: return@forEach
                // Fixed rewards go in the first slot of the choice entry, and chosen ones,
                // converted through toDiyCommonReward, go in the second, so each entry fills
                // exactly one of the two slots.
                if (!commonReward.isOptional) {
                    diyCommonRewardChoose.add(DiyCommonRewardChoose(commonReward, null))
                } else {
                    if (commonReward.isBlank()) {
                        onRewardMissing?.invoke()
                        // forEach is inline, so this return leaves startPurchase itself: one
                        // unchosen optional reward aborts the whole purchase before any request is
                        // built.
                        return
                    } else {
                        diyCommonRewardChoose.add(
                            DiyCommonRewardChoose(
                                null,
                                items.commonReward?.toDiyCommonReward()
                            )
                        )
                    }
                }
            }

            // Nothing is sent when every reward was filtered out or skipped, e.g. a list holding
            // only experience rewards.
            if (diyCommonRewardChoose.isEmpty()) return

            val request = GiftPreOrderRequest(
                diyCommonRewardChoose,
                item.markId,
                item.productId,
                giftType
            )

            // Free and gold-diamond items both use the direct-buy call, which answers with a
            // ReceiveTaskReward; only other pay types go through the pre-order and recharge path.
            if (item.isFreePay() || item.isGdiamondPay()) {
                GiftApi.freeBuyProduct(
                    request,
                    object : OnResponseListener<ReceiveTaskReward>() {
                        override fun onSuccess(taskReward: ReceiveTaskReward?) {
                            // A null reward body skips the dialog, but the refresh, broadcast and
                            // success report below still run.
                            taskReward?.let {
                                AcquisitionDialog.show2(
                                    context,
                                    it,
                                    null
                                )
                            }

                            // The gift type is sent as the payload under the update token.
                            Messenger.getDefault()
                                .send(giftType, "token.update.recharge.gift.info")
                            GooglePlayPayRouter.updateUserMoneyQuietly(context)

                            // Listeners of the game recharge broadcast receive the product id and
                            // recharge type 4 in the message bundle.
                            MessageMediator.sendMsg1(
                                RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS,
                                Message.obtain()
                                    .apply {
                                        data.putString("productId", item.productId)
                                        data.putInt( "rechargeType", 4)
                                    }
                            )
                            GiftReporter.reportEvent("direct_purchase_success", item.markId)
                        }

                        override fun onError(
                            code: Int,
                            error: String?
                        ) {
                            GiftOnError.showErrorTip(
                                context,
                                code
                            )
                        }

                        override fun onServerError(code: Int) {
                            GiftOnError.showErrorTip(context, code)
                        }
                    },
                )
            } else {
                // The loading indicator is shown before the request and each of the three
                // callbacks dismisses it, so every outcome clears it.
                LoadingManager.getInstance().show(context)
                GiftApi.preOrder(
                    request,
                    object : OnResponseListener<Any>() {
                        override fun onError(
                            code: Int,
                            error: String?
                        ) {
                            LoadingManager.getInstance().dismiss()
                            GiftOnError.showErrorTip(
                                context,
                                code
                            )
                        }

                        override fun onServerError(code: Int) {
                            LoadingManager.getInstance().dismiss()
                            GiftOnError.showErrorTip(context, code)
                        }

                        override fun onSuccess(result: Any?) {
                            LoadingManager.getInstance().dismiss()
                            // The current user id goes to the recharge screen as a userId=...
                            // argument, together with the product id.
                            val userId = AccountCenter.newInstance().userId.get().toString()
                            ActivityLauncher.showRechargeMessage(
                                context,
                                item.productId,
                                "userId=$userId"
                            )
                        }
                    },
                )
            }
        }
    }
}
