/*
 * A dialog that lists the summonable friends. Its layout binds to this dialog and reads pageItems
 * for the paged data, itemBinder for the list layout, diffItems to match rows between loads, and
 * onCloseCommand for the close button. Any dismissal that goes through dismiss calls the onClosed
 * callback after the base dismiss has run.
 */
package com.lanlalin.summon.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.summon.R
import com.lanlalin.summon.databinding.DiffPageDialogBinding
import com.lanlalin.summon.entity.CallFriendResponse

/**
 * The friends one can summon (summon_dialog_friend_list), page by page from the server
 * (SummonPageItems), each row a DetailDialog with its summon button; onClosed runs on dismiss.
 */
class DiffPageDialog(context: Context, private val onClosed: () -> Unit) : BaseDialog2(context) {

    val pageItems = SummonPageItems(context)

    val itemBinder = SummonPageItemBinder()

    val diffItems = object : DiffUtil.ItemCallback<CallFriendResponse>() {
        // Rows count as the same friend when their user ids match, and content is compared with
        // ==, so what counts as a changed row depends on CallFriendResponse.equals.
        override fun areItemsTheSame(oldItem: CallFriendResponse, newItem: CallFriendResponse): Boolean =
            oldItem.userId == newItem.userId

        override fun areContentsTheSame(oldItem: CallFriendResponse, newItem: CallFriendResponse): Boolean =
            oldItem == newItem
    }

    val onCloseCommand = ReplyCommand<Any> { dismiss() }

    init {
        val binding: DiffPageDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.summon_dialog_friend_list, null, false)
        // The binding gets this dialog before setContentView, so the list and commands are
        // reachable as soon as the view is shown.
        binding.setDialog(this)
        setContentView(binding.root)
    }

    override fun dismiss() {
        super.dismiss()
        // onClosed runs after super.dismiss, so the owner is told only once the dialog is already
        // closing.
        onClosed()
    }
}
