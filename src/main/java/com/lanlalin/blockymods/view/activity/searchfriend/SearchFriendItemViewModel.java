/*
 * Backs one search-result row, with isFriend exposed for binding, an add command, and an info
 * command that opens the friend screen only when enableInfo is set.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.greendao.entity.Friend;

/**
 * Search friend item model
 */
public class SearchFriendItemViewModel extends ListItemViewModel<Friend> {
    private boolean enableInfo;
    public ReplyCommand addFriendCommand = new ReplyCommand(this::addFriend);
    public ReplyCommand infoCommand = new ReplyCommand(() -> {
        if (!enableInfo) {
            return;
        }
        FriendActions.startFriendActivity(context, null, new FriendActivityIntentInfo(item.getUserId(), 2));
        ReportDataAdapter.onEvent(context, "chat_search_user_info");
    });

    /**
     * Passed to FriendAddHelper as its isAdded field, so a successful request sets it to true
     * directly.
     */
    public ObservableField<Boolean> isFriend = new ObservableField<>();

    public SearchFriendItemViewModel(Context context, Friend friend, boolean enableInfo) {
        super(context, friend);
        isFriend.set(item.getFriend());
        this.enableInfo = enableInfo;
    }

    private void addFriend() {
        FriendAddHelper friendAddHelper = new FriendAddHelper();
        // isFromSearch is true, so the request uses type 6 and no toast is shown.
        friendAddHelper.addFriend(context, item.getUserId(), isFriend, true);
    }

    @Override
    public Friend getItem() {
        // Re-reads isFriend from the entity on every call, overwriting whatever the add flow set
        // with the value of item.getFriend().
        isFriend.set(item.getFriend());
        return super.getItem();
    }
}
