/*
 * One label row built by FamilyLabelListModel. Its check state starts from checkStatus (1 means
 * shown), and a tap asks FriendApi to flip it, changing the item and the field only once the call
 * succeeds. The only-tag tap works on a shown label alone and switches the shared onlyTagField
 * between this label's memberId and 0.
 */
package com.lanlalin.blockymods.view.fragment.editlabel

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FamilyLabel
import com.lanlalin.blockymods.view.fragment.friend.FriendMemberTypes
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand

/**
 * One label row: its check box shows or hides the label on the profile (changeLabelStatus); a
 * shown label can be made the only tag (changeOnlyTag), which the row then shows glowing.
 */
class FamilyLabelItemViewModel(
    context: Context,
    item: FamilyLabel,
    val onlyTagField: ObservableField<Long>
) : ListItemViewModel<FamilyLabel>(context, item) {

    val checkedField = ObservableField(item.checkStatus == 1)
    /**
     * Joins the nickname with the member type's name, falling back to the item's memberName when
     * that name is empty.
     */
    val labelTextField = ObservableField(
        context.getString(
            R.string.app_label_compose, item.nickName,
            FriendMemberTypes.getMemberTypeName(item.memberType).ifEmpty { item.memberName }
        )
    )
    val highlightColor = "fd80a8ff-fcce42ff"
    val statusCommand = ReplyCommand<Any> { changeStatus() }
    val onlyTagCommand = ReplyCommand<Any> { changeOnlyTag() }

    private fun changeStatus() {
        // Requests the opposite of what is shown: a checked box sends 0 and an unchecked one sends
        // 1.
        val status = if (checkedField.get() == true) 0 else 1
        FriendApi.changeLabelStatus(item.memberId, status, Listener {
            item.checkStatus = status
            checkedField.set(status == 1)
        })
    }

    private fun changeOnlyTag() {
        // The only-tag box is enabled only while the label is shown.
        if (checkedField.get() != true) {
            return
        }
        // Example: if onlyTagField holds 7 and this memberId is 7, only is false and the tag is
        // cleared to 0; any other value makes this label the only tag.
        val only = onlyTagField.get() != item.memberId
        FriendApi.changeOnlyTag(item.memberId, if (only) 1 else 0, Listener {
            onlyTagField.set(if (only) item.memberId else 0L)
        })
    }

    /**
     * Success runs the given step; errors only show a tip and leave the row's fields unchanged.
     */
    private inner class Listener(private val done: () -> Unit) : OnResponseListener<Any>() {
        override fun onSuccess(data: Any?) = done()

        override fun onError(code: Int, message: String?) = FriendOnError.showErrorTip(context, code)

        override fun onServerError(code: Int) = ServerOnError.showOnServerError(context, code)
    }
}
