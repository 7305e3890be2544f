/*
 * Supplies the product list of the new draw-exchange screen without fetching anything itself:
 * products arrive through updateProducts and are handed to the listener the base DataListModel
 * passes to onLoadData. Each product becomes a DrawExchangeViewModel2 that shares the screen's
 * observable tab id, selected product, rendering flag, dress list and currency count, so every
 * item sees the same state. If updateProducts is called before onLoadData, the data is only
 * stored, and the first load then reports it.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.Product
import com.lanlalin.newvip.entity.TokenInfo

class DrawExchangeListModel(
    context: Context,
    private val activityId: String,
    private val tabId: ObservableField<Int>,
    private val selectedProduct: ObservableField<Product>,
    private var isRenderingFinish: ObservableField<Boolean>,
    private var lastSingleDressInfos :MutableList<SingleDressInfo>,
    private val currencyNum: ObservableField<Int>
) : DataListModel<Product>(context) {

    // region variable
    private var products: List<Product>? = null
    private var tokenInfo: TokenInfo? = null
    /**
     * Kept from the latest onLoadData so later updateProducts calls can push new data; while it is
     * null, updates are only stored.
     */
    private var resultListener: OnResponseListener<List<Product>?>? = null
    // endregion

    // region model here
    override fun getItemViewModel(item: Product?): ListItemViewModel<Product> {
        // tokenInfo is read when each item is created, so items built before an updateProducts
        // keep the token info they were given.
        return DrawExchangeViewModel2(
            context = context,
            activityId = activityId,
            tabId = tabId,
            product = item,
            tokenInfo = tokenInfo,
            selectedProduct = selectedProduct,
            isRenderingFinish = isRenderingFinish,
            lastSingleDressInfos = lastSingleDressInfos,
            currencyNum = currencyNum
        )
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<Product>?) {
        itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_item_view_draw_exchange_new)
    }
    // endregion

    // region functions here
    override fun onLoadData(listener: OnResponseListener<List<Product>?>?) {
        resultListener = listener
        // Answers at once with whatever is stored, which is null before the first updateProducts.
        listener?.onSuccess(products)
    }

    /**
     * Both fields are stored before notifying, so any item view model built after the notification
     * gets the new token info.
     */
    fun updateProducts(products: List<Product>?, tokenInfo: TokenInfo?) {
        this.products = products
        this.tokenInfo = tokenInfo
        resultListener?.onSuccess(products)
    }
    // endregion
}
