package com.lanlalin.gamedetail.view.fragment.rank

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CampaignRank
import com.lanlalin.common.base.viewmodel.ViewModel

/**
 * One page of a game's rank: the paged list of players (listModel, shown in listLayout) and the
 * signed-in player's own rank, which the list model refreshes with each page.
 */
class RankItemViewModel(context: Context, gameId: String?) : ViewModel() {

    @JvmField
    val rank = ObservableField<CampaignRank>()

    @JvmField
    val listModel = RankListModel(context, gameId, rank)

    @JvmField
    val listLayout = RankListLayout()
}
