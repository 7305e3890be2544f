/*
 * Replaces the parent's page layout with the game content layout while keeping the parent's tab
 * loading and messaging. Its addTabs adds one DirectPurchaseTabViewModel per tab with a non-null
 * type.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.gift.GiftCodeConstants
import com.lanlalin.gift.R
import com.lanlalin.gift.entity.DirectPurchaseResp
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * This variant uses the game content layout and builds DirectPurchaseTabViewModel tabs.
 */
class DirectPurchaseTabsViewModel(context: Context) : DirectPurchaseViewModel(context) {

    /**
     * Position is ignored: every page binds the same layout to the same variable id.
     */
    override val itemBinding: ItemBinding<ListItemViewModel<*>> = ItemBinding.of<ListItemViewModel<*>> { binding, position, _ ->
        binding.set(GiftCodeConstants.CODE_THREE, R.layout.gift_game_fragment_purchase_content)
    }

    override fun addTabs(resp: DirectPurchaseResp?) {
        // Null tabs and tabs without a type are skipped, so tabViewModels can be shorter than the
        // response's tab list.
        resp?.tabList?.forEach {
            it?.type?.let { t ->
                tabViewModels.add(DirectPurchaseTabViewModel(context, t))
            }
        }
    }
}
