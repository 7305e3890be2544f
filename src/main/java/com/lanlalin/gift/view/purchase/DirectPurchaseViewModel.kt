/*
 * Drives the direct-purchase screen. On construction it registers two messenger handlers and
 * requests the tab list. On success it creates tab view models through addTabs and then replaces
 * tabList with the response's tabs. Choosing a tab index sets selectedType to that tab's type.
 * Red-point pairs sent by list models arrive in selectedTab as a new DirectPurchaseTab, and reward
 * messages open an AcquisitionDialog. onDestroy removes the handlers.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gift.GiftCodeConstants
import com.lanlalin.gift.R
import com.lanlalin.gift.entity.DirectPurchaseResp
import com.lanlalin.gift.entity.DirectPurchaseTab
import com.lanlalin.gift.web.GiftApi
import me.tatarka.bindingcollectionadapter2.ItemBinding
import rx.functions.Action1

open class DirectPurchaseViewModel(val context: Context) : ViewModel() {

    /**
     * "daily" is the selected type until a tab is chosen.
     */
    val selectedType = ObservableField("daily")
    val selectedTabIndex = ObservableField<Int>(R.id.vp_content)
    val selectedTab = ObservableField<DirectPurchaseTab>()

    val tabList: ObservableList<DirectPurchaseTab?> = ObservableArrayList()
    val tabViewModels: ObservableList<DirectPurchaseTabViewModel> = ObservableArrayList()

    open val itemBinding: ItemBinding<ListItemViewModel<*>> = ItemBinding.of<ListItemViewModel<*>> { binding, _, _ ->
        binding.set(GiftCodeConstants.CODE_THREE, R.layout.gift_fragment_purchase_content)
    }

    /**
     * The index must lie within tabList; a null tab at that index sets selectedType to null.
     */
    val tabSelectCommand = ReplyCommand<Int>(Action1 { selectedType.set(tabList[it]?.type) })

    init {
        initMessenger()
        GiftApi.getDirectPurchaseInfo(context, object : OnResponseListener<DirectPurchaseResp>() {
            override fun onSuccess(t: DirectPurchaseResp?) {
                // Tab view models are created before tabList changes; a null response changes
                // neither.
                addTabs(t)
                t?.tabList?.let {
                    tabList.clear()
                    tabList.addAll(it)
                }
            }

            // Errors leave both tab lists as they were, which is empty on first load.
            override fun onError(code: Int, message: String?) {
                // Not handled
            }

            override fun onServerError(code: Int) {
                // Not handled
            }
        })
    }

    private fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.open.reward.dialog.in.recharge.gift", ReceiveTaskReward::class.java) { reward ->
            AcquisitionDialog.show2(context, reward, null)
        }

        // The payload is cast without a check: first must be a String and second an Int, as
        // DirectPurchaseListModel sends them, or the cast throws.
        Messenger.getDefault().registerByObject(this, "token.update.recharge.gift.red.point", Pair::class.java) { pair ->
            selectedTab.set(DirectPurchaseTab(type = pair.first as String, redPoint = pair.second as Int))
        }
    }

    open fun addTabs(resp: DirectPurchaseResp?) {
        resp?.tabList?.forEach {
            it?.type?.let { t ->
                tabViewModels.add(DirectPurchaseTabViewModel(context, t))
            }
        }
    }

    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }
}
