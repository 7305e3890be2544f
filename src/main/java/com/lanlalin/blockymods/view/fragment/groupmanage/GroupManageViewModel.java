/*
 * Backs the group management page. It mirrors the invite and ban-all switches, the owner flag and
 * the first three member avatars from a GroupInfo, and exposes commands that open the transfer,
 * admin and banned-list pages or send update requests. The constructor registers Messenger
 * listeners before computing state, so later admin, ban and ownership broadcasts replace groupInfo
 * or close the host activity. groupInfoParam is built once from the initial info and reused by
 * every invite toggle, and successful switch changes replace groupInfo with the server reply and
 * rebroadcast it.
 */
package com.lanlalin.blockymods.view.fragment.groupmanage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminManageFragment;
import com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedFragment;
import com.lanlalin.blockymods.view.fragment.groupinfo.MemberListLayout;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.List;

public class GroupManageViewModel extends ViewModel {
    private Context context;
    private GroupInfo groupInfo;
    public MemberListLayout memberListLayout = new MemberListLayout();
    private GroupInfoParam groupInfoParam;
    public ObservableField<Integer> inviteStatus = new ObservableField<>(0);
    public ObservableField<String> avatar3 = new ObservableField<>();
    public ObservableField<String> avatar2 = new ObservableField<>();
    public ObservableField<String> avatar1 = new ObservableField<>();
    public ObservableField<Integer> memberCount = new ObservableField<>();
    public ObservableField<Boolean> isOwner = new ObservableField<>(false);
    public ObservableField<Integer> forbiddenWordsStatus = new ObservableField<>(0);

    /**
     * groupInfo must be non-null here, because initFromGroupInfo reads from it directly during
     * construction.
     */
    public GroupManageViewModel(Context context, GroupInfo groupInfo) {
        this.context = context;
        this.groupInfo = groupInfo;
        initMessenger();
        refreshAvatars();
        initFromGroupInfo();
    }

