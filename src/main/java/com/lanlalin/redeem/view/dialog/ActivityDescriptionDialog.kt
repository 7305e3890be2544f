/*
 * Shows a text description in a data-bound dialog that acts as its own view model and exposes an
 * observable scrollable flag to the layout. The layout can push scroll state in through
 * scrollStateCommand, and closeCommand dismisses the dialog.
 */
package com.lanlalin.redeem.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.DialogNestedScrollBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityDescriptionDialog(
    ctx: Context,
    private val activityDec: String
) : BaseDialog2(ctx) {

    val scrollable = ObservableField(false)

    val scrollStateCommand = ReplyCommand { b: Boolean? ->
        updateScrollable(b)
    }

    val closeCommand = ReplyCommand<Any> {
        dismissDialog()
    }

    init {
        initView()
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun updateScrollable(b: Boolean?) {
        // A null state from the layout counts as false.
        scrollable.set(b ?: false)
    }

    fun initView() {
        val binding = DataBindingUtil.inflate<DialogNestedScrollBinding>(
            LayoutInflater.from(context),
            R.layout.redeem_dialog_activity_description,
            null,
            false
        )
        setContentView(binding.root)
        binding.firstText.text = activityDec
        binding.setViewModel(this)
        // Once laid out, flag whether the content can no longer scroll down
        GlobalScope.launch(Dispatchers.Main) {
            // The wait gives the text time to lay out first; if the dialog is not showing after
            // 128 ms, the flag keeps its last value.
            delay(128)
            if (this@ActivityDescriptionDialog.isShowing) {
                scrollable.set(!binding.scrollView.canScrollVertically(1))
            }
        }
    }
}
