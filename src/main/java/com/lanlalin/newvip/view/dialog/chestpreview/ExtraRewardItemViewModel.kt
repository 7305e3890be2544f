package com.lanlalin.newvip.view.dialog.chestpreview

import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.newvip.entity.ExtraReward

/**
 * Row view model for one ExtraReward; both base constructor arguments are null.
 */
internal class ExtraRewardItemViewModel : ListItemViewModel<ExtraReward?>(null, null)
