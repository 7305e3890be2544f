/*
 * Process-wide facade over the ad module's config service. initAvailableService must run first to
 * look the service up from ServiceRouter. Until then, or if the lookup returns null, each action
 * does nothing and each getter returns null, false or a new ObservableField holding false.
 */
package com.lanlalin.center.router.manager

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.IAdsConfigService

object AdsConfigManager {

    private var adsConfigService: IAdsConfigService? = null

    fun initAvailableService() {
        // Calling this again replaces the reference with whatever the router returns now,
        // including null.
        adsConfigService = ServiceRouter.getService("/MaxAds/config/service") as IAdsConfigService?
    }

    fun initAdsService(context: Context) {
        adsConfigService?.initAds(context)
    }

    fun getAdsFragment(): Fragment? {
        return adsConfigService?.getAdsFragment()
    }

    fun getAdsConfigFromData(adData: String): String? {
        return adsConfigService?.getAdsConfig(adData)
    }

    fun getAdsVisibleField(): ObservableField<Boolean> {
        // The fallback is a fresh field on each call, so observers attached to it never see later
        // changes.
        return adsConfigService?.getAdsVisible() ?: return ObservableField(false)
    }

    fun getAdsLoadingField(): ObservableField<Boolean> {
        return adsConfigService?.getLoadingState() ?: return ObservableField(false)
    }

    fun isAdsFeatureEnabled(key: String): Boolean {
        return adsConfigService?.isAdLoaded(key) ?: false
    }

    fun onAdsShown(showId: String) {
        adsConfigService?.recordAdsClick(showId)
    }

    fun preloadAds() {
        adsConfigService?.loadAds()
    }

    fun setAdsEnabled(context: Context, isEnabled: Boolean) {
        adsConfigService?.setAdsEnabled(context, isEnabled)
    }

    fun isAdsSwitchOn(key: String): Boolean {
        return adsConfigService?.isAdsPlacementEnabled(key) ?: false
    }

}
