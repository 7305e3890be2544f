/*
 * Works like GcubeRewardListModel. setItems replaces a stored reward list and sends a refresh, and
 * onLoadData returns that list. Here each item uses LimitedGiftViewModel and the newer item
 * layout, and the item at position 1 is marked selected when it is bound.
 */
package com.lanlalin.gift.view.limited

import android.content.Context
import com.lanlalin.center.entity.Reward
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.gift.GiftCodeConstants
import com.lanlalin.gift.R

class NewGcubeRewardListModel(context: Context) : DataListModel<Reward>(context) {

    private val items = ArrayList<Reward>()

    /**
     * Returns the same refresh token string as GcubeRewardListModel.
     */
    override fun getRefreshToken(): String {
        return "token.refresh.dialog.gcube.list"
    }

    override fun getItemViewModel(item: Reward): ListItemViewModel<Reward> {
        // Each reward gets its own LimitedGiftViewModel, whose selected field onItemBind may set.
        return LimitedGiftViewModel(context, item)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Reward>?) {

        // Only position 1, the second reward, is ever set to selected here; no position is cleared
        // back to false.
        if (item is LimitedGiftViewModel && position == 1) {
            item.selected.set(true)
        }

        itemBinder.bindItem(
            GiftCodeConstants.CODE_THREE, R.layout.app_dialog_gcube_item_list_new
        )
    }

    /**
     * Answers at once with the internal list itself, so it always reflects what setItems stored
     * last.
     */
    override fun onLoadData(onResponseListener: OnResponseListener<List<Reward>>?) {
        onResponseListener?.onSuccess(items)
    }

    /**
     * A null list leaves the items unchanged and sends no refresh; an empty list clears them and
     * still refreshes.
     */
    fun setItems(items: List<Reward>?) {
        if (items != null) {
            this.items.clear()
            this.items.addAll(items)

            Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
        }
    }
}
