/*
 * Shows a final dialog with a title on newvip_dialog_final2 and runs an optional callback whenever
 * it is dismissed, whether through closeCommand or through any other dismiss() call.
 */
package com.lanlalin.newvip.view.dialog.drawfinal

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawFinalBinding

class DrawFinalDialog constructor(context: Context, title: String?, dismissCallback: Function0<Unit>?) : BaseDialog2(context) {
    val title: String?
    private val dismissCallback: Function0<Unit>?
    val closeCommand: ReplyCommand<Any?>

    init {
        this.title = title
        this.dismissCallback = dismissCallback
        closeCommand = ReplyCommand<Any?> { dismissDialog(this@DrawFinalDialog) }
        val binding = DataBindingUtil.inflate<DrawFinalBinding?>(LayoutInflater.from(context), R.layout.newvip_dialog_final2, null, false)
        // The viewModel is set before setContentView, so the layout reads title and closeCommand
        // on its first bind.
        binding!!.viewModel = this
        setContentView(binding.root)
    }

    private fun dismissDialog(dialog: DrawFinalDialog) {
        dialog.dismiss()
    }

    override fun dismiss() {
        // The callback runs before the dialog is actually dismissed, and it runs again on each
        // later dismiss() call; a null callback goes straight to the dismiss.
        if (dismissCallback != null) dismissCallback.invoke()
        super.dismiss()
    }
}
