/*
 * Hosts the game-side gift purchase screen on OldPageFragment by supplying its layout, the data
 * binding hookup and a view model. That view model is a GameGiftPurchaseViewModel returned as the
 * shared GiftPurchaseViewModel type, so the layout binds through the same view model API as the
 * regular purchase screen.
 */
package com.lanlalin.gift.view.purchase

import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.gift.R
import com.lanlalin.gift.databinding.PurchaseTabsBinding

class GameGiftPurchaseFragment : OldPageFragment<DirectPurchaseViewModel, PurchaseTabsBinding>() {
    override fun getLayoutId(): Int = R.layout.gift_game_fragment_purchase

    override fun bindViewModel(binding: PurchaseTabsBinding?, viewModel: DirectPurchaseViewModel) {
        // The ?. call does nothing when binding is null, so the view model stays unattached.
        binding?.setViewModel(viewModel)
    }

    override fun getViewModel(): DirectPurchaseViewModel = DirectPurchaseTabsViewModel(context)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
