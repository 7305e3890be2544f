package com.lanlalin.blockymods.view.fragment.inbox

import android.content.Context
import com.lanlalin.common.base.viewmodel.ViewModel

/**
 * The inbox's mail page: the user's mails, newest first (InboxItemList).
 */
class InboxViewModel(context: Context) : ViewModel() {

    val itemList = InboxItemList(context)

    val itemBinding = InboxItemBinding()
}
