/*
 * Keeps one process-wide list of recharge result listeners and routes purchase events to them by
 * product id. Listeners are added through addRechargeResultCallback, either one at a time or in
 * bulk by registerGiftCallbacks, which builds one RechargeResultHandler per product classifier.
 * Each query or notify call walks the list in insertion order and asks every listener's
 * isValidProduct whether it claims the id. Only the listeners that claim it receive the event.
 * Handlers must be registered before events arrive, because nothing is buffered for listeners
 * added later.
 */
package com.lanlalin.center.utils.recharge

import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.manager.RechargeProductClassifier
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils

object RechargeResultCallbackManager {
    /**
     * The list only grows, since nothing removes entries. The same listener may appear more than
     * once, and it then receives each event once per entry.
     */
    private val callbacks = mutableListOf<RechargeResultListener>()

    /**
     * Appends without checking for duplicates, so the order of addition is also the order in which
     * notifications are delivered.
     */
    @JvmStatic
    fun addRechargeResultCallback(rechargeResultCallback: RechargeResultListener) {
        logDebug("addRechargeResultCallback:$rechargeResultCallback")
        callbacks.add(rechargeResultCallback)
    }

    @JvmStatic
    fun isRechargeProduct(productId: String): Boolean {
        logDebug("isRechargeProduct:$productId")
        // Returns false when no listener is registered, and stops at the first listener that
        // claims the id.
        return callbacks.any { it.isValidProduct(productId) }
    }

    /**
     * isSuccess is forwarded unchanged, so this path also runs for failed recharges. A null reward
     * is passed on as it is.
     */
    @JvmStatic
    fun notifyRechargeSuccess(productId: String, reward: ReceiveTaskReward?, isSuccess: Boolean) {
        logDebug("onRechargeSuccess:$productId")
        // Every claiming listener is called, not just the first one, so an id matched by two
        // classifiers triggers both handlers.
        callbacks.forEach { callback ->
            if (callback.isValidProduct(productId)) {
                callback.onRechargeSuccess(productId, reward, isSuccess)
            }
        }
    }

    @JvmStatic
    fun notifyPaySuccess(productId: String, isSuccess: Boolean) {
        logDebug("onPaySuccess:$productId")
        // Uses the same filter as notifyRechargeSuccess, but calls onPaySuccess and passes no
        // reward.
        callbacks.forEach { callback ->
            if (callback.isValidProduct(productId)) {
                callback.onPaySuccess(productId, isSuccess)
            }
        }
    }

    @JvmStatic
    fun notifyConsumeSuccess(productId: String, isSuccess: Boolean) {
        logDebug("onConsumeSuccess:$productId")
        // Uses the same filter again, calling onConsumeSuccess on every listener that claims the
        // product id.
        callbacks.forEach { callback ->
            if (callback.isValidProduct(productId)) {
                callback.onConsumeSuccess(productId, isSuccess)
            }
        }
    }

    private fun logDebug(message: String) {
        // A fixed tag groups every message from this manager under one name in the sandbox log.
        SandboxLogUtils.tag("RechargeResultCallbackManager").d(message)
    }

    // Registers one handler per kind of recharge product.
    fun registerGiftCallbacks() {
        // Unlike the other entry points, this method is not @JvmStatic, so Java callers must reach
        // it through INSTANCE. Calling it twice registers every handler twice, which doubles each
        // notification.
        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isDiamond(productId) },
            successMessenger = "token.app.recharge.success",
            failedMessenger = "recharge.finish",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        // The success and failed keys here are the reverse of the diamond handler's pair.
        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isCube(productId) },
            successMessenger = "recharge.finish",
            failedMessenger = "token.app.recharge.success",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isMonthCard(productId) },
            successMessenger = "token.app.recharge.success",
            failedMessenger = "recharge.finish",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        // The success and failed keys name the buy-up dialog and info refresh rather than the
        // generic recharge keys.
        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isWorldCupGift(productId) },
            successMessenger = "token.open.reward.dialog.in.buy.up",
            failedMessenger = "token.refresh.add.up.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isVoucher(productId) },
            successMessenger = "token.app.recharge.success",
            failedMessenger = "recharge.finish",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isCoupon(productId) },
            successMessenger = "token.open.reward.dialog.in.recharge.limited.gift",
            failedMessenger = "token.update.recharge.limited.gift.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isPeriodicGift(productId) },
            successMessenger = "token.open.reward.dialog.in.recharge.gift",
            failedMessenger = "token.update.recharge.gift.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { binding ->
                Messenger.getDefault().send(binding, "token.update.recharge.gift.status")
            },
            null
        ))

        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isLifetimePack(productId) },
            successMessenger = "token.open.reward.dialog.in.recharge.vip.gift",
            failedMessenger = "token.update.recharge.vip.gift.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))
        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isDoubleCube(productId) },
            successMessenger = "token.open.reward.dialog.in.recharge.limited.gift",
            failedMessenger = "token.update.recharge.limited.gift.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))
        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isLimitGiftBag(productId) },
            successMessenger = "token.open.reward.dialog.in.recharge.limited.gift",
            failedMessenger = "token.update.recharge.limited.gift.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        // For this handler the success key equals the result key. The game and Gcube growth-fund
        // handlers are configured identically apart from their product checker.
        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isGrowthFundGame(productId) },
            successMessenger = "token.update.recharge.gift.status",
            failedMessenger = "token.update.growth.fund.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))

        addRechargeResultCallback(RechargeResultHandler(
            validProductChecker = { productId -> RechargeProductClassifier.isGrowthFundGcube(productId) },
            successMessenger = "token.update.recharge.gift.status",
            failedMessenger = "token.update.growth.fund.info",
            resultMessenger = "token.update.recharge.gift.status",
            null,
            onDefault = { },
            null
        ))
    }
}
