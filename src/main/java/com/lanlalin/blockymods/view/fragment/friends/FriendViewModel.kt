/*
 * Backs one friend list row that acts as a group header which can be expanded or collapsed. The
 * row with user id -1002 follows listModel's showOnlineGroup, and every other row follows
 * showOfflineGroup. On each click, the flag and checked are flipped, the action is reported,
 * listModel is marked for refresh, and a RefreshMsg is sent on the friend-list token.
 */
package com.lanlalin.blockymods.view.fragment.friends

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Friend

class FriendViewModel(
    context: Context,
    item: Friend,
    val listModel: FriendItemViewModel2,
) : ListItemViewModel<Friend>(context, item) {
    /**
     * Copied from listModel once, when the row is built, so a row rebuilt after a toggle starts
     * from the saved flag.
     */
    val checked = ObservableField(
        if (item.userId == -1002L) {
            listModel.showOnlineGroup
        } else {
            listModel.showOfflineGroup
        }
    )
    val clickCommand = ReplyCommand<Any> {
        if (item.userId == -1002L) {
            listModel.showOnlineGroup = !checked.get()!!
            // Reads checked before it flips below. When checked is false it sends 1 and when true
            // it sends 2, with 3 as the first argument here and 4 in the other branch.
            FamilyReport.reportFamilyAction(
                3, if (checked.get() == false) {
                    1
                } else {
                    2
                }
            )
        } else {
            listModel.showOfflineGroup = !checked.get()!!
            FamilyReport.reportFamilyAction(
                4, if (checked.get() == false) {
                    1
                } else {
                    2
                }
            )
        }
        // Flipped last, so that the flag and the report above both see the value from before the
        // click. The !! throws if checked was ever set to null.
        checked.set(!checked.get()!!)
        // Set before the message is sent, so a receiver already sees needRefresh as true.
        listModel.needRefresh = true
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
    }

}
