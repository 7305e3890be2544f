package com.lanlalin.social.view.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlalin.blockymods.utils.NavigationUtils
import com.lanlalin.center.entity.FriendRequestMsgManager
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

/**
 * The social page's header: the friend icon opens the friend search, the chat icon starts a new
 * group chat (the host answers its token), and the dot shows while friend requests are unread.
 */
class SocialViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val hasUnread = MutableLiveData(false)

    val friendCommand = ReplyCommand<Any> { NavigationUtils.openDefaultSearch(getApplication()) }

    val chatCommand = ReplyCommand<Any> { Messenger.getDefault().sendNoMsg("token.click.create.group") }

    init {
        hasUnread.value = FriendRequestMsgManager.getAllRequests().isNotEmpty()
        Messenger.getDefault().registerByObject(this, "token.refresh.friend.request") {
            hasUnread.postValue(FriendRequestMsgManager.getAllRequests().isNotEmpty())
        }
    }

    override fun onCleared() {
        Messenger.getDefault().unregister(this)
        super.onCleared()
    }
}
