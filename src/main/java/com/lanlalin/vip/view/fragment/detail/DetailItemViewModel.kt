package com.lanlalin.vip.view.fragment.detail

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.vip.entity.PrivilegeInfo

/**
 * One page of the privilege detail (DetailItemBinding): the privilege's picture, title and what it
 * gives, in its type's colours, with the G-cubes the type's subscription gives.
 */
class DetailItemViewModel(context: Context, item: PrivilegeInfo, @JvmField val diamondsCount: Int) :
    ListItemViewModel<PrivilegeInfo>(context, item)
