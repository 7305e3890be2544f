/*
 * Backs the group search row: each search string it receives is broadcast through the default
 * Messenger under the group-search token, and is also written to the sandbox log under this
 * class's tag.
 */
package com.lanlalin.social.view.fragment.group.item

import android.content.Context
import com.lanlalin.center.entity.GroupInfo
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils

class GroupSearchItemViewModel(context: Context, item: GroupInfo): ListItemViewModel<GroupInfo>(context, item) {

    val searchCommand = ReplyCommand<String> { str -> sendSearch(str) }

    private fun sendSearch(str: String) {
        Messenger.getDefault().send(str, "token.search.group")
        SandboxLogUtils.tag("GroupSearchItemViewModel").e(str)
    }
}
