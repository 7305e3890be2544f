/*
 * Holds a reward list for a list widget. setItems replaces the stored rewards and sends a refresh
 * message. The next load hands the stored list straight back through onSuccess. Each reward is
 * wrapped in a GcubeItemViewModel and bound to the gcube item layout.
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

open class GcubeRewardListModel(context: Context) : DataListModel<Reward>(context) {

    private val items = ArrayList<Reward>()

    /**
     * This is the same token string NewGcubeRewardListModel returns, so a refresh sent by either
     * model goes to that one token.
     */
    override fun getRefreshToken(): String {
        return "token.refresh.dialog.gcube.list"
    }

    override fun getItemViewModel(item: Reward): ListItemViewModel<Reward> {
        return GcubeItemViewModel(context, item)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Reward>?) {
        itemBinder.bindItem(GiftCodeConstants.CODE_THREE, R.layout.app_dialog_gcube_item_list)
    }

    /**
     * Nothing is fetched here: it answers at once with the internal list itself, not a copy, so it
     * always reflects what setItems stored last.
     */
    override fun onLoadData(onResponseListener: OnResponseListener<List<Reward>>?) {
        onResponseListener?.onSuccess(items)
    }

    /**
     * A null list is ignored and no refresh is sent; an empty list clears the rewards and still
     * triggers a refresh.
     */
    fun setItems(items: List<Reward>?) {
        if (items != null) {
            this.items.clear()
            this.items.addAll(items)

            Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
        }
    }
}
