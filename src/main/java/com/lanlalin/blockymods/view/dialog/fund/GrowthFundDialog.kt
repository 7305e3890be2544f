/*
 * Builds a growth fund dialog whose layout is data-bound to a GrowthFundViewModel, asks that model
 * to load the fund info, and listens on the default Messenger for a close token. Dismissing,
 * whether by the user or by that token, tears down the model and drops the Messenger registration
 * before the dialog closes.
 */
package com.lanlalin.blockymods.view.dialog.fund

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FundDialogBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel
import com.lanlalin.common.messenger.Messenger

class GrowthFundDialog(context: Context) : BaseDialog2(context) {
    private val viewModel = GrowthFundViewModel(context, null)

    private fun onCloseTokenReceived(dialog: GrowthFundDialog) {
        // The token can arrive when the dialog is no longer on screen, so it only dismisses a
        // dialog that is still showing.
        if (dialog.context != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    init {
        val binding = DataBindingUtil.inflate<FundDialogBinding>(LayoutInflater.from(context), R.layout.app_dialog_growth_fund, null, false)
        binding.setFund(viewModel)
        setContentView(binding.root)
        viewModel.requestFundInfo()
        viewModel.initMessenger()
        bindActions()
    }

    fun bindActions() {
        Messenger.getDefault().registerByObject(this, "token.close.growth.fund.dialog") {
            onCloseTokenReceived(this)
        }
    }

    override fun dismiss() {
        // dismiss() may run before the view model is assigned
        viewModel?.onDestroy()
        Messenger.getDefault().unregister(this)
        super.dismiss()
    }
}
