package com.lanlalin.center.worker

import com.android.billingclient.api.Purchase

/**
 * The retry of a purchase the server has not validated yet, as the pay module starts it: the
 * work is RetryRechargeJob, scheduled by PurchaseJobScheduler.
 */
class RechargeRetryWorker private constructor() {

    companion object {
        fun enqueueRetry(gameType: String?, purchase: Purchase) {
            PurchaseJobScheduler.enqueueRechargeJob(gameType ?: "", purchase)
        }
    }
}
