package com.lanlalin.gift.view.purchase

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.gift.R
import com.lanlalin.gift.databinding.PurchaseBindingBase

/**
 * The optional-reward picker of a gift item: lists the item's DIY rewards, a tap on one shows its
 * name and description, and the confirm button hands the pick to onChosen and closes. Confirming
 * with nothing picked only shows a tip.
 */
class PurchaseViewModel(
    context: Context,
    rewardItem: RewardItems,
    private val onChosen: (CommonReward) -> Unit
) : BaseDialog2(context) {

    val priceField = ObservableField("")
    val descriptionField = ObservableField("")
    val statusField = ObservableField(rewardItem.title ?: "")
    private val chosenReward = ObservableField<CommonReward?>()

    val productList = PurchaseProductList(context, rewardItem.diyCommonRewards, priceField, descriptionField, chosenReward)
    val itemBinding = PurchaseItemBinding()

    val closeCommand = ReplyCommand<Any> { -> dismiss() }

    val buyCommand = ReplyCommand<Any> { -> onConfirm() }

    init {
        val binding = DataBindingUtil.inflate<PurchaseBindingBase>(
            LayoutInflater.from(context), R.layout.gift_dialog_optional_reward, null, false
        )
        binding.setViewModel(this)
        setContentView(binding.root)
    }

    private fun onConfirm() {
        val reward = chosenReward.get()
        if (reward == null) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.gift_optional_reward_choose_tips)
            return
        }
        onChosen(reward)
        dismiss()
    }
}
