/*
 * Wraps one RegItem as a list row whose click passes the item's itemType, or -1 when the item is
 * null, plus the item itself to the optional callback.
 */
package com.lanlalin.login.view.fragment.register

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.login.entity.RegItem

class RegItemViewModel(
    private var context: Context?,
    item: RegItem?,
    private val onItemClick: Function2<Int, RegItem?, Unit>?
) : ListItemViewModel<RegItem>(context, item) {

    val clickCommand = ReplyCommand<Any> { onItemClick?.invoke(item?.itemType ?: -1, item) }

}
