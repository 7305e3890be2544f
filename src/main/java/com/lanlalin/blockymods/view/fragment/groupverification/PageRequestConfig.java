/*
 * Supplies the group-request tab's paged list. PageListModel calls onLoadData with a page number
 * and size, and these go unchanged to the group-requests endpoint along with the base's own
 * listener, so the paged list handles results and errors itself. Each request becomes a
 * GroupVerificationViewModel2, and every row binds the same request layout. The string given to
 * the base is the no-requests text.
 */
package com.lanlalin.blockymods.view.fragment.groupverification;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupRequest;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

/**
 * The pages of group requests, one GroupVerificationViewModel2 a row.
 */
public class PageRequestConfig extends PageListModel<GroupRequest> {

    public PageRequestConfig(Context context) {
        super(context, R.string.no_group_request);
    }

    @Override
    public ListItemViewModel<GroupRequest> getItemViewModel(GroupRequest item) {
        return new GroupVerificationViewModel2(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupRequest> item) {
        itemBinder.bindItem(186, R.layout.item_group_request);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<GroupRequest>> listener) {
        GroupChatApi.getGroupRequests(context, page, pageSize, listener);
    }
}
