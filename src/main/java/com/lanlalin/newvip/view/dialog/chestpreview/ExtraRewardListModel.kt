package com.lanlalin.newvip.view.dialog.chestpreview

import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.newvip.entity.ExtraReward

/**
 * List model of extra rewards; the base constructor gets null.
 */
class ExtraRewardListModel : DataListModel<ExtraReward?>(null)
