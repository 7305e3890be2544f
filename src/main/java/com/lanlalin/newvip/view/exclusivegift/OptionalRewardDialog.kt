/*
 * A dialog that lets the user pick one reward from a RewardItems set. It creates observable name,
 * description and selected-reward fields and hands them to ExclusiveGiftRewardListModel, so
 * selections in the list land directly in this dialog's state. On confirm the dialog closes and,
 * if a reward is selected, passes it to the listener. The inflated layout binds to the dialog
 * itself.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.ExclusiveGiftBinding2

internal class OptionalRewardDialog(
    context: Context,
    rewardItems: RewardItems,
    listener: (CommonReward) -> Unit
) : BaseDialog2(context) {
    val nameField: ObservableField<String?>
    val descField: ObservableField<String?>
    val titleField: ObservableField<String?>

    private val rewardField: ObservableField<CommonReward?>
    val itemViewModel: ExclusiveGiftRewardListModel
    val dismissCommand: ReplyCommand<Any?>
    val confirmCommand: ReplyCommand<Any?>
    val listAdapter: ExclusiveGiftListLayout

    init {
        // Starting from rewardItems.commonReward means confirming without tapping anything returns
        // that preset reward.
        rewardField = ObservableField<CommonReward?>(rewardItems.commonReward)
        // Name and description stay empty until a list item writes into them.
        nameField = ObservableField("")
        descField = ObservableField("")
        titleField = ObservableField(rewardItems.title)
        itemViewModel = ExclusiveGiftRewardListModel(
            context,
            rewardItems,
            nameField,
            descField,
            rewardField
        )
        listAdapter = ExclusiveGiftListLayout()
        dismissCommand = ReplyCommand {
            dismiss()
        }
        confirmCommand = ReplyCommand {
            // The dialog closes first; if no reward is selected, confirm just closes it and the
            // listener is never called.
            dismiss()
            val reward = rewardField.get()
            if (reward != null) {
                listener.invoke(reward)
            }
        }
        // The layout is inflated with a null parent and without attaching, because setContentView
        // attaches the root afterwards.
        val binding: ExclusiveGiftBinding2 =
            DataBindingUtil.inflate<ExclusiveGiftBinding2>(
                LayoutInflater.from(context),
                R.layout.newvip_exclusive_gift_optional_reward_dialog,
                null,
                false
            )
        // The layout's bindings read this dialog's fields, adapter and commands.
        binding.setViewModel(this)
        setContentView(binding.getRoot())
    }
}
