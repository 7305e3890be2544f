/*
 * Wraps a Friend as a list item and keeps a reference to the owning FriendListViewModel.
 * FriendListModel uses it only for the entry whose user id is 0.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.Friend;

@Deprecated
public class FriendItemViewModel2 extends ListItemViewModel<Friend> {

    public FriendListViewModel viewModel;

    public FriendItemViewModel2(Context context, Friend friend, FriendListViewModel viewModel) {
        super(context, friend);
        this.viewModel = viewModel;
    }
}
