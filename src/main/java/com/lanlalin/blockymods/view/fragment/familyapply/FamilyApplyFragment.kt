/*
 * Hosts the family-apply screen. TemplateFragment asks this fragment for a view model, a layout
 * and a binding step. Here it builds a FamilyApplyViewModel from the fragment's context and sets
 * it as the layout's viewModel variable.
 */
package com.lanlalin.blockymods.view.fragment.familyapply

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FamilyApplyBinding
import com.lanlalin.common.base.app.TemplateFragment

class FamilyApplyFragment :
    TemplateFragment<FamilyApplyViewModel, FamilyApplyBinding>() {

    override fun getViewModel(): FamilyApplyViewModel {
        return FamilyApplyViewModel(context)
    }

    override fun getLayoutId() = R.layout.app_fragment_family_apply

    override fun bindViewModel(binding: FamilyApplyBinding?, viewModel: FamilyApplyViewModel) {
        // If the binding is null, nothing is bound.
        binding?.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
