/*
 * Declares the ads contract a module exposes as an IBaseService: loading and querying ads by key
 * or placement, enabling them per context, recording click events, and observable visibility and
 * loading flags for binding.
 */
package com.lanlalin.center.router.moduleApi

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment

interface IAdsConfigService : IBaseService {

    fun isAdLoaded(key: String) : Boolean

    fun getAdsConfig(key: String) : String?

    fun getAdsFragment(): Fragment

    fun setAdsEnabled(context: Context, isEnabled: Boolean)

    fun initAds(context: Context)

    fun recordAdsClick(event: String?)

    fun getAdsVisible(): ObservableField<Boolean>

    fun getLoadingState(): ObservableField<Boolean>

    fun loadAds()

    fun isAdsPlacementEnabled(placement: String): Boolean
}
