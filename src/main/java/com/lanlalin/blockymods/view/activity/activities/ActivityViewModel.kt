/*
 * Gives the activity screen two bindable commands, each firing its own single-shot event for the
 * view to observe, plus two observable boolean flags that start false.
 */
package com.lanlalin.blockymods.view.activity.activities

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand

class ActivityViewModel : ViewModel() {
    class CallEvents {
        val firstEvent = SingleLiveEvent<Any>()
        val secondEvent = SingleLiveEvent<Any>()
    }

    val events = CallEvents()

    /**
     * The command ignores its argument and only calls firstEvent.
     */
    val firstCommand = ReplyCommand<Any?> { events.firstEvent.call() }

    val secondCommand = ReplyCommand<Any?> { events.secondEvent.call() }

    val firstFlag = ObservableField(false)

    val secondFlag = ObservableField(false)

    fun onContextReady(context: Context) {

    }
}
