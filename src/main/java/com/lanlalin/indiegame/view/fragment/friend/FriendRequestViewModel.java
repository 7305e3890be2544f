package com.lanlalin.indiegame.view.fragment.friend;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.entity.FriendRequests;
import com.lanlalin.indiegame.helper.AppInstallUtils;

/**
 * A friend request to the user: answering it goes to the host app, where friends are kept.
 */
public class FriendRequestViewModel extends ListItemViewModel<FriendRequests> {

    public final ReplyCommand itemCommand = new ReplyCommand<>(() -> AppInstallUtils.gotoDownload(context));

    public FriendRequestViewModel(Context context, FriendRequests item) {
        super(context, item);
    }

    @Override
    public FriendRequests getItem() {
        return super.getItem();
    }
}
