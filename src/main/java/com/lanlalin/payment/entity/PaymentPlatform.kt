/*
 * Source-only annotation holding string constants that name payment platforms. Only the constants
 * remain after compilation.
 */
package com.lanlalin.payment.entity

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentPlatform {
    companion object {
        const val NATURAL_GOOGLE = "NATURAL"
        const val XSOLLA = "XSOLLA"
        const val HAI_PAY = "HAIPAY"
        const val ENJOY_PAY = "ENJOYPAY"
        const val PAYER_MAX = "PAYERMAX"
        const val AIRWALLEX = "AIRWALLEX"
    }
}
