package com.lanlalin.payment

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.center.router.moduleApi.IPaymentService
import com.lanlalin.center.router.moduleApi.ModuleApiHelper
import com.lanlalin.payment.view.TempThirdPaymentActivity

/**
 * The third-party payment service that PaymentManager looks up: a payment opens
 * TempThirdPaymentActivity with the product, its extras, its type and whether a game asked for it.
 */
@Route(path = "/Payment/services")
class PaymentService : IPaymentService {

    override fun init(context: Context) {
        ModuleApiHelper.init(this, context)
    }

    /** PaymentManager.pay hands on the product, its extras, its type and whether a game asked. */
    override fun pay(context: Context, sku: String, ext: String, type: String, isInGame: Boolean) {
        val intent = Intent(context, TempThirdPaymentActivity::class.java)
            .putExtra("productId", sku)
            .putExtra("ext", ext)
            .putExtra("type", type)
            .putExtra("isInGame", isInGame)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
