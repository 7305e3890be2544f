package com.lanlalin.goldencube.dialog.choosereward

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * One custom reward of the chooser; a tap makes it the chosen one (the id the chooser holds).
 */
class RewardItemViewModel(
    context: Context,
    item: DiyCommonReward?,
    private val selectedRewardId: ObservableField<String>
) : ListItemViewModel<DiyCommonReward>(context, item) {

    private val selectCommand = ReplyCommand<Any> { item?.let { selectedRewardId.set(it.id) } }

    fun getSelectedRewardId(): ObservableField<String> = selectedRewardId

    fun getSelectCommand(): ReplyCommand<Any> = selectCommand
}
