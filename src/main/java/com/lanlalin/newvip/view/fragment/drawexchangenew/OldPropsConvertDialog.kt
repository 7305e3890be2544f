/*
 * Shows a dialog of old props that can be converted, backed by a TransferListViewModel built from
 * a copy of the given transfers. The layout binds to the dialog as its item. Both the close and
 * confirm commands only dismiss it. updateTransferList pushes a new list to the list model's
 * listener and refreshes voucher info.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DrawExchangeNewBinding
import com.lanlalin.newvip.entity.TransferResp

/**
 * Description:
 * 老道具|可兑换列表|兑换弹框
 */
class OldPropsConvertDialog(context: Context, transferList: List<TransferResp>) : BaseDialog2(context) {

    // region variables
    private var transferList = transferList
    // endregion

    // region model
    val listViewModel: TransferListViewModel = TransferListViewModel(
        context,
        transferList.toMutableList()
    )


    // endregion

    // region commands
    // 关闭按钮事件
    val closeCommand: ReplyCommand<Any> = ReplyCommand { dismiss() }

    // 确认按钮事件
    val confirmCommand: ReplyCommand<Any> = ReplyCommand { onConfirmClick() }

    // endregion

    // region init
    init {
        // The generic inflate result is cast to DrawExchangeNewBinding, and the cast throws
        // ClassCastException if the layout yields another binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.newvip_dialog_old_props_convert,
            null,
            false
        ) as DrawExchangeNewBinding
        binding.item = this
        this.setContentView(binding.root)

        // Voucher info is refreshed when the dialog is created and again on every
        // updateTransferList.
        DressVoucherInfoHolder.updateVoucher(context)
    }
    // endregion

    // region functions
    // 点击确认按钮
    private fun onConfirmClick() {
        dismiss()
    }

    // 更新老道具兑换记录数据
    fun updateTransferList(transferList: List<TransferResp>) {
        this.transferList = transferList
        // The listener is null-checked, so with no listener the new list is not delivered to the
        // list view, although the field above still holds it.
        listViewModel.listener?.onSuccess(transferList.toMutableList())
        DressVoucherInfoHolder.updateVoucher(context)
    }
    // endregion
}
