/*
 * A dialog that shows the summon event's rules text. The layout binds to this dialog, shows
 * codeField and closes through onCloseCommand. The text is fetched with SummonApi.getConfigInfo as
 * soon as the dialog is built, so it starts empty and fills in when the reply arrives. On an error
 * the field stays empty and a tip is shown.
 */
package com.lanlalin.summon.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.summon.R
import com.lanlalin.summon.databinding.ScrollDialogBinding
import com.lanlalin.summon.web.SummonApi
import com.lanlalin.summon.web.SummonOnError

/**
 * The summon event's rules (summon_dialog_introduction): the text the server gives for the app's
 * language, in a scrolling view.
 */
class RulesDialog(context: Context) : BaseDialog2(context) {

    /**
     * Starts as an empty string, and a null reply is also stored as an empty string, so the bound
     * view never receives null.
     */
    val codeField = ObservableField("")

    val onCloseCommand = ReplyCommand<Any> { dismiss() }

    init {
        val binding: ScrollDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.summon_dialog_introduction, null, false)
        binding.setDialog(this)
        setContentView(binding.root)
        // The request starts in init, each time a RulesDialog is created, even before show is
        // called.
        SummonApi.getConfigInfo(context, object : OnResponseListener<String?>() {
            override fun onSuccess(data: String?) {
                codeField.set(data ?: "")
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
