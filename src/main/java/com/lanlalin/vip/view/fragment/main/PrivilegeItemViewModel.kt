package com.lanlalin.vip.view.fragment.main

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.vip.entity.PrivilegeInfo

/**
 * One privilege of the privilege centre's list (ItemVipPrivilegeBinding): its picture and title;
 * a tap opens the privilege's own page.
 */
class PrivilegeItemViewModel(context: Context, item: PrivilegeInfo) : ListItemViewModel<PrivilegeInfo>(context, item) {

    @JvmField val clickCommand = ReplyCommand<Any> {
        VipFragmentViewModel.openPrivilegeDetail(context, item.vipType, item.title)
    }
}
