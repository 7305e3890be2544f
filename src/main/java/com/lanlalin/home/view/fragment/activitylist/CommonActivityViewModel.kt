/*
 * Relays red-point show and hide messages from the app-wide Messenger into two single-fire
 * LiveData events that views can observe. Registration happens once, from init. Each message's
 * String payload becomes the value of the matching event.
 */
package com.lanlalin.home.view.fragment.activitylist

import android.app.Application

import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.messenger.Messenger

class CommonActivityViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {
    /**
     * This is declared before the init block, so it is already built when the Messenger callbacks
     * are registered and later fire.
     */
    val redPointEvents = RedPointEvents()

    init {
        initMessenger()
    }

    override fun initMessenger() {
        // This is registered with this object as owner. A sender must post a String on exactly
        // this token for the show event to fire.
        Messenger.getDefault().registerByObject(this, "token.common.activity.redpoint.show",
            String::class.java) {
           redPointEvents.showEvent.value = it
        }
        Messenger.getDefault().registerByObject(this, "token.common.activity.redpoint.hide",
            String::class.java) {
            redPointEvents.hideEvent.value = it
        }
    }

     /**
      * Groups both events so an observer binds to them through one field.
      */
     class RedPointEvents{
        val showEvent = SingleLiveEvent<String>()
        val hideEvent = SingleLiveEvent<String>()
    }
}
