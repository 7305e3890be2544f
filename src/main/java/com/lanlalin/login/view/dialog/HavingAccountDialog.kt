/*
 * Shows a two-choice dialog with an account's picture, name and message, holding each in an
 * ObservableField for the data-bound layout. Both commands run the caller's callback and then
 * dismiss the dialog.
 */
package com.lanlalin.login.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.login.LoginCodes
import com.lanlalin.login.R
import com.lanlalin.login.databinding.HeadDialogBinding

class HavingAccountDialog(context: Context,
                          private val imageUrl: String,
                          private val userName: String,
                          private val content: String,
                          private val confirmCallback: () -> Unit,
                          private val cancelCallback: () -> Unit) : BaseDialog2(context) {

    val userNameField = ObservableField(userName)

    val contentField = ObservableField(content)

    val imageUrlField = ObservableField(imageUrl)

    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing.
     */
    val confirmCommand = ReplyCommand<Any> {
        confirmCallback()
        dismiss()
    }

    val cancelCommand = ReplyCommand<Any> {
        cancelCallback()
        dismiss()
    }

    override fun init(context: Context) {
        super.init(context)
        val binding: HeadDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.login_dialog_having_account, null, false
        )
        // The dialog itself is bound under LoginCodes.CODE_SEVENTH, letting the layout read the
        // fields and commands above.
        binding.setVariable(LoginCodes.CODE_SEVENTH, this)
        setContentView(binding.root)
    }

}
