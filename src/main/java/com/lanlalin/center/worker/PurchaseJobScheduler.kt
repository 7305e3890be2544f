/*
 * Queues WorkManager jobs that retry consuming or server-validating a Play purchase once the
 * device has a network connection. Each job carries the purchase as Gson JSON in its input data
 * and is named by the purchase token. RetryConsumeJob and RetryRechargeJob read it back under the
 * same keys.
 */
package com.lanlalin.center.worker

import android.util.Log

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.lanlalin.common.base.app.BaseApplication

import java.util.concurrent.TimeUnit

object PurchaseJobScheduler {
    private const val TAG = "GooglePayJob"
    private fun serializePurchase(purchase: Purchase): String {
        return Gson().toJson(purchase)
    }

    /**
     * KEEP ignores a new request while work with the same name is still pending or running; since
     * both job kinds use the token as the name, the first one queued for a purchase wins.
     */
    private fun enqueueUniqueWork(uniqueWorkName: String, workRequest: OneTimeWorkRequest) {
        WorkManager.getInstance(BaseApplication.getContext())
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, workRequest)
    }

    fun enqueueConsumeJob(purchase: Purchase, showDialog: Boolean) {
        Log.d(TAG, "enqueue consume job " + purchase.purchaseToken)
        // These keys must stay equal to the ones RetryConsumeJob reads.
        val data = Data.Builder()
                .putString("purchaseObject", serializePurchase(purchase))
                .putBoolean("show_dialog", showDialog)
                .build()
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        // Linear backoff grows the wait by this step on each attempt; WorkManager raises any delay
        // below its ten-second minimum to that minimum.
        val retryWork = OneTimeWorkRequest.Builder(RetryConsumeJob::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 500, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()
        enqueueUniqueWork(purchase.purchaseToken, retryWork)
    }

    fun enqueueRechargeJob(gameType: String, purchase: Purchase) {
        Log.d(TAG, "enqueue recharge job " + purchase.purchaseToken)
        val data = Data.Builder()
                .putString("purchaseObject", serializePurchase(purchase))
                .putString("gameType", gameType)
                .build()
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val retryWork = OneTimeWorkRequest.Builder(RetryRechargeJob::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
                .setInputData(data)
                .build()
        enqueueUniqueWork(purchase.purchaseToken, retryWork)
    }
}
