package com.lanlalin.center.listener.ads

/**
 * Events of a banner ad. The ad services report a loaded banner through onAdsInfo and a closed one
 * through onAdsReady; every method is open and empty, so a listener overrides only the events it
 * handles.
 */
open class AdListener : AdsEventAdapter() {
    open fun onLoadSuccess(info: String) {}
    open fun onClose() {}

    override fun onAdsInfo(info: String) = onLoadSuccess(info)

    override fun onAdsReady() = onClose()
}
