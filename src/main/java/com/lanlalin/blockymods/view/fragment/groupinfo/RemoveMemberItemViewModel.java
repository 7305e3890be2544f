/*
 * Backs the remove placeholder in the member grid. Tapping it opens GroupMemberFragment with list
 * type 2 and passes the group's members, id and name under fixed bundle keys, with a title and
 * right-button icon taken from resources.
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

public class RemoveMemberItemViewModel extends ListItemViewModel<GroupMember> {

    /**
     * Keeps the list object it was given, which GroupMemberListModel refills in place, so a tap
     * passes the members loaded at that moment. The cast when bundling requires this object to be
     * an ArrayList.
     */
    private  List<GroupMember> groupMembers;
    private long groupId;
    private String groupName;

    public RemoveMemberItemViewModel(Context context, GroupMember item,List<GroupMember> groupMembers,long groupId,String groupName) {
        super(context, item);
        this.groupMembers = groupMembers;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public ReplyCommand removeCommand = new ReplyCommand(this::openMemberFragment);

    private void openMemberFragment(){

        Bundle bundle = new Bundle();
        bundle.putInt("groupListType", 2);
        bundle.putParcelableArrayList("key.group.view.all.member", (ArrayList<? extends Parcelable>) groupMembers);
        bundle.putLong("groupIdKey", groupId);
        bundle.putString("groupNameKey",groupName);
        TemplateLauncher.startTemplateWithBundle(context, GroupMemberFragment.class,
                context.getString(R.string.group_remove_friends), R.drawable.selector_icyes_rounded, bundle);



    }

    @Override
    public GroupMember getItem() {
        return super.getItem();
    }
}
