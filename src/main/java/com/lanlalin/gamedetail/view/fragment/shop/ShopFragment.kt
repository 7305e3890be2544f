package com.lanlalin.gamedetail.view.fragment.shop

import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.ShopBinding

/**
 * A game's prop shop (opened with "mini.game.id"): the game's props in a grid of three, each with
 * its picture, name, price or state and expiry; a prop's picture or Buy shows its card.
 */
class ShopFragment : TemplateFragment<ShopViewModel, ShopBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_game_detail_shop

    override fun getViewModel(): ShopViewModel {
        return ShopViewModel(requireActivity(), arguments?.getString("mini.game.id"))
    }

    override fun bindViewModel(binding: ShopBinding, viewModel: ShopViewModel) {
        binding.setShop(viewModel)
    }
}
