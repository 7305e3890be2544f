/*
 * Paged list model for notices: each page is fetched from FriendApi, each NoticeInfo becomes a
 * NoticeItemViewModel row, and every row uses the same notice layout. Loaded pages go through
 * NoticeListListener, so the red point follows each load.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import android.content.Context
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.NoticeInfo
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel

class NoticeListModel(context: Context, emptyResId: Int) : PageListModel<NoticeInfo>(context, emptyResId) {

    override fun getRefreshToken(): String {
        return "token.refresh.notice"
    }

    override fun getItemViewModel(item: NoticeInfo): ListItemViewModel<NoticeInfo> {
        return NoticeItemViewModel(context, item)
    }

    /**
     * index and item are ignored, so every notice row gets the same layout.
     */
    override fun onItemBind(itemBinding: ItemBinder, index: Int, item: ListItemViewModel<NoticeInfo>) {
        // 338 is the data-binding variable id of the item
        itemBinding.bindItem(338, R.layout.app_item_notice_view)
    }

    override fun onLoadData(pageIndex: Int, pageSize: Int, listener: OnResponseListener<PageData<NoticeInfo>?>) {
        // Wrapping the caller's listener keeps paging behaviour unchanged while adding the
        // red-point update.
        FriendApi.getNoticeList(pageIndex, pageSize, NoticeListListener(listener))
    }
}
