/*
 * Funnels two messenger tokens, Rong Cloud initialization and a light conversation list refresh,
 * into one SingleLiveEvent held in its RefreshEventHolder, events, for the list to observe. Both
 * tokens fire the same call().
 * Registration happens in init, so it is active as soon as the view model is built.
 */
package com.lanlalin.social.view.fragment.conversationlist

import android.app.Application
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.messenger.Messenger

class ConversationListVM(application: Application) : BaseViewModel<BaseModel>(application) {
    val events = RefreshEventHolder()

    class RefreshEventHolder {
        val event = SingleLiveEvent<Any?>()
    }

    init {
        initMessenger()
    }

    public override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.init.rong.cloud") {
            events.event.call()
        }
        Messenger.getDefault().registerByObject(this, "token.light.refresh.conversation.list") {
            events.event.call()
        }
    }
}
