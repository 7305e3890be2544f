package com.lanlalin.vip.view.fragment.main

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AppInfoCenter

/**
 * The VIP types the subscription tab offers, in the order the app config lists them, with the
 * type shown now. Empty when the config lists none (hasVipList is then false).
 */
class VipProductItemView(
    context: Context,
    val selectedVipType: ObservableField<Int>,
    val hasVipList: ObservableField<Boolean>
) {
    val vipTypes: List<Int> = AppInfoCenter.newInstance().appConfig.vipList ?: emptyList()
}
