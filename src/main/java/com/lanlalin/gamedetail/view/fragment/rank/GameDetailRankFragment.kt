package com.lanlalin.gamedetail.view.fragment.rank

import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.FragmentRankBinding

/**
 * The rank of a game (opened from its detail page with "mini.game.id"): a tab and a pager page
 * for the game's ranking, each page a paged list of players above the player's own rank.
 */
class GameDetailRankFragment : TemplateFragment<RankFragmentViewModel, FragmentRankBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_game_detail_rank

    override fun getViewModel(): RankFragmentViewModel {
        return RankFragmentViewModel(requireActivity(), arguments?.getString("mini.game.id"))
    }

    override fun bindViewModel(binding: FragmentRankBinding, viewModel: RankFragmentViewModel) {
        binding.setViewModel(viewModel)
        // The pages are set by the binding; the tabs follow the pager and carry the page names.
        binding.executePendingBindings()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.gamedetail_rank)
    }
}
