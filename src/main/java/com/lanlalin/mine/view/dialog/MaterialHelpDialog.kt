/*
 * Help dialog that inflates its layout with data binding and binds itself as the layout's
 * viewModel, so the layout can read getDismissCommand and close the dialog through it.
 */
package com.lanlalin.mine.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.mine.R
import com.lanlalin.mine.databinding.HelpDialogBaseBinding

class MaterialHelpDialog(context: Context) : BaseDialog2(context) {
    private val text = ObservableField("")

    /**
     * Built together with the dialog, so every call to getDismissCommand returns this same
     * instance.
     */
    private val dismissCommand = ReplyCommand<Any> { dismissDialog() }

    init {
        val binding = DataBindingUtil.inflate<HelpDialogBaseBinding>(
            LayoutInflater.from(context),
            R.layout.mine_dialog_material_help, null, false
        )
        context.let { setContentView(binding.root) }
        // The layout reaches the dismiss command only through this binding, so this must follow
        // inflation.
        binding.viewModel = this
        initViews()
    }

    private fun initViews() {

    }

    private fun dismissDialog() {
        this.dismiss()
    }
    fun getDismissCommand(): ReplyCommand<Any> {
        return dismissCommand
    }
}
