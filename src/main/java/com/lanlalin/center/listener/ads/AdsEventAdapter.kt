/*
 * Base class with empty ad callbacks, so subclasses override only the ad events they need.
 */
package com.lanlalin.center.listener.ads

open class AdsEventAdapter {
    open fun onAdsReady() {}
    open fun onAdsInfo(info: String) {}
}
