package com.lanlalin.gamedetail.view.fragment.rank

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CampaignRank
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * One player of a game's rank. A tap opens the player (as the detail page opens its author).
 */
class RankViewModel(context: Context, item: CampaignRank) : ListItemViewModel<CampaignRank>(context, item) {

    /** The player's avatar frame; a rank row carries none. */
    @JvmField
    val headPic = ObservableField("")

    /** The player's nameplate; a rank row carries none. */
    @JvmField
    val brand = ObservableField("")

    @JvmField
    val clickCommand = ReplyCommand<Any> { FriendManager.handleFriend(context, null, item.userId, 11) }
}
