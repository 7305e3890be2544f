/*
 * Holds the group list's items, selection state and empty-state model, and passes text from the
 * group search token to the empty model. The constructor registers that listener and then sends
 * the empty model's refresh token. This mirrors the friend list with a different token and
 * empty-state message.
 */
package com.lanlalin.social.view.fragment.group

import android.app.Application
import com.lanlalin.center.R
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.messenger.Messenger

class GroupListVM(application: Application) : BaseViewModel<BaseModel>(application) {
    val itemsHolder: GroupListLayout = GroupListLayout()
    val emptyModel: GroupListModel = GroupListModel(application, R.string.empty_group_chat_tip)
    val selectionHolder: GroupInfoDiffCallback = GroupInfoDiffCallback()

    init {
        initMessenger()
        Messenger.getDefault().sendNoMsg(emptyModel.refreshToken)
    }

    public override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.search.group", String::class.java) { s ->
            if (s != null) {
                // A null search payload is dropped rather than passed on.
                searchGroups(s)
            }
        }
    }

    private fun searchGroups(s: String) {
        emptyModel.search(s)
    }
}
