/*
 * List item model for one tribe member. Its open command goes to that member's friend page,
 * passing along the source type from the owning list, unless the member is the signed-in user.
 */
package com.lanlalin.blockymods.view.fragment.tribedetail;

import android.content.Context;

import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeClanMembersBean;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

public class TribeMemberItemViewModel extends ListItemViewModel<TribeClanMembersBean> {

    private int sourceType;

    public ReplyCommand openFriendCommand = new ReplyCommand(() -> {
        openFriendActivity();
    });

    public TribeMemberItemViewModel(Context context, TribeClanMembersBean item, int sourceType) {
        super(context, item);
        this.sourceType = sourceType;
    }


    private void openFriendActivity() {
        // Tapping your own entry does nothing, and the comparison unboxes AccountCenter's user id.
        if (item.getUserId() != AccountCenter.newInstance().userId.get().longValue()) {
            FriendActions.openFriendActivity(context, null, new FriendActivityIntentInfo(item.getUserId(), 2), sourceType);
        }
    }
}
