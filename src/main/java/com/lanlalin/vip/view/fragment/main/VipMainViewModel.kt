package com.lanlalin.vip.view.fragment.main

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.googlepay.R

/**
 * One VIP type's page of the subscription tab: its name, whether the user subscribes to it and
 * until when it runs. The subscription and expiry fields are the tab's own, shared with it. On
 * the privilege centre's card (VipPrivilegeBinding) the same fields go by the card's names, and
 * its price button runs onClickCommand.
 */
class VipMainViewModel(
    context: Context,
    val vipType: Int,
    val subscribed: ObservableField<Boolean>,
    val expiredAt: ObservableField<String>,
    val hasVipList: ObservableField<Boolean>,
    val showSubscribeHint: ObservableField<Boolean>
) : ViewModel() {

    val title = ObservableField(context.getString(R.string.vip_type_name, vipType))

    @JvmField val privilegeSubscribed = subscribed
    @JvmField val validPeriod = expiredAt
    @JvmField val enabledFlag = hasVipList
    @JvmField val subscribedState = showSubscribeHint
    @JvmField var onClickCommand: ReplyCommand<*>? = null

    fun getItem(): Int = vipType
}
