package com.lanlalin.blockymods.view.fragment.groupbannedlist;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * A member of the banned list: checked while banned, and a tap picks or unpicks it for the next
 * change (checked then shows what the change will make); the avatar opens the profile.
 */
public class GroupBannedItemViewModel extends ListItemViewModel<GroupMember> {

    private final GroupBannedListHandler handler;
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    public final ReplyCommand onClickCommand = new ReplyCommand(this::toggle);
    public final ReplyCommand onAvatarClickCommand = new ReplyCommand(() ->
            FriendActions.startFriendActivity(context, null, new FriendActivityIntentInfo(getItem().getUserId(), 2)));

    public GroupBannedItemViewModel(Context context, GroupMember item, GroupBannedListHandler handler) {
        super(context, item);
        this.handler = handler;
        selected.set(handler.isBanned(item.getUserId()));
    }

    private void toggle() {
        Long userId = getItem().getUserId();
        if (!handler.picked.remove(userId)) {
            handler.picked.add(userId);
        }
        selected.set(handler.isBanned(userId) != handler.picked.contains(userId));
    }
}
