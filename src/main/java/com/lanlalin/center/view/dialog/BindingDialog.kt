/*
 * Base for dialogs built from a data-binding layout: during construction it inflates layoutId,
 * passes the binding to the subclass's bindLayout, installs the root view as content and calls
 * onViewBound. Shared observable fields hold title, content, subtitle, badge count and button text
 * for the layout, and closeCommand dismisses the dialog.
 */
package com.lanlalin.center.view.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.lanlalin.common.command.ReplyCommand

abstract class BindingDialog<D : ViewDataBinding>(context: Context) : BaseDialog2(context) {
    val title: ObservableField<String> = ObservableField("")
    val content: ObservableField<String> = ObservableField("")
    val subtitle: ObservableField<String> = ObservableField("")
    val badgeCount: ObservableField<Int> = ObservableField(0)
    val buttonText: ObservableField<String> = ObservableField("")
    val closeCommand: ReplyCommand<Any?> = ReplyCommand { dismiss() }

    init {
        initView() // Initialize the dialog view
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<D>(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        ) // Inflate the binding layout
        bindLayout(binding) // Bind the layout
        setContentView(binding.root) // Set the content view
        onViewBound() // Callback after view is bound
    }

    protected fun onViewBound() {
    }

    /**
     * Read from the base class init, before subclass initializers run, so an override must not
     * depend on subclass fields.
     */
    @get:LayoutRes
    protected abstract val layoutId: Int // Layout resource ID

    protected abstract fun bindLayout(binding: D)
}
