/*
 * Supplies the search result list layout resource and binds a new SearchGameGridAdapter(1) to its
 * searchItem variable; the cast requires the binding to be a SearchGameListViewBinding.
 */
package com.lanlalin.blockymods.view.fragment.searchgame

import androidx.databinding.ViewDataBinding
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.SearchGameListViewBinding
import com.lanlalin.common.widget.rv.BaseListLayout

class SearchGameListLayout : BaseListLayout() {
    override fun getLayoutId(): Int {
        return R.layout.search_game_list_view
    }

    override fun setLayoutVariable(binding: ViewDataBinding?) {
        (binding as SearchGameListViewBinding).searchItem = SearchGameGridAdapter(1)
    }
}
