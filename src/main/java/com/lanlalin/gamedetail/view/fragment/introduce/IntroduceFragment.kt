package com.lanlalin.gamedetail.view.fragment.introduce

import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.gamedetail.BindingIds
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.IntroduceFragmentBinding

/**
 * A game's introduction (opened with "mini.game.id"): its title, author and featured plays from the
 * game's warm-up, and its full description, which the arrow opens and the close button folds.
 */
class IntroduceFragment : TemplateFragment<IntroduceViewModel, IntroduceFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_game_detail_introduce

    override fun getViewModel(): IntroduceViewModel {
        return IntroduceViewModel(requireActivity(), arguments?.getString("mini.game.id"))
    }

    override fun bindViewModel(binding: IntroduceFragmentBinding, viewModel: IntroduceViewModel) {
        binding.setVariable(BindingIds.BUTTON, viewModel)
    }
}
