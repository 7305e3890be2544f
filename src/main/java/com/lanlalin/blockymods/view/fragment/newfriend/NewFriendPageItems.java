/*
 * Supplies the received friend requests. FriendApi.friendRequestsList fills each page straight
 * into the list's listener, and each FriendRequest becomes a NewFriendItemViewModel bound to
 * item_new_friend.
 */
package com.lanlalin.blockymods.view.fragment.newfriend;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendRequest;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

/**
 * The pages of friend requests the user has received, one NewFriendItemViewModel a row.
 */
public class NewFriendPageItems extends PageListModel<FriendRequest> {

    public NewFriendPageItems(Context context) {
        super(context, R.string.no_friend_request);
    }

    @Override
    public ListItemViewModel<FriendRequest> getItemViewModel(FriendRequest item) {
        return new NewFriendItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<FriendRequest> item) {
        itemBinder.bindItem(186, R.layout.item_new_friend);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<FriendRequest>> listener) {
        // No reshaping happens here, because the request already answers with PageData.
        FriendApi.friendRequestsList(context, page, pageSize, listener);
    }

    @Override
    public String getRefreshToken() {
        // This is the same token NewFriendViewModel sends a RefreshMsg on after agreeing to or
        // refusing all requests. The two strings must stay equal, or that reload no longer reaches
        // this list.
        return "token.refresh.friend.apply.list";
    }
}
