package com.lanlalin.newvip.view.dialog.drawfinal

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawFinalViewBinding

/**
 * count is only a constructor argument. dismissCallback is kept as a mutable nullable property.
 * Shows the count on the final dialog's layout (DrawFinalViewBinding); a tap closes it and runs the callback.
 */
class DrawFinalCallbackDialog(context: Context, count: String, private var dismissCallback: Function0<Unit>?) : DrawFinalDialogModel(context, count, dismissCallback) {
    init {
        val binding = DataBindingUtil.inflate<DrawFinalViewBinding>(LayoutInflater.from(context), R.layout.newvip_dialog_final, null, false)
        binding.setItem(this)
        setContentView(binding.root)
    }
}
