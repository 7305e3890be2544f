/*
 * Loads the purchase items for one gift type and keeps the last list so that purchase messages can
 * update it locally. onLoadData either returns that kept list once after a purchase, or fetches
 * from GiftApi. After a fetch it stores the result, broadcasts the summed red-point count and
 * updates the voucher holder. Messenger handlers registered at construction react to purchase and
 * info-update messages by sending a refresh message to this model's token. onDestroy removes those
 * handlers.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.gift.GiftCodeConstants
import com.lanlalin.gift.R
import com.lanlalin.gift.entity.DirectPurchaseItemResp
import com.lanlalin.gift.web.GiftApi

open class DirectPurchaseListModel(
    context: Context,
    private val giftType: String,
    private val limitExceeded: Boolean = false
) : DataListModel<DailyItem>(context) {

    private var itemList: List<DailyItem>? = null
    // When set, the next load serves the locally updated list instead of requesting it again
    private var needRefresh = false

    init {
        registerMessages()
    }

    override fun getRefreshToken(): String {
        // With giftType "daily" the token is "token.update.recharge.gift.info.daily", so each gift
        // type has its own refresh channel.
        return "token.update.recharge.gift.info.$giftType"
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<DailyItem>) {
        itemBinder.bindItem(GiftCodeConstants.CODE_THREE, R.layout.gift_purchase_item_view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewModel(item: DailyItem): ListItemViewModel<DailyItem> {
        return DailyPurchaseItemViewModel(context, giftType, item, limitExceeded)
    }

    override fun onLoadData(listener: OnResponseListener<List<DailyItem>>) {
        // needRefresh is cleared before the kept list is returned, so only one load skips the
        // network call.
        if (needRefresh) {
            needRefresh = false
            listener.onSuccess(itemList)
        } else {
            GiftApi.getDirectPurchaseItemInfo(context, giftType, object : OnResponseListener<DirectPurchaseItemResp>() {
                override fun onSuccess(t: DirectPurchaseItemResp?) {
                    // The list is stored before the listener receives it, so a later purchase
                    // message increments counts on the same list the listener received.
                    setItemList(t?.itemList)
                    listener.onSuccess(t?.itemList)
                    dispatchResponse(this@DirectPurchaseListModel, t)
                    DressVoucherInfoHolder.updateVoucher(context)
                }

                // On failure the error is passed to the listener and itemList keeps its previous value.
                override fun onError(code: Int, message: String?) {
                    listener.onError(code, message)
                }

                override fun onServerError(code: Int) {
                    listener.onServerError(code)
                }
            })
        }
    }

    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun registerMessages() {
        Messenger.getDefault().registerByObject(this, "token.update.recharge.gift.status", String::class.java) { productId ->
            onPurchased(this, productId)
        }

        Messenger.getDefault().registerByObject(this, "token.update.recharge.gift.info", String::class.java) { type ->
            onInfoUpdated(this, type)
        }
    }

    companion object {
        private fun onPurchased(model: DirectPurchaseListModel, productId: String?) {
            // Each item whose productId matches gets currentBuyCount incremented (2 becomes 3) and
            // causes a refresh message. needRefresh is set before that send. With no match or no
            // list yet, nothing is sent.
            model.itemList?.forEach {
                if (it.productId == productId) {
                    it.currentBuyCount++
                    model.needRefresh = true
                    Messenger.getDefault().send(RefreshMsg.create(), model.refreshToken)
                }
            }
        }

        private fun onInfoUpdated(model: DirectPurchaseListModel, type: String) {
            // Matching is by substring: for giftType "daily", a type of "daily,weekly" triggers a
            // refresh. The VIP info update runs whether or not the type matches.
            if (type.contains(model.giftType)) {
                Messenger.getDefault().send(RefreshMsg.create(), model.refreshToken)
            }
            GooglePlayPayRouter.updateVipInfo(model.context)
        }

        private fun dispatchResponse(model: DirectPurchaseListModel, resp: DirectPurchaseItemResp?) {
            // Red points of 1, 0 and 2 give a total of 3. A null response or list gives 0, which
            // is still sent with the gift type.
            val total = resp?.itemList?.sumBy { it.redPoint } ?: 0
            Messenger.getDefault().send(Pair<String, Int>(model.giftType, total), "token.update.recharge.gift.red.point")
        }
    }

    /**
     * Replaces the kept list that purchase messages update and that a pending refresh returns.
     */
    fun setItemList(itemList: List<DailyItem>?) {
        this.itemList = itemList
    }
}
