/*
 * Shows a dialog for editing the label of a friend, with the layout bound to this object so its
 * text field and cancel and confirm controls drive the commands. The label starts as oldLabel and
 * follows each text change. Confirming calls submitLabel, which blocks an empty label with a toast
 * and otherwise sends it through FriendApi.changeLabel. On a non-null success result it sends a
 * ChangeLabelMessage, shows a toast and dismisses. FamilyReport gets code 2 on opening, 3 on
 * submitting and 4 on cancelling.
 */
package com.lanlalin.blockymods.view.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.InputDialogBinding2
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.utils.logic.RongMessageSender
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.imchat.message.entity.ChangeLabelMessage

class ChangeLabelDialog(context: Context,
                        val nickName: String,
                        val friendId: Long,
                        private val oldLabel: String) : BaseDialog2(context) {

    /**
     * Starts as oldLabel, so confirming without editing sends the unchanged label.
     */
    val label: ObservableField<String> = ObservableField<String>(oldLabel)

    val labelChangedCommand: ReplyCommand<String> = ReplyCommand { it: String ->
        label.set(it)
    }

    val cancelCommand: ReplyCommand<Any?> = ReplyCommand<Any?> {
        FamilyReport.reportFamilyTagChange(friendId, oldLabel, 4)
        this.dismiss()
    }

    val confirmCommand: ReplyCommand<Any?> = ReplyCommand<Any?> {
        submitLabel()
    }

    init {
        val binding = DataBindingUtil.inflate<InputDialogBinding2>(LayoutInflater.from(context), R.layout.app_dialog_family_change_label, null, false)
        binding.setDialogModel(this)
        setContentView(binding.root)
        FamilyReport.reportFamilyTagChange(friendId, oldLabel, 2)
    }

    private fun submitLabel() {
        FamilyReport.reportFamilyTagChange(friendId, oldLabel, 3)
        // The submit report is sent before this check, so empty attempts are still reported; both
        // null and "" stop here before any request.
        if (label.get().isNullOrEmpty()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.app_family_tips_84)
            return
        }

        // The check just above rules out null, so the !! holds here.
        FriendApi.changeLabel(friendId, label.get()!!, object : OnResponseListener<String?>() {
            override fun onError(code: Int, error: String?) {
                FriendOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(result: String?) {
                // A null result leaves the dialog open, with no message sent and no toast.
                result?.let {
                    // label.get() is read when the response arrives, so it carries the current
                    // field value, which may differ from the one submitted.
                    RongMessageSender.sendFamilyModify(context, ChangeLabelMessage(it, friendId, oldLabel, label.get(), nickName))
                    AppToastUtils.showShortPositiveTipToast(context, R.string.send)
                    this@ChangeLabelDialog.dismiss()
                }
            }
        })

    }
}
