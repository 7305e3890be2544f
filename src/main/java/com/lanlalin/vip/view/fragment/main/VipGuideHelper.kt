package com.lanlalin.vip.view.fragment.main

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.utils.SharedUtils

/**
 * The subscription hint of the VIP page: shown the first time the page opens, then not again.
 */
object VipGuideHelper {

    private const val KEY_SUBSCRIBE_HINT_SHOWN = "vip.subscribe.hint.shown"

    fun showGuideIfNeeded(context: Context, showSubscribeHint: ObservableField<Boolean>) {
        val shown = SharedUtils.getBoolean(context, KEY_SUBSCRIBE_HINT_SHOWN, false)
        showSubscribeHint.set(!shown)
        if (!shown) {
            SharedUtils.putBoolean(context, KEY_SUBSCRIBE_HINT_SHOWN, true)
        }
    }
}
