/*
 * Reads payment details from the creation Bundle into read-only properties; a null Bundle leaves
 * each null, and an absent key yields an empty string.
 */
package com.lanlalin.payment.view.enjoypay

import android.app.Application
import android.os.Bundle

import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel

class EnjoyPayVM(app: Application, bundle: Bundle?) :
    BundleViewModel<BaseModel>(app, bundle) {
    val paymentOrderId: String? = bundle?.getString("paymentOrderId", "")

    val payUrl: String? = bundle?.getString("payUrl", "")
    val payChannel: String? = bundle?.getString("payChannel", "")

    val payChannelType: String? = bundle?.getString("payChannelType", "")

    val currency: String? = bundle?.getString("currency", "")

    /**
     * Read from the snake-case key "client_secret", unlike the other keys.
     */
    val clientSecret: String? = bundle?.getString("client_secret", "")

    init {
        initMessenger()
    }

    /**
     * Empty, so the call from init does nothing.
     */
    override fun initMessenger() {}

}
