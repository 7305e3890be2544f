package com.lanlalin.gamedetail.view.dialog.author

import android.content.Context
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.AuthorInfo

/**
 * One member of a game's author team: a tap adds them as a friend (isAddFriend) or opens the chat
 * with them, then runs onPicked.
 */
class AuthorViewModel(
    context: Context,
    author: AuthorInfo,
    isAddFriend: Boolean,
    onPicked: () -> Unit
) : ListItemViewModel<AuthorInfo>(context, author) {

    @JvmField
    val click = ReplyCommand<Any> {
        if (isAddFriend) {
            FriendManager.handleFriend(context, null, author.userId, 11)
        } else {
            FriendManager.openFriendChat(context, author.userId, 11)
        }
        onPicked()
    }
}
