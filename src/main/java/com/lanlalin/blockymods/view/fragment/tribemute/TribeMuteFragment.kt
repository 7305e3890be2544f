/*
 * Hosts the tribe mute screen. TemplateFragment asks this fragment for a view model, a layout and
 * a binding step. Here it builds the view model and binds it to the fragment_tribe_mute layout.
 */
package com.lanlalin.blockymods.view.fragment.tribemute

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.TribeMuteBinding
import com.lanlalin.common.base.app.TemplateFragment

class TribeMuteFragment :
    TemplateFragment<TribeMuteViewModel, TribeMuteBinding>() {

    override fun getViewModel(): TribeMuteViewModel {
        // Unlike the other tribe screens, this view model also receives the fragment's
        // fragmentManager.
        return TribeMuteViewModel(context, fragmentManager)
    }

    override fun getLayoutId() = R.layout.fragment_tribe_mute

    override fun bindViewModel(binding: TribeMuteBinding?, viewModel: TribeMuteViewModel) {
        binding?.setTribeMuteViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
