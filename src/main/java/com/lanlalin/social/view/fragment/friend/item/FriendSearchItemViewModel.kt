/*
 * List row whose click command receives the typed key, posts it on the local friend search token
 * and logs it at error level under the class tag.
 */
package com.lanlalin.social.view.fragment.friend.item

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.greendao.entity.Friend

class FriendSearchItemViewModel(context: Context, item: Friend) : ListItemViewModel<Friend>(context, item) {
    val onClick = ReplyCommand<String> { key -> search(key) }

    companion object {
        private fun search(key: String) {
            Messenger.getDefault().send(key, "token.search.local.friend")
            SandboxLogUtils.tag("FriendSearchItemViewModel").e(key)
        }
    }
}
