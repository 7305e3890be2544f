/*
 * Ties the dialog's close callback to both the close button and the list, whose rows call it after
 * a member is picked.
 */
package com.lanlalin.gamedetail.view.dialog.author

import android.content.Context
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * The author team dialog's list and its close button.
 */
class AuthorDialogViewModel(context: Context, teamId: Long, isAddFriend: Boolean, close: () -> Unit) : ViewModel() {

    @JvmField
    val clickCommand = ReplyCommand<Any> { close() }

    @JvmField
    val adapter = AuthorListAdapter(context, teamId, isAddFriend, close)

    @JvmField
    val itemBinder = AuthorItemBinder()
}
