/*
 * One tab of the dress draw's title area (missing in the first commit; written from
 * DressDrawBindingImpl, which binds it): the tab's activity with its normal and selected icons, the
 * page's selected activity, and the tap that shows that activity's draw.
 */
package com.lanlalin.newvip.view.dressdraw

import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.entity.OptionalActivityTab

class TabItemViewModel(page: DressDrawViewModel, tab: OptionalActivityTab) : ListItemViewModel<OptionalActivityTab>(page.context, tab) {
    val selectedTab: ObservableField<String> = page.selectedTab
    val clickCommand = ReplyCommand<Any> { page.selectTab(tab) }
}
