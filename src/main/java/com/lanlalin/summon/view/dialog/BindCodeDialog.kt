/*
 * Shows a code entry dialog, sends the trimmed code to SummonApi.useCode and reacts to the answer.
 * The layout reaches onCloseCommand and onConfirmCommand through setDialog, and confirming runs
 * bindCode. Success shows a tip, closes the dialog and then calls onBound; errors only show a tip
 * and leave the dialog open for another try.
 */
package com.lanlalin.summon.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.summon.R
import com.lanlalin.summon.databinding.CodeInputDialogBinding
import com.lanlalin.summon.entity.CallCodeCheckRequest
import com.lanlalin.summon.web.SummonApi
import com.lanlalin.summon.web.SummonOnError

/**
 * Binds a friend's summon code (summon_dialog_code): the code typed is checked by the server; once
 * it is bound the dialog closes and onBound runs (the page asks again whether a code can be bound).
 */
class BindCodeDialog(context: Context, private val onBound: () -> Unit) : BaseDialog2(context) {

    /**
     * Inflated without a parent; setContentView in init attaches it.
     */
    private val binding: CodeInputDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.summon_dialog_code, null, false)

    val onCloseCommand = ReplyCommand<Any> { dismiss() }

    val onConfirmCommand = ReplyCommand<Any> { bindCode() }

    init {
        binding.setDialog(this)
        setContentView(binding.root)
    }

    private fun bindCode() {
        val code = binding.codeEdit.text.toString().trim()
        // Blank input gets the same tip as an unknown code and sends no request.
        if (code.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.summon_event_tip_summon_code_not_exist)
            return
        }
        SummonApi.useCode(context, CallCodeCheckRequest(code), object : OnResponseListener<Any>() {
            override fun onSuccess(data: Any?) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.summon_event_tip_summon_code_bound_success)
                // Dismissed before onBound runs, so the callback starts with the dialog already
                // closed.
                dismiss()
                onBound()
            }

            override fun onError(code: Int, message: String?) {
                // Here code is the error's Int, which shadows the typed text; the server's message
                // is not shown.
                SummonOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }
}
