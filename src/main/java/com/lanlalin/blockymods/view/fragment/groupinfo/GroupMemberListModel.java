/*
 * Feeds the member grid on the group info page. onLoadData first shows the members already held,
 * if the passed group info has any, and then always requests fresh group info from the server. On
 * success it recomputes the viewer's role flags in applyGroupInfo, broadcasts the new info and
 * refills the shared members list in place. Each displayed list is capped and may end with
 * placeholder entries, and their user ids choose the item view model in getItemViewModel and the
 * layout in onItemBind.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListModel extends DataListModel<GroupMember> {
    private long groupId;
    /**
     * Full member list. buildMemberList clears and refills this same object rather than replacing
     * it, and it is handed to the invite and remove item view models, so they see each refill.
     */
    private List<GroupMember> members;
    /**
     * Backing list for the capped display with placeholders. It is cleared and refilled on each
     * server load that returns members.
     */
    private List<GroupMember> displayMembers = new ArrayList<>();
    private GroupInfo groupInfo;
    public ObservableField<Boolean> isOwner = new ObservableField<>(false);
    public ObservableField<Boolean> isAdmin = new ObservableField<>(false);
    public ObservableField<Integer> officialGroup = new ObservableField<>(0);
    private boolean inviteEnabled;
    /**
     * 0 when the viewer is owner or admin, 1 otherwise. It is only passed on to the invite item
     * view model.
     */
    private int permissionType;
    private boolean inGroup;
    private String groupName;

    public GroupMemberListModel(final Context context,
                                 long groupId,
                                 List<GroupMember> groupMemberList,
                                 GroupInfo groupInfo) {
        super(context);
        this.groupId = groupId;
        this.members = groupMemberList;
        this.groupInfo = groupInfo;
    }

    /**
     * Copies the server's members into the shared members list, then rebuilds displayMembers from
     * it. onLoadData only calls this with a non-empty member list, so displayMembers is always
     * cleared before the refill.
     */
    private List<GroupMember> buildMemberList(GroupInfo groupInfo) {
        if (members != null && members.size() > 0) {
            members.clear();
        }
        if (groupInfo.getGroupMembers() != null && groupInfo.getGroupMembers().size() != 0) {
            members.addAll(groupInfo.getGroupMembers());
        } else {
            members.addAll(new ArrayList<GroupMember>());
        }
        if (displayMembers != null && members.size() > 0) {
            displayMembers.clear();
        }
        displayMembers.addAll(buildDisplayList(members));
        return displayMembers;
    }

    /**
     * Derives the viewer's flags from a group info. buildDisplayList reads isOwner, isAdmin,
     * inGroup, officialGroup and inviteEnabled, so this must run before it, as both paths in
     * onLoadData do. Ownership is found by comparing the owner id string with the current user id
     * as a string.
     */
    private void applyGroupInfo(GroupInfo groupInfo) {
        officialGroup.set(groupInfo.getOfficialGroup());
        inviteEnabled = groupInfo.getInviteStatus() != 0;

        isOwner.set(groupInfo.getOwnerId().equals(String.valueOf(AccountCenter.newInstance().userId.get())));
        isAdmin.set(GroupManager.getInstance().isUserAdmin(groupInfo.getGroupMembers(), AccountCenter.newInstance().userId.get()));

        permissionType = (isOwner.get() || isAdmin.get()) ?
                0 : 1;
        groupName = groupInfo.getGroupName();
        inGroup = GroupManager.getInstance().containsUser(groupInfo.getGroupMembers(), AccountCenter.newInstance().userId.get());
    }

    /**
     * Takes at most the first 18 members, runs them through GroupManager.distinctMembers, then
     * appends placeholders. Example: with 25 members and an admin viewer, the list holds up to 18
     * real entries plus invite and remove, so at most 20 items. A plain member of a non-official
     * group with invites on gets only the invite entry.
     */
    private List<GroupMember> buildDisplayList(List<GroupMember> displayMembers) {
        List<GroupMember> members = new ArrayList<>();
        if (displayMembers.size() > 18) {
            members.addAll(displayMembers.subList(0, 18));
        } else {
            members.addAll(displayMembers);
        }
        List<GroupMember> filterList = GroupManager.getInstance().distinctMembers(members);
        // Placeholder entries: user id -1 is the invite button, -2 the remove button
        if (isOwner.get() || isAdmin.get()) {
            GroupMember inviteMember = new GroupMember();
            inviteMember.setUserName("");
            inviteMember.setUserId(-1);
            inviteMember.setPic("");
            GroupMember removeMember = new GroupMember();
            removeMember.setUserName("");
            removeMember.setUserId(-2);
            removeMember.setPic("");
            filterList.add(inviteMember);
            filterList.add(removeMember);
        } else if (inGroup && officialGroup.get() == 0 && inviteEnabled ) {
            GroupMember inviteMember = new GroupMember();
            inviteMember.setUserName("");
            inviteMember.setUserId(-1);
            inviteMember.setPic("");
            filterList.add(inviteMember);
        }
        return filterList;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.members.list";
    }

    /**
     * The placeholder ids map to their action item view models, and every other id becomes a plain
     * member item.
     */
    @Override
    public ListItemViewModel<GroupMember> getItemViewModel(GroupMember item) {
        if (item.getUserId() == -1) {
            return new GroupInviteItemViewModel(context, item,
                    members, groupId, permissionType);
        } else if (item.getUserId() == -2) {
            return new RemoveMemberItemViewModel(context,item,
                    members, groupId, groupName);
        }
        return new MemberItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupMember> listItemViewModel) {
        // Checks the same placeholder ids as getItemViewModel, so each item gets the layout that
        // matches its view model. All three layouts share one binding variable slot.
        if (listItemViewModel.getItem().getUserId() == -1) {
            itemBinder.bindItem(186, R.layout.item_invite_member);
        } else if (listItemViewModel.getItem().getUserId() == -2) {
            itemBinder.bindItem(186, R.layout.item_remove_member);
        }else {
            itemBinder.bindItem(186, R.layout.item_member_list);
        }
    }

    @Override
    public void onLoadData(OnResponseListener<List<GroupMember>> listener) {
        // Shows the held members at once when the passed info has any. The server request still
        // follows, so the listener can be called twice.
        if (groupInfo != null && groupInfo.getGroupMembers() != null && !groupInfo.getGroupMembers().isEmpty()) {
            applyGroupInfo(groupInfo);
            listener.onSuccess(buildDisplayList(members));
        }
        GroupChatApi.getGroupInfo(context, groupId, new OnResponseListener<GroupInfo>() {

            @Override
            public void onSuccess(GroupInfo groupInfo) {
                // A missing or memberless reply yields an empty list and leaves the held flags and
                // members untouched.
                if (groupInfo == null || groupInfo.getGroupMembers() == null ||
                        groupInfo.getGroupMembers().size() <= 0) {
                    listener.onSuccess(new ArrayList<GroupMember>());
                    return;
                }
                applyGroupInfo(groupInfo);
                // Sent before the list is rebuilt, so screens listening on this token get the
                // fresh info.
                Messenger.getDefault().send(groupInfo, "token.refresh.group.info");
                listener.onSuccess(buildMemberList(groupInfo));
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
