/*
 * Runs as a WorkManager job that sends a stored Play purchase to the server through RechargeRouter
 * and settles the job from the response listener. On success it consumes the purchase, refreshes
 * the account's golds, diamonds and gDiamonds, reports an event, shows a toast and broadcasts a
 * message. A server error retries, and any other error ends the job as successful.
 */
package com.lanlalin.center.worker

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.android.billingclient.api.Purchase
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.gson.Gson
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.RechargeEntity
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.router.moduleInfo.pay.BuyParam
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.libres.R

class RetryRechargeJob(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    var context: Context = context
        private set
    val tag = "GooglePayRec"
    override fun startWork(): ListenableFuture<Result> {
        val future = SettableFuture.create<Result>()
        try {
            Log.d(tag, "RetryRechargeJob startWork ($runAttemptCount times) ")
            // Attempts 0, 1 and 2 call the server, and the fourth run fails at once.
            if (runAttemptCount >= 3) {
                future.set(Result.failure())
                return future
            }
            val purchaseString = inputData.getString("purchaseObject")
            val gameType = inputData.getString("gameType")
            val purchase = Gson().fromJson(purchaseString, Purchase::class.java)
            val params = BuyParam(purchase)
            RechargeRouter.recharge(context, params, gameType, object : OnResponseListener<RechargeEntity?>() {
                override fun onServerError(code: Int) {
                    Log.d(tag, "validateAtServer - token: Recharge ServerError. code:$code retrying")
                    // Server-side failures are the only case that schedules another attempt.
                    future.set(Result.retry())
                }

                override fun onSuccess(entity: RechargeEntity?) {
                    Log.d(tag, "validateAtServer -: Recharge Success. Now consumeAsync " + purchase.products[0] + " ")
                    // The purchase is consumed only after the server accepts the recharge, or on
                    // error 5003 below.
                    GooglePlayPayRouter.consumeAsync(purchase, false)
                    // The balances, the saved account info and the event report depend on a
                    // non-null entity, while consumption, success and the toast do not.
                    if (entity != null) {
                        AccountCenter.newInstance().golds.set(entity.golds)
                        AccountCenter.newInstance().diamonds.set(entity.diamonds)
                        AccountCenter.newInstance().gDiamonds.set(entity.getgDiamonds())
                        AccountCenter.putAccountInfo()
                        // The event is tagged with the first SKU of the purchase.
                        ReportDataAdapter.onEvent(context, "topup_dia_consume_suc", purchase.skus[0])
                    }
                    future.set(Result.success())
                    AppToastUtils.showLongPositiveTipToast(context, R.string.base_recharge_success)
                    Messenger.getDefault().send<Boolean>(true, "token.ads.ref.remote.ads.setting.config")
                }

                override fun onError(code: Int, message: String) {
                    Log.d(tag, "validateAtServer token:- code:$code")
                    // Error 5003 is the only code that also consumes the purchase.
                    if (code == 5003) {
                        GooglePlayPayRouter.consumeAsync(purchase, false)
                    }
                    // Every onError code finishes the job as success, so no further attempt is
                    // made.
                    future.set(Result.success())
                }
            })
        } catch (e: SQLiteCantOpenDatabaseException) {
            // A database that cannot be opened is treated as transient, so the job retries and the
            // error is reported.
            future.set(Result.retry())
            ReportDataAdapter.onError(BaseApplication.getContext(), e)
        }
        return future
    }
}
