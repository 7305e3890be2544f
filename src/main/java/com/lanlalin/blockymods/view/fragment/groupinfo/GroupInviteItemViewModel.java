/*
 * List item for the invite cell of the member grid. Tapping it opens the member page in invite
 * mode, list type 1, with the group's member list, the group id and the caller's identity value,
 * all taken from the constructor. getItem only returns the bound member.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberFragment;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteItemViewModel extends ListItemViewModel<GroupMember> {

    private List<GroupMember> memberList;
    private long groupId;
    private int identity;
    public ReplyCommand inviteCommand = new ReplyCommand(this::inviteFriends);

    /**
     * The list and identity are stored as given and read only when the invite page opens.
     */
    public GroupInviteItemViewModel(Context context, GroupMember groupMember, List<GroupMember> memberList, long groupId, int identity) {
        super(context, groupMember);
        this.memberList = memberList;
        this.groupId = groupId;
        this.identity = identity;
    }

    @Override
    public GroupMember getItem() {
        return super.getItem();
    }

    private void inviteFriends() {
        Bundle bundle = new Bundle();
        bundle.putInt("groupListType", 1);
        // The cast works only when the caller passes an ArrayList.
        bundle.putParcelableArrayList("key.group.view.all.member", (ArrayList<? extends Parcelable>) memberList);
        bundle.putLong("groupIdKey", groupId);
        bundle.putInt("key.group.identity", identity);
        // Opens the page through the bundle template with a confirm icon, so the picker's
        // selection is handled by GroupMemberFragment.
        TemplateLauncher.startTemplateWithBundle(context, GroupMemberFragment.class, context.getString(R.string.group_invite_friends), R.drawable.selector_icyes_rounded, bundle);
    }
}
