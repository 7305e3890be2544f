/*
 * Handles the friend-apply broadcast. It removes the request named by the message's id, then asks
 * both the apply list and the friend list to refresh.
 */
package com.lanlalin.social.view.fragment.friend

import android.os.Message
import com.lanlalin.center.entity.FriendRequestMsgManager
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.messager.callback.Action1

class FriendRequestRemoveAction : Action1 {
    override fun onCall(message: Message?) {
        message?.let {
            // A missing key gives 0L, which is still passed to removeRequest.
            val id: Long = it.data.getLong("friend.info.activity.friend.id", 0L)
            FriendRequestMsgManager.removeRequest(id)
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.apply.list")
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
        }
    }
}
