/*
 * Hosts the tribe chief transfer screen. TemplateFragment asks this fragment for a view model, a
 * layout and a binding step. Here it builds a TribeChiefTransferViewModel from the fragment's
 * context and binds it to the fragment_tribe_chief_transfer layout.
 */
package com.lanlalin.blockymods.view.fragment.tribechief

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.TribeChiefBinding2
import com.lanlalin.common.base.app.TemplateFragment

class TribeChiefTransferFragment :
    TemplateFragment<TribeChiefTransferViewModel, TribeChiefBinding2>() {

    override fun getViewModel(): TribeChiefTransferViewModel {
        return TribeChiefTransferViewModel(context)
    }

    override fun getLayoutId() = R.layout.fragment_tribe_chief_transfer

    override fun bindViewModel(binding: TribeChiefBinding2?, viewModel: TribeChiefTransferViewModel) {
        // If the binding is null, nothing is bound.
        binding?.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
