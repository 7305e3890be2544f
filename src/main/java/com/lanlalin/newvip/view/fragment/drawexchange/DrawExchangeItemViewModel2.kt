/*
 * Wraps one tab of the draw-exchange list as a list item: it keeps its own DrawExchangeTabState
 * and builds a DrawExchangeItemBinder from the activity id, tab id, products and token info passed
 * in.
 */
package com.lanlalin.newvip.view.fragment.drawexchange

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.newvip.entity.Product
import com.lanlalin.newvip.entity.TokenInfo

class DrawExchangeItemViewModel2(
    context: Context,
    item: String?,
    activityId: String,
    tabId: Int,
    data: List<Product>,
    tokenInfo: TokenInfo
) : ListItemViewModel<String>(context, item) {

    // region variable
    val tabState = DrawExchangeTabState()
    // endregion

    // region model
    val listModel = DrawExchangeItemBinder(
        context,
        activityId,
        tabId,
        data,
        tokenInfo
    )

    // endregion
}
