/*
 * Base for dialogs that inflate a data-binding layout chosen by the subclass, let the subclass
 * configure it, then show its root. Closing through onCloseCommand dismisses, and every dismiss
 * runs the optional onDismissAction afterwards.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand

abstract class BaseBindingDialog<D : ViewDataBinding>(
    context: Context,
    val title: String? = null,
    private val onDismissAction: (() -> Unit)? = null,
) : BaseDialog2(context) {


    val config = AcquisitionListLayout()

    val onCloseCommand = ReplyCommand<Any> {
        dismiss()
    }

    protected var binding: D? = null
        private set
    protected abstract fun getLayoutId(): Int
    protected abstract fun setupViews()

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        // setupViews runs from the base constructor, so it runs before the subclass's own property
        // initialisers and before setContentView.
        setupViews()
        binding?.let { setContentView(it.root) }
    }

    override fun dismiss() {
        super.dismiss()
        onDismissAction?.invoke()
    }

    companion object {
    }
}
