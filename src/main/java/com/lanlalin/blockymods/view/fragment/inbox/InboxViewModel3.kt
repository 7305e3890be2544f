/*
 * Inbox screen view model holding a paged notice list, with its no-data text, and a
 * NoticeListLayout for mail; its own item is 0.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import android.content.Context
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.viewmodel.ListItemViewModel

class InboxViewModel3(context: Context) : ListItemViewModel<Int?>(context, 0) {

    val noticeModel: NoticeListModel = NoticeListModel(context, R.string.app_notice_no_data)

    val mailModel: NoticeListLayout = NoticeListLayout()

}
