/*
 * Payment module lifecycle hook: onCreate initializes the payment service through PaymentManager,
 * and onDestroy does nothing.
 */
package com.lanlalin.payment

import android.app.Application

import com.lanlalin.center.router.manager.PaymentManager
import com.lanlalin.center.router.moduleApplication.ModuleApplication

class PaymentApp : ModuleApplication {
    override fun onCreate(application: Application) {
        PaymentManager.initPaymentService()
    }

    override fun onDestroy(application: Application) {
    }
}
