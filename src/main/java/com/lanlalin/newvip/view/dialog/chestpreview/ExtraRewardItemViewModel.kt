package com.lanlalin.newvip.view.dialog.chestpreview

import android.content.Context

import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.newvip.entity.ExtraReward

/**
 * Row view model for one ExtraReward: its picture and quantity (ExtraRewardBindingImpl).
 */
class ExtraRewardItemViewModel(context: Context?, item: ExtraReward?) : ListItemViewModel<ExtraReward?>(context, item)
