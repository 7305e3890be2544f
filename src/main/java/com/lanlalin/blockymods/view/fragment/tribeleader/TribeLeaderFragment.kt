/*
 * Hosts the tribe leader screen. TemplateFragment asks this fragment for a view model, a layout
 * and a binding step. Here it builds a TribeLeaderViewModel from the fragment's context and binds
 * it to the fragment_tribe_leader layout.
 */
package com.lanlalin.blockymods.view.fragment.tribeleader

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.TribeLeaderBinding
import com.lanlalin.common.base.app.TemplateFragment

class TribeLeaderFragment :
    TemplateFragment<TribeLeaderViewModel, TribeLeaderBinding>() {

    override fun getViewModel(): TribeLeaderViewModel {
        return TribeLeaderViewModel(context)
    }

    override fun getLayoutId() = R.layout.fragment_tribe_leader

    override fun bindViewModel(binding: TribeLeaderBinding?, viewModel: TribeLeaderViewModel) {
        // If the binding is null, nothing is bound.
        binding?.setTribeLeaderModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
