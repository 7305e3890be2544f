package com.lanlalin.businessevent.friend

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Joining a friend's party from the friend list.
 */
object FriendPartyReporter {

    @JvmStatic
    fun reportJoinParty(context: Context) {
        ReportDataAdapter.onEvent(context, "friend_list_join_party")
    }
}
