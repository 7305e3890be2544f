/*
 * Shows the activity description in a dialog. The data-bound layout reads description and
 * closeCommand from this instance, and the view is inflated and set during construction, so it is
 * ready as soon as the dialog is created.
 */
package com.jalsatix.easter.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jalsatix.easter.R
import com.jalsatix.easter.databinding.DescriptionItemBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

class EasterDescDialog(context: Context, val description: String) : BaseDialog2(context) {

    val closeCommand = ReplyCommand<Any> {
        dismiss()
    }

    init {
        initView()
    }

    private fun initView() {
        val binding: DescriptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_easter_activity_desc, null, false
        )
        binding.viewModel = this
        setContentView(binding.root)
    }

}
