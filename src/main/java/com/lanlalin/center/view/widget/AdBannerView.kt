/*
 * Shows a banner ad inside this FrameLayout only while the ads switch for its placeholder key is
 * on, and hides the view otherwise. A load starts from `loadAd` or from the `placeholderKey`
 * binding adapter. Both check the switch, store the key and call `showAd`, which uses the loaded
 * flag so a view requests an ad once unless `setLoaded(false)` is called. The ad listener reports
 * close and load-success events with the placeholder and hides or shows the view to match.
 */
package com.lanlalin.center.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.lanlalin.center.extension.hide
import com.lanlalin.center.extension.show
import com.lanlalin.center.router.manager.AdsConfigManager
import com.lanlalin.center.router.manager.AdsManager2
import com.lanlalin.center.listener.ads.AdListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils
import java.util.LinkedHashMap
import java.util.UUID

class AdBannerView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    /**
     * Key last accepted by `loadAd` or the binding adapter; `onWindowFocusChanged` rechecks the
     * switch with it.
     */
    var placeholderKey = ""
    /**
     * Set to true by `showAd` before the request starts, so later calls return early even while
     * the first load is pending.
     */
    private var loaded = false
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        SandboxLogUtils.tag("robin_test").d("onWindowFocusChanged")
        // Only hides on a focus change when the switch is off; nothing here shows the view again.
        if (!AdsConfigManager.isAdsSwitchOn(placeholderKey)) {
            this@AdBannerView.hide()
        }
    }

    fun loadAd(key: String?, shape: String? = null) {
        // A null key is checked and stored as an empty string.
        if (!AdsConfigManager.isAdsSwitchOn(key ?: "")) {
            this@AdBannerView.hide()
            return
        }
        placeholderKey = key ?: ""
        showAd(this@AdBannerView, key, shape)
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    companion object {
        fun showAd(view: AdBannerView, placeholderKey: String?, shape: String? = null) {
            if (view.isLoaded()) {
                return
            }
            view.setLoaded(true)
            // A fresh random id for each request, passed to `loadBannerAd` as a string.
            val uuid = UUID.randomUUID()
            // Keeps the child views added by the ad from taking focus.
            view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            AdsManager2.loadBannerAd(view.context, view, object : AdListener() {
                override fun onClose() {
                    super.onClose()
                    reportEvent(view.context, "ads_banner_close", placeholderKey)
                    view.hide()
                }

                override fun onLoadSuccess(info: String) {
                    super.onLoadSuccess(info)
                    reportEvent(view.context, "ads_banner_loaded_success", placeholderKey)
                    view.show()
                }
            }, uuid.toString(), shape)
        }


        /**
         * A null context drops the event; otherwise only the non-null placeholder and msg go into
         * the map, so an event with neither sends an empty map.
         */
        fun reportEvent(context: Context?, event: String, placeholder: String? = null, msg: String? = null) {
            if (context == null) {
                return
            }
            val map = LinkedHashMap<String, String>()
            if (placeholder != null) {
                map["placeholder"] = placeholder
            }
            if (msg != null) {
                map["msg"] = msg
            }
            ReportDataAdapter.onEvent(context, event, map)
        }

        /**
         * Data binding entry for the `placeholderKey` attribute, using the same checks as
         * `loadAd`; it passes no shape, so `showAd` gets null.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["placeholderKey"])
        fun adBannerInfo(view: AdBannerView, placeholderKey: String?) {
            if (!AdsConfigManager.isAdsSwitchOn(placeholderKey ?: "")) {
                view.hide()
                return
            }
            view.placeholderKey = placeholderKey ?: ""
            showAd(view, placeholderKey)
        }
    }

}
