/*
 * Forwards purchase requests to the payment module service looked up from ServiceRouter.
 * initPaymentService must run before pay, which does nothing while the service is null.
 */
package com.lanlalin.center.router.manager

import android.content.Context
import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.IPaymentService

object PaymentManager {

    private var paymentService: IPaymentService? = null

    fun initPaymentService() {
        paymentService = ServiceRouter.getService("/Payment/services") as IPaymentService?
    }

    fun pay(context: Context, sku: String, ext: String, type: String, isSubscription: Boolean) {
        paymentService?.pay(context, sku, ext, type, isSubscription)
    }


}
