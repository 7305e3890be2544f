package com.lanlalin.blockymods.view.fragment.searchgame

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.SearchGameBinding3
import com.lanlalin.common.base.app.BaseActivity

/**
 * The game search screen, opened from the home toolbar's search button: SearchGameViewModel drives
 * the search bar, the suggestions and the paged results (recommended games while the query is
 * empty); the close button ends it.
 */
class SearchGameActivity : BaseActivity<SearchGameViewModel, SearchGameBinding3>() {

    override fun getLayoutId(): Int = R.layout.app_activity_search_game

    override fun getViewModel(): SearchGameViewModel = SearchGameViewModel(this, binding)

    override fun bindViewModel(binding: SearchGameBinding3, viewModel: SearchGameViewModel) {
        binding.setViewModel(viewModel)
    }
}
