/*
 * Holds the exchange items of one list and answers the list's loads from them. setItems and
 * showError change that state and send a refresh message under this list's token. onLoadData then
 * answers with the error if one is set, or else with a copy of the items once any have been set.
 * Each item gets a RedeemViewModel built with this list's activity id and type.
 */
package com.lanlalin.redeem.view.redeem

import android.content.Context
import com.lanlalin.center.entity.ActivityExchangeItem
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.redeem.BR
import com.lanlalin.redeem.R

/**
 * The item list of an exchange activity (type 1) or of the exchange tab of a task-and-exchange
 * activity (type 3). The screen's model pushes in the items or an error, and the list replays them.
 */
class ExchangeItemsViewModel(context: Context, private val activityId: String, private val type: Int) :
    DataListModel<ActivityExchangeItem>(context) {
    /**
     * getData hands out this list itself, so what it returns changes with each setItems.
     */
    private val items = ArrayList<ActivityExchangeItem>()
    private var errorMessage: String? = null
    /**
     * False until the first non-null setItems; before that, onLoadData gives the listener no
     * answer.
     */
    private var loaded = false

    override fun getRefreshToken(): String = "token.refresh.redeem.type.exchange"

    override fun getData(): List<ActivityExchangeItem> = items

    fun setItems(newItems: List<ActivityExchangeItem>?) {
        // A null list changes nothing and sends no refresh.
        if (newItems == null) return
        errorMessage = null
        loaded = true
        items.clear()
        items.addAll(newItems)
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }

    fun loadData(newItems: List<ActivityExchangeItem>?) = setItems(newItems)

    fun showError(msg: String) {
        errorMessage = msg
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }

    override fun getItemViewModel(item: ActivityExchangeItem?): ListItemViewModel<ActivityExchangeItem>? {
        // The position is the index of the first equal item; an item not in the list gets -1.
        return item?.let { RedeemViewModel(context, it, activityId, type, items.indexOf(it)) }
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<ActivityExchangeItem>?) {
        itemBinder.bindItem(BR.redeemData, R.layout.redeem_item_redeem_activity)
    }

    override fun onLoadData(listener: OnResponseListener<List<ActivityExchangeItem>?>?) {
        listener ?: return
        // An error wins over loaded items and goes out with code 0; setItems clears it.
        errorMessage?.let { listener.onError(0, it); return }
        // Sends a copy, so a later setItems does not change what the listener was given.
        if (loaded) listener.onSuccess(ArrayList(items))
    }
}
