/*
 * Shows a modal that asks for a party room's four-character code and checks it locally against the
 * password the caller passes in. The layout is data-bound with the dialog as its view model, so
 * its buttons run the two reply commands. A matching code calls the success callback and closes
 * the dialog. Cancelling closes it and calls the cancel callback, and each show and press also
 * sends analytics tagged with the party type.
 */
package com.lanlalin.imchat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.utils.EventReporter2
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.imchat.R
import com.lanlalin.imchat.databinding.DialogPartyRoomPasswordBinding

class PartyRoomPasswordDialog(context: Context, var password: String, var partyType: Int, var successListener: () -> Unit, var cancelListener: () -> Unit) :
    BaseDialog2(context) {
    var binding: DialogPartyRoomPasswordBinding? = null

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_party_room_password,
            null,
            false
        )
        binding?.viewModel = this
        binding?.root?.let {
            setContentView(it)

            EventReporter2.reportEnterParty(5, partyType, 1)
            EventReporter2.reportEvent("show_party_password_view", partyType, 1)
        }
    }

    var onCloseCommand = ReplyCommand<Any> {
        dismiss()
        cancelListener.invoke()

        EventReporter2.reportEnterParty(7, partyType, 1)
        EventReporter2.reportEvent("press_party_password_view_cancel", partyType, 1)
    }

    var onJoinCommand = ReplyCommand<Any> {
        // Analytics fire before validation, so rejected presses are counted too.
        EventReporter2.reportEnterParty(6, partyType, 1)
        EventReporter2.reportEvent("press_party_password_view_enter", partyType, 1)
        // Length is checked before content, so "12" gets the length-limit toast, while a wrong
        // four-character code such as "1235" gets the error toast and the dialog stays open for
        // another try.
        if (binding?.etPassword?.text?.toString()?.length == PASSWORD_LENGTH) {
            if (binding?.etPassword?.text?.toString() != password) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.app_party_password_error)
                return@ReplyCommand
            }
            successListener.invoke()
            dismiss()
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.app_party_password_length_limit)
        }
    }

    /**
     * This block sits after the command properties because Kotlin runs initializers in declaration
     * order; moving it up would bind the layout while onCloseCommand and onJoinCommand are still
     * null.
     */
    init {
        initView()
    }

    companion object {
        const val PASSWORD_LENGTH = 4
    }
}
