/*
 * Reports chat and friend actions from user profiles. Each method builds an ordered map of
 * act_type and, where given, the friend account id, then sends it under its own event name.
 * buildFriendParams only builds such a map for callers to use.
 */
package com.lanlalin.businessevent.friend

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object FriendReporter {

    @JvmStatic
    fun reportChatUserInfo() {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "chat_userinfo_times")
    }

    @JvmStatic
    fun reportChatClick(actType: Int, friendAccountId: Long?) {
        LinkedHashMap<String, Any?>().apply {
            put("act_type", actType)
            // A null friendAccountId is not skipped; because the map is typed Any?, the key is
            // still sent holding null.
            put("friend_account_id", friendAccountId)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "chat_click_report", it)
        }
    }

    @JvmStatic
    fun reportAddFriend(actType: Int, friendAccountId: Long?) {
        LinkedHashMap<String, Any?>().apply {
            put("act_type", actType)
            put("friend_account_id", friendAccountId)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "userinfo_addfri", it)
        }
    }

    @JvmStatic
    fun reportProfileAction(actType: Int) {
        LinkedHashMap<String, Any?>().apply {
            put("act_type", actType)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "profile_action", it)
        }
    }

    @JvmStatic
    fun buildFriendParams(accountId: Long): Map<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            put("friend_account_id", accountId)
        }
    }
}
