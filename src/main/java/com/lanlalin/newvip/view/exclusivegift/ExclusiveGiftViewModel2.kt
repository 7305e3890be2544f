/*
 * Drives the exclusive gift list for one VIP level. It loads the level's items through
 * VipGiftLoader when constructed, and loads them again whenever a matching
 * "token.update.recharge.vip.gift.info" message arrives. The first successful load creates an
 * ExclusiveGiftAdapter, and later loads pass their list to that adapter's updateDailyItems. The
 * Messenger registration made in init is removed in onDestroy.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.newvip.entity.VipGiftItemResp
import com.lanlalin.newvip.web.NewVipOnError

open class ExclusiveGiftViewModel2(
    context: Context,
    val viewModel: ViewModel,
    val level: Int,
    val activityId: String?,
) : ListItemViewModel<Int?>(context, level) {
    val giftItems: ObservableField<ExclusiveGiftAdapter> = ObservableField()

    init {
        initMessenger()
        initData()
    }

    // Reloads the gift items only when the update concerns this level
    private fun refreshOnTokenUpdate(s: String) {
        // For level 3, a reload happens on exactly "lifelong.3" or on any message containing
        // "lifetimepack.vip3". Because that second test is a contains match, a message with
        // "lifetimepack.vip31" also passes.
        if (s != "lifelong.$level" && !s.contains("lifetimepack.vip$level")) {
            return
        }
        initData()
    }

    private fun initData() {
        VipGiftLoader.fetchGiftItems(
            level,
            viewModel,
            object : OnResponseListener<VipGiftItemResp>() {
                override fun onSuccess(resp: VipGiftItemResp?) {
                    // A null response or a null itemList leaves the current adapter untouched.
                    resp?.let {
                        it.itemList?.let { itemList ->
                            if (giftItems.get() == null) {
                                giftItems.set(
                                    ExclusiveGiftAdapter(
                                        context, viewModel, activityId, level,
                                        "lifelong",
                                        itemList.toMutableList(),
                                        { (giftItems.get() as ExclusiveGiftAdapter?)?.notifyItemChanged(it) })
                                )
                            } else {
                                (giftItems.get() as ExclusiveGiftAdapter?)?.updateDailyItems(itemList.toMutableList())
                            }
                        }
                    }
                }

                // Errors only show a tip for the code and are not retried; the next matching
                // message triggers another load.
                override fun onError(code: Int, message: String?) {
                    NewVipOnError.showErrorTip(code)
                }

                override fun onServerError(code: Int) {
                    NewVipOnError.showErrorTip(code)
                }
            })
    }

    private fun initMessenger() {
        // Registering with this as the key is what lets unregister(this) in onDestroy remove the
        // handler.
        Messenger.getDefault().registerByObject(
            this,
            "token.update.recharge.vip.gift.info",
            String::class.java
        ) {
            refreshOnTokenUpdate(it)
        }
    }

    override fun onDestroy() {
        // Unregistering first stops messages from starting a new load during teardown.
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

}
