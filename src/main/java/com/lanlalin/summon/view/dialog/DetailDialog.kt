/*
 * A list row model for one summonable friend. Tapping the avatar calls
 * FriendManager.openFriendChat with the friend's user id. Tapping the button sends
 * SummonApi.sendEmail with the friend's id and language. On success the item is marked SUMMONED in
 * place and notifyChange makes the bound row re-read it. Errors go to the shared tip helpers and
 * leave the status as it was.
 */
package com.lanlalin.summon.view.dialog

import android.content.Context
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.summon.entity.CallFriendResponse
import com.lanlalin.summon.entity.SummonableFriendStatus
import com.lanlalin.summon.web.SummonApi
import com.lanlalin.summon.web.SummonOnError

/**
 * One friend of the friends dialog (summon_item_callable_friend): the avatar opens the friend,
 * the button summons them (the server sends the recall e-mail); once summoned the row shows it.
 */
class DetailDialog(context: Context, item: CallFriendResponse) : ListItemViewModel<CallFriendResponse>(context, item) {

    /**
     * Exposes the bound item to the row layout under a name of its own; it is the same object, so
     * a status change made by summon shows through it.
     */
    val response: CallFriendResponse
        get() = item

    val command = ReplyCommand<Any> { FriendManager.openFriendChat(context, item.userId, 0) }

    val titleCommand = ReplyCommand<Any> { summon() }

    private fun summon() {
        // A friend already marked SUMMONED gets no further request, so taps after a successful
        // summon do nothing.
        if (item.callStatus == SummonableFriendStatus.SUMMONED) {
            return
        }
        SummonApi.sendEmail(context, item.userId, item.language, object : OnResponseListener<Any>() {
            override fun onSuccess(data: Any?) {
                // The item object is changed in place and notifyChange refreshes every bound
                // property of this row, so the button reflects the new status.
                item.callStatus = SummonableFriendStatus.SUMMONED
                notifyChange()
            }

            override fun onError(code: Int, message: String?) {
                SummonOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }
}
