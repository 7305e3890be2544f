/*
 * Hosts the regular gift purchase screen on OldPageFragment. It supplies its layout, binds the
 * view model into the generated binding, and builds a plain DirectPurchaseViewModel from the
 * fragment's context.
 */
package com.lanlalin.gift.view.purchase

import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.gift.R
import com.lanlalin.gift.databinding.PurchaseTabsBinding

class GiftPurchaseFragment : OldPageFragment<DirectPurchaseViewModel, PurchaseTabsBinding>() {
    override fun getLayoutId(): Int = R.layout.gift_fragment_purchase

    override fun bindViewModel(binding: PurchaseTabsBinding?, viewModel: DirectPurchaseViewModel) {
        binding?.setViewModel(viewModel)
    }

    /**
     * context is null while the fragment is detached and is passed on as is.
     */
    override fun getViewModel(): DirectPurchaseViewModel = DirectPurchaseViewModel(context)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
