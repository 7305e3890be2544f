package com.lanlalin.blockymods.view.fragment.social

import com.lanlalin.common.messenger.Messenger

/**
 * The social page's unread counts: friend requests, group applications, family applications and
 * chat messages. Every change sends token.refresh.friend.title so the badges read the new value.
 */
object UnreadCounter {

    var friendRequestUnread = 0
        set(value) {
            field = maxOf(0, value)
            notifyChanged()
        }
    var groupUnread = 0
        set(value) {
            field = maxOf(0, value)
            notifyChanged()
        }
    var familyUnread = 0
        set(value) {
            field = maxOf(0, value)
            notifyChanged()
        }
    var chatUnread = 0
        set(value) {
            field = maxOf(0, value)
            notifyChanged()
        }

    /**
     * The requests and applications waiting on the social page (chat messages are counted by the
     * conversation list itself).
     */
    fun getSocialUnreadCount(): Int = friendRequestUnread + groupUnread + familyUnread

    fun decrementFriendRequests() {
        friendRequestUnread -= 1
    }

    fun decrementGroupApply() {
        groupUnread -= 1
    }

    fun reduceFamilyUnread() {
        familyUnread -= 1
    }

    private fun notifyChanged() {
        Messenger.getDefault().sendNoMsg(TOKEN_REFRESH_TITLE)
    }

    const val TOKEN_REFRESH_TITLE = "token.refresh.friend.title"
}
