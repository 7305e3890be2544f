package com.lanlalin.social.view.fragment.friend

import android.os.Message
import com.lanlalin.messager.callback.Action1

/**
 * Registered by FriendListFragment so the enter-game check broadcast has a receiver.
 */
class EnterGameCheckAction : Action1 {
    override fun onCall(message: Message?) {
        // The enter-game check broadcast needs no handling here.
    }
}
