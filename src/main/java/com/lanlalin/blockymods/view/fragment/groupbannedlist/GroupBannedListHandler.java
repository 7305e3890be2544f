/*
 * Backs the banned list page: BannedListItems asks members() for its rows, each row reads isBanned
 * and toggles its user id in picked, and submit sends that picked list in one request. A
 * successful reply replaces groupInfo, so from then on the ban marks are read from the server's
 * answer.
 */
package com.lanlalin.blockymods.view.fragment.groupbannedlist;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.repository.utils.FriendListHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The banned list page: the group's members but its owner (BannedListItems), searched by name or
 * id; submit sends the members picked (banned ones are freed, others banned) through
 * GroupChatApi.banMembers and tells the group screens ("token.refresh.list.after.ban").
 */
public class GroupBannedListHandler extends ViewModel {

    private final Context context;
    private GroupInfo groupInfo;
    public final BannedListItemBinding itemBinding = new BannedListItemBinding();
    public final BannedListItems listItems;
    public final ReplyCommand<String> searchCommand = new ReplyCommand<>(this::search);
    /**
     * User ids tapped since the last submit, toggled by GroupBannedItemViewModel; an id tapped
     * twice drops out again.
     */
    final List<Long> picked = new ArrayList<>();

    public GroupBannedListHandler(Context context, GroupInfo groupInfo) {
        this.context = context;
        this.groupInfo = groupInfo;
        listItems = new BannedListItems(context, this);
    }

    List<GroupMember> members() {
        return GroupManager.getInstance().getMembersExcludingOwner(groupInfo);
    }

    boolean isBanned(long userId) {
        // A group with no banned list counts nobody as banned.
        return groupInfo.getBannedMembers() != null && groupInfo.getBannedMembers().contains(userId);
    }

    private void search(String key) {
        listItems.show(FriendListHelper.Companion.filterGroupMembers(key == null ? "" : key, members()));
    }

    void submit() {
        // Nothing picked sends no request.
        if (picked.isEmpty()) {
            return;
        }
        // A copy is sent, so clearing picked in the reply does not touch the list handed to the
        // request.
        GroupChatApi.banMembers(context, groupInfo.getGroupId(), new ArrayList<>(picked), new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                // An empty reply keeps picked and the rows as they were.
                if (group == null) {
                    return;
                }
                // groupInfo is replaced before the rows are rebuilt so the new rows read the new
                // ban states, and picked is cleared so nothing stays queued.
                groupInfo = group;
                picked.clear();
                GroupManager.getInstance().cacheGroupInfo(group);
                Messenger.getDefault().send(group, "token.refresh.list.after.ban");
                AppToastUtils.showShortPositiveTipToast(context, R.string.success);
                // Reloads the full member list, so any search filter is dropped.
                listItems.show(members());
            }

            @Override
            public void onError(int code, String message) {
                GroupOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
