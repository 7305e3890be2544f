/*
 * Holds ad badge data fetched from the server and mirrors its adActivity and adActivityStatus
 * flags into observable booleans for data binding. fetchAdBadge replaces the data on success, and
 * setAdActivity changes one flag locally. Both then call refreshObservables. setBadgeData alone
 * does not update the observables, and null data makes both flags read as off.
 */
package com.lanlalin.ads.business.utils

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.ads.business.entity.AdBadgeData
import com.lanlalin.ads.business.web.AdConfigRuleApi
import com.lanlalin.common.base.web.OnResponseListener

object AdBadgeManager {
    /**
     * Both flags start at 0, which matches the observables' initial false.
     */
    private var badgeData: AdBadgeData? = AdBadgeData(0, 0, 0)
    private val adActivityObservable = ObservableField(false)
    private val adActivityStatusObservable = ObservableField(false)

    fun setBadgeData(data: AdBadgeData?) {
        badgeData = data
    }

    fun getAdActivityObservable(): ObservableField<Boolean> {
        return adActivityObservable
    }

    fun setAdActivity(status: Boolean) {
        // When badgeData is null, the write is skipped but the refresh still runs, leaving both
        // observables false.
        badgeData?.adActivity = if (status) 1 else 0
        refreshObservables()
    }

    fun getAdActivityStatusObservable(): ObservableField<Boolean> {
        return adActivityStatusObservable
    }

    fun isAdActivityOn(): Boolean {
        val data = badgeData
        return data != null && data.adActivity != 0
    }

    fun isAdActivityStatusOn(): Boolean {
        val data = badgeData
        return data != null && data.adActivityStatus != 0
    }

    fun fetchAdBadge(
        context: Context,
        onResponse: OnResponseListener<AdBadgeData>? = null
    ) {
        // Errors are ignored and onResponse is not called on failure. On success it is notified
        // only after the data and observables are updated.
        AdConfigRuleApi.getAdBadge(context, object : OnResponseListener<AdBadgeData>() {
            override fun onError(code: Int, vm: String?) {
            }

            override fun onServerError(code: Int) {
            }

            override fun onSuccess(result: AdBadgeData?) {
                setBadgeData(result)
                refreshObservables()
                onResponse?.onSuccess(result)
            }

        })
    }

    private fun refreshObservables() {
        adActivityObservable.set(isAdActivityOn())
        adActivityStatusObservable.set(isAdActivityStatusOn())
    }
}
