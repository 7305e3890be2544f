package com.lanlalin.blockymods.view.fragment.social

import android.app.Activity
import com.lanlalin.common.messenger.Messenger

/**
 * Keeps UnreadCounter in step with the IM pushes the receiver forwards while the host activity
 * lives: a new friend request or group application carries the new count, a family reset clears
 * the family count, and a social red-point refresh asks the server again.
 */
class SocialMessageListener {

    fun register(activity: Activity) {
        Messenger.getDefault().register(activity, "token.refresh.unread.friend.requests", Int::class.javaObjectType) { count: Int ->
            UnreadCounter.friendRequestUnread = count
        }
        Messenger.getDefault().register(activity, "token.get.group.invite.apply.message", Int::class.javaObjectType) { count: Int ->
            UnreadCounter.groupUnread = count
        }
        Messenger.getDefault().register(activity, "token.reset.family.request.count") {
            UnreadCounter.familyUnread = 0
        }
        Messenger.getDefault().register(activity, "token.refresh.social.red.point") {
            UnreadCountFetcher.refreshUnreadCount()
        }
    }
}