    public ReplyCommand transferCommand = new ReplyCommand(this::openTransferPage);
    private void openTransferPage() {
        if (groupInfo == null) {
            return;
        }
        // A transfer needs a second member to receive ownership, so groups with fewer than two
        // members stop here with a toast.
        if (groupInfo.getGroupMembers().size() < 2) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.toast_no_groupmember);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.group.info", groupInfo);
        bundle.putBoolean("key.group.transfer",true);
        bundle.putInt("key.group.status",3);
        TemplateLauncher.startTemplateWithExtras(context, GroupAdminManageFragment.class, context.getString(R.string.group_manager_transfer), bundle);
    }

    /**
     * Each listener is registered against context. An admin change replaces groupInfo and redraws
     * the avatars, an ownership transfer closes the host activity, and a ban refresh replaces
     * groupInfo when the new info is non-null.
     */
    private void initMessenger() {
        Messenger.getDefault().register(context, "token.refresh.group.admin", GroupInfo.class,
                (GroupInfo groupInfo) -> onAdminInfoChanged(groupInfo));
        Messenger.getDefault().register(context, "token.transfer.group.owner", this::finishIfActivity);
        Messenger.getDefault().register(context,
                "token.refresh.list.after.ban", GroupInfo.class, (GroupInfo groupInfo) -> onBanListChanged(groupInfo));

    }

    public ReplyCommand adminCommand = new ReplyCommand(this::openAdminPage);
    private void openAdminPage() {
        if (groupInfo == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("key.group.info", groupInfo);
        TemplateLauncher.startTemplateWithExtras(context,
                GroupAdminFragment.class,
                context.getString(R.string.admin),
                bundle);
    }

    public ReplyCommand inviteToggleCommand = new ReplyCommand(this::toggleInvite);
    private void toggleInvite() {
        // Flips the status between 0 and 1. The new value goes into groupInfoParam before the
        // request, but inviteStatus follows only after a reply that contains members. Example: 0
        // becomes 1, and on success the group_open_invite event is reported.
        int newStatus = (inviteStatus.get() == 0) ? 1 : 0;
        groupInfoParam.setInviteStatus(newStatus);
        GroupChatApi.updateGroupInfo(context, groupInfoParam, new OnResponseListener<GroupInfo>() {

            @Override
            public void onSuccess(GroupInfo groupInfo) {
                if (groupInfo == null ||
                        groupInfo.getGroupMembers() == null ||
                        groupInfo.getGroupMembers().size() <= 0) {
                    return;
                }
                inviteStatus.set(groupInfoParam.getInviteStatus());
                // Later commands then work on the server's latest copy of the group.
                GroupManageViewModel.this.groupInfo = groupInfo;
                Messenger.getDefault().send(GroupManageViewModel.this.groupInfo, "token.refresh.group.invite.status");
                if (groupInfoParam.getInviteStatus() == 1) {
                    ReportDataAdapter.onEvent(context, "group_open_invite");
                } else {
                    ReportDataAdapter.onEvent(context, "group_close_invite");
                }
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

    public ReplyCommand bannedCommand = new ReplyCommand(this::openBannedList);
    private void openBannedList() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.group.info", groupInfo);
        TemplateLauncher.startTemplateWithExtras(context,
                GroupBannedFragment.class,
                context.getString(R.string.new_group_banned_title),
                bundle);
    }

    public ReplyCommand banAllCommand = new ReplyCommand(this::banAllMembers);
    private void banAllMembers() {
        // No target status is sent, so the server decides. forbiddenWordsStatus is read back from
        // the reply, and a value of 1 is reported as ban-all turned on.
        GroupChatApi.banOrUnbanAllMember(context, groupInfo.getGroupId(), new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo newInfo) {
                if (newInfo == null || newInfo.getGroupMembers() == null ||
                        newInfo.getGroupMembers().size() <= 0) {
                    return;
                }
                forbiddenWordsStatus.set(newInfo.getForbiddenWordsStatus());
                groupInfo = newInfo;
                // Other screens listen on this token, and this class also registers for it in
                // initMessenger.
                Messenger.getDefault().send(groupInfo, "token.refresh.list.after.ban");
                if (groupInfo.getForbiddenWordsStatus() == 1) {
                    ReportDataAdapter.onEvent(context, "group_open_banall");
                } else {
                    ReportDataAdapter.onEvent(context, "group_close_banall");
                }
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

    /**
     * A context that is not an Activity is left open.
     */
    private void finishIfActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void initFromGroupInfo() {
        // The server's invite status seeds both the observable and groupInfoParam, so the first
        // toggle starts from that value.
        int status = groupInfo.getInviteStatus();
        inviteStatus.set(status);
        forbiddenWordsStatus.set(groupInfo.getForbiddenWordsStatus());
        groupInfoParam = new GroupInfoParam();
        groupInfoParam.setInviteStatus(status);
        groupInfoParam.setGroupId(groupInfo.getGroupId());
        groupInfoParam.setGroupName(groupInfo.getGroupName());
        groupInfoParam.setGroupNotice(groupInfo.getGroupNotice());
        // ownerId is a string and must parse as a long, otherwise construction throws
        // NumberFormatException.
        groupInfoParam.setInviterId(Long.parseLong(groupInfo.getOwnerId()));
        groupInfoParam.setNoticePic(groupInfo.getNoticePic());
        groupInfoParam.setGroupPic(groupInfo.getGroupPic());

        isOwner.set(groupInfo.getOwnerId().equals(String.valueOf(AccountCenter.newInstance().userId.get())));
    }

    /**
     * Shows up to three members in GroupManager's sorted order. memberCount holds the truncated
     * size, not the group size, so a 10-member group gives 3. Avatar slots past the list size keep
     * their earlier pictures.
     */
    private void refreshAvatars() {
        List<GroupMember> members = GroupManager.getInstance().getSortedMembers(groupInfo, false);
        if (members.size() >= 3) {
            members = members.subList(0,3);
        }
        memberCount.set(members.size());

        for (int i = 0; i < members.size(); i++) {
            GroupMember member = members.get(i);
            switch (i){
                case 0:
                    avatar1.set(member.getPic());
                    break;
                case 1:
                    avatar2.set(member.getPic());
                    break;
                case 2:
                    avatar3.set(member.getPic());
                    break;
            }
        }
    }

    private void onAdminInfoChanged(GroupInfo newInfo) {
        this.groupInfo = newInfo;
        refreshAvatars();
    }

    private void onBanListChanged(GroupInfo newInfo) {
        if (newInfo != null) {
            this.groupInfo = newInfo;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
