/*
 * Holds the pager's page list: init adds one RankItemViewModel for the given game. itemBinding
 * binds each page to content_game_detail_rank_page through the ENABLED variable id.
 */
package com.lanlalin.gamedetail.view.fragment.rank

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.gamedetail.BindingIds
import com.lanlalin.gamedetail.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The rank page of a game: one pager page (content_game_detail_rank_page) for the game's ranking.
 */
class RankFragmentViewModel(context: Context, gameId: String?) : ViewModel() {

    @JvmField
    val items: ObservableList<RankItemViewModel> = ObservableArrayList()

    @JvmField
    val itemBinding: ItemBinding<RankItemViewModel> =
        ItemBinding.of(BindingIds.ENABLED, R.layout.content_game_detail_rank_page)

    init {
        // The fragment titles only tab 0, so this single page lines up with that tab.
        items.add(RankItemViewModel(context, gameId))
    }
}
