/*
 * List item view model for one group member; a tap opens that member's friend page with source
 * value 2.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.content.Context;

import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

public class MemberItemViewModel extends ListItemViewModel<GroupMember> {

    public ReplyCommand itemCommand = new ReplyCommand(this::openFriendActivity);

    public MemberItemViewModel(Context context, GroupMember item) {
        super(context, item);
    }

    @Override
    public GroupMember getItem() {
        return super.getItem();
    }

    private void openFriendActivity() {
        // The if without braces guards only the next call, so tapping the signed-in user or user
        // id 32 does nothing.
        if (item.getUserId() != 32 && item.getUserId() != AccountCenter.newInstance().userId.get())
        FriendActions.startFriendActivity(this.context, null, new FriendActivityIntentInfo(this.item.getUserId(), 2));
    }
}
