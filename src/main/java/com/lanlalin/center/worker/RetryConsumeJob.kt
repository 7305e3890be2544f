/*
 * Runs as a WorkManager job that rebuilds a Play purchase from its JSON input and asks
 * GooglePlayPayRouter to consume it again. It completes the returned future from the router's
 * callback.
 */
package com.lanlalin.center.worker

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.gson.Gson
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

class RetryConsumeJob(
    private var applicationContext: Context,
    params: WorkerParameters
) : ListenableWorker(
    applicationContext,
    params
) {
    private val TAG = "GooglePayJob"
    override fun startWork(): ListenableFuture<Result> {
        // startWork returns this future at once, and WorkManager waits until one of the branches
        // below sets it.
        val future = SettableFuture.create<Result>()
        try {
            val purchaseString = inputData.getString("purchaseObject")
            val purchase = Gson().fromJson(purchaseString, Purchase::class.java)
            val showDialog = inputData.getBoolean("show_dialog", false)
            Log.d(TAG, "RetryConsumeJob startWork ($runAttemptCount times) ${purchase.purchaseToken}")
            // runAttemptCount starts at 0, so the consume call runs on attempts 0 and 1, and the
            // third run fails without trying.
            if (runAttemptCount >= 2) {
                Log.d(TAG, "start consume work ($runAttemptCount times) Failed. Stop")
                future.set(Result.failure())
                return future
            }
            // A null or non-OK billing response code asks WorkManager to run the job again after
            // backoff.
            GooglePlayPayRouter.retryConsumeOnFailure(purchase, showDialog) { result ->
                if (result == null || result != BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "RetryConsumeJob retry ($runAttemptCount times)")
                    future.set(Result.retry())
                } else {
                    Log.d(TAG, "RetryConsumeJob success ($runAttemptCount times)")
                    future.set(Result.success())
                }
            }
        } catch (e: SQLiteCantOpenDatabaseException) {
            // A database that cannot be opened counts as transient, so the job retries and the
            // error is reported.
            future.set(Result.retry())
            ReportDataAdapter.onError(BaseApplication.getContext(), e)
        }
        return future
    }
}
