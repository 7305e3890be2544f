package com.lanlalin.gamedetail.view.dialog.author

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.DialogAuthorBinding

/**
 * The members of a game's author team in a dialog (dialog_author_list): picking one adds them as
 * a friend (isAddFriend) or opens the chat with them.
 */
class TeamAuthorInfoViewModel(
    context: Context,
    teamId: Long,
    isAddFriend: Boolean
) : BaseDialog2(context) {

    init {
        val binding: DialogAuthorBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_author_list, null, false)
        binding.setViewModel(AuthorDialogViewModel(context, teamId, isAddFriend) { dismiss() })
        setContentView(binding.root)
    }
}
