/*
 * Holds one purchase tab keyed by its gift type: it owns a list binding holder, a shared view pool
 * and a DirectPurchaseListModel for that type, and reports a page-display event when constructed.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.businessevent.gift.GiftReporter
import com.lanlalin.common.base.viewmodel.ListItemViewModel

open class DirectPurchaseTabViewModel(context: Context, giftType: String) : ListItemViewModel<String>(context, giftType) {

    val listHolder = GiftListItemBinding()
    val recycledPool = RecyclerView.RecycledViewPool()
    open val listModel = DirectPurchaseListModel(context, giftType)

    init {
        GiftReporter.reportEvent("direct_purchase_page_display", giftType)
    }
}
