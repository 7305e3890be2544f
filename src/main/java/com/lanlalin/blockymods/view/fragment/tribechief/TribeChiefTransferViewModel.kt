package com.lanlalin.blockymods.view.fragment.tribechief

import android.content.Context
import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteFriendListLayout
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * The chief transfer page (TribeChiefTransferFragment, TribeChiefBinding3): the tribe's other
 * members, which the search box filters; a tap on one hands the tribe over to them.
 */
class TribeChiefTransferViewModel(val context: Context?) : ViewModel() {
    val friendListLayout = TribeInviteFriendListLayout()
    val itemBinding = TribeChiefItemBinding(context!!)
    val inputCommand: ReplyCommand<String> = ReplyCommand<String> { query -> itemBinding.search(query ?: "") }
}
