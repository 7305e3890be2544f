/*
 * Two entry points forward, argument by argument, to ThirdPartyPaymentReporter.reportEvent.
 */
package com.lanlalin.businessevent.xsolla

/**
 * The third-party payment events of the payment pages, reported through ThirdPartyPaymentReporter.
 */
object BusinessEventTracker {

    fun trackEvent(
        subEvent: String, sku: String, resultCode: Int? = null, msg: String? = null,
        ext: String? = null, type: String? = null, inGame: Boolean? = false,
    ) {
        ThirdPartyPaymentReporter.reportEvent(subEvent, sku, resultCode, msg, ext, type, inGame)
    }

    fun trackPaymentEvent(
        type: String, paymentChannel: String, errorCode: Int? = null, errorMessage: String? = null,
        extInfo: String? = null, paymentCenter: String? = null, isInGame: Boolean? = false,
    ) {
        // Arguments pass by position: type fills the sub-event slot, paymentChannel the sku slot
        // and paymentCenter the type slot. isInGame defaults to false, but an explicit null passes
        // through.
        ThirdPartyPaymentReporter.reportEvent(type, paymentChannel, errorCode, errorMessage, extInfo, paymentCenter, isInGame)
    }
}
