/*
 * Supplies the recharge gift list. onLoadData copies the gift list cached in GiftManager, assigns
 * the first six gifts the gold1 to gold6 main images by position, and passes the list to the
 * listener. A null cache yields an empty list. Each gift is wrapped in a
 * RechargeGiftItemViewModel, which reads mainGiftRes for its first slot. Every row binds
 * giftTypeThird to item_recharge_gift_view.
 */
package com.lanlalin.recharge_gift.view

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.recharge_gift.R
import com.lanlalin.recharge_gift.RechargeGiftCodes
import com.lanlalin.recharge_gift.entity.Gift
import com.lanlalin.recharge_gift.manager.GiftManager

class RechargeGiftListViewModel(private val context: Context): DataListModel<Gift>(context) {

    override fun getRefreshToken(): String {
        return "MSG_TOKEN_REFRESH_RECHARGE_GIFT"
    }

    override fun getItemViewModel(item: Gift?): ListItemViewModel<Gift> {
        return RechargeGiftItemViewModel(context, item)
    }

    /**
     * The same variable id and layout are bound for every position.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Gift>) {
        itemBinder.bindItem(RechargeGiftCodes.giftTypeThird, R.layout.item_recharge_gift_view)
    }

    override fun onLoadData(listener: OnResponseListener<List<Gift>>?) {
        val gifts = GiftManager.gifts
        if (gifts != null) {
            // The copy is shallow, so the assignments below change the same Gift objects that
            // GiftManager holds.
            val mutableGifts = gifts.toMutableList()

            // Gifts beyond the sixth keep whatever mainGiftRes they already carry.
            mutableGifts.getOrNull(0)?.apply {
                mainGiftRes = R.drawable.drawable_recharge_gift_gold1
            }
            mutableGifts.getOrNull(1)?.apply {
                mainGiftRes = R.drawable.drawable_recharge_gift_gold2
            }
            mutableGifts.getOrNull(2)?.apply {
                mainGiftRes = R.drawable.drawable_recharge_gift_gold3
            }
            mutableGifts.getOrNull(3)?.apply {
                mainGiftRes = R.drawable.drawable_recharge_gift_gold4
            }
            mutableGifts.getOrNull(4)?.apply {
                mainGiftRes = R.drawable.drawable_recharge_gift_gold5
            }
            mutableGifts.getOrNull(5)?.apply {
                mainGiftRes = R.drawable.drawable_recharge_gift_gold6
            }

            listener?.onSuccess(mutableGifts)
        } else {
            // A null cache still reports success, with no rows.
            listener?.onSuccess(emptyList())
        }
    }
}
