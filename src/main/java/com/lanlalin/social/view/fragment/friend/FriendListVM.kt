/*
 * Holds the friend list's items, selection state and empty-state model, and passes search text
 * from the messenger to the empty model. On construction it registers the search listener first
 * and then sends the empty model's refresh token with no payload.
 */
package com.lanlalin.social.view.fragment.friend

import android.app.Application
import com.lanlalin.center.R
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.messenger.Messenger

class FriendListVM(application: Application) : BaseViewModel<BaseModel>(application) {
    val itemsHolder: FriendListLayout = FriendListLayout()
    val emptyModel: FriendListModel = FriendListModel(application, com.lanlalin.center.R.string.chat_friend_is_empty)
    val selectionHolder: FriendInfoDiffCallback = FriendInfoDiffCallback()

    init {
        initMessenger()
        // This is sent after registration, so the listener is already active when anything reacts
        // to the refresh.
        Messenger.getDefault()
            .sendNoMsg(emptyModel.getRefreshToken())
    }

    public override fun initMessenger() {
        Messenger.getDefault().registerByObject(
            this,
            "token.search.local.friend",
            String::class.java
        ) { s ->
            if (s != null) {
                // A null payload is ignored, so it never clears or changes the current search.
                searchFriends(s)
            }
        }
    }

    fun searchFriends(query: String) {
        emptyModel.search(query)
    }
}
