/*
 * Row that toggles the shared FriendListModel's include-friends flag. isInclude mirrors that flag,
 * and each tap flips it, marks the model for reload and broadcasts a friend list refresh.
 * References to the model and tag are dropped in onDestroy.
 */
package com.lanlalin.social.view.fragment.friend.item

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.social.view.fragment.friend.FriendListModel

class FriendSelectItemViewModel(context: Context, item: Friend, friendListModel: FriendListModel?, tag: ObservableField<String?>?) : ListItemViewModel<Friend>(context, item) {
    private var model: FriendListModel? = null
    var tag: ObservableField<String?>? = null
        private set
    val isInclude = ObservableField<Boolean?>()
    val selectCommand = ReplyCommand<Any> { toggleSelect(this) }

    override fun onDestroy() {
        model = null
        tag = null
    }

    companion object {
        /**
         * The new value is the inverse of the row's isInclude, not of the model's flag. isInclude
         * is then reread from the model, so it becomes null once onDestroy has cleared the model,
         * though the refresh is still sent.
         */
        private fun toggleSelect(viewModel: FriendSelectItemViewModel) {
            if (viewModel.model != null) {
                viewModel.model!!.setIncludeFriends(!viewModel.isInclude.get()!!)
            }
            viewModel.isInclude.set(viewModel.model?.isIncludeFriends)
            viewModel.model?.setNeedsReload(true)
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
        }
    }

    init {
        model = friendListModel
        this.tag = tag
        isInclude.set(friendListModel?.isIncludeFriends)
    }
}
