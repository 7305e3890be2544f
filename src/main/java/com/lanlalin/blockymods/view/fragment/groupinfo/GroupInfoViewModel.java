/*
 * Backs the group info screen with observable fields for name, notice, permissions and pin state,
 * and with commands that open the edit, notice, members, manage and transfer pages. The
 * constructor first fills the fields from the cached group, reads the pin state from local storage
 * and then from the RongIM conversation, and registers Messenger tokens. Other pages later push
 * name, notice, admin, invite-status and full-info updates through those tokens. The current group
 * in GroupManager is set while the screen is alive and cleared in onDestroy. GroupQuitListener
 * reads groupId and context through the static accessors.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminManageFragment;
import com.lanlalin.blockymods.view.fragment.groupedit.GroupEditFragment;
import com.lanlalin.blockymods.view.fragment.groupmanage.GroupManageFragment;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberFragment;
import com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeFragment;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.AccountStorage;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.TextEllipsizeUtil;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoViewModel extends ViewModel {
    /**
     * Filled once from the first loaded group and passed as this same list object to groupMemberVm
     * and to the all-members page.
     */
    private List<GroupMember> members = new ArrayList<>();
    private Context context;
    private long groupId;
    private GroupInfo groupInfo;
    private String ownerId;
    /**
     * Holds the owner's name and picture, when the owner is found among the members, followed by
     * the release time; non-owners need at least one entry before the notice page can open.
     */
    private List<String> ownerInfoList = new ArrayList<>();
    public GroupMemberListLayout memberListModel = new GroupMemberListLayout();
    public DiffUtil.ItemCallback<GroupMember> memberDiffCallback = new DiffUtil.ItemCallback<GroupMember>() {
        @Override
        public boolean areItemsTheSame(@NonNull GroupMember oldItem, @NonNull GroupMember newItem) {
            // Rows count as the same member when their user ids match.
            return oldItem.getUserId() == newItem.getUserId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull GroupMember oldItem, @NonNull GroupMember newItem) {
            // A row redraws only when the picture or the user name changes; other member fields
            // are ignored.
            return EmailMaskUtils.isEqual(oldItem.getPic(), newItem.getPic()) && EmailMaskUtils.isEqual(oldItem.getUserName(), newItem.getUserName());
        }
    };
    public GroupMemberListModel groupMemberVm;

    public ObservableField<String> groupName = new ObservableField<>();
    public ObservableField<Integer> officialGroup = new ObservableField<>();
    public ObservableField<Boolean> hasNotice = new ObservableField<>();
    public ObservableField<Boolean> isOwner = new ObservableField<>();
    /**
     * Set to true when the group has more than 18 members, for example 19, and reset to false by
     * the close-view-all token.
     */
    public ObservableField<Boolean> isLargeGroup = new ObservableField<>(false);
    public ObservableField<String> groupNotice = new ObservableField<>();
    public ObservableField<Boolean> isRemindEnabled = new ObservableField<>(false);
    private GroupInfoParam groupInfoParam;
    public ObservableField<String> groupPic = new ObservableField<>();
    public ObservableField<Boolean> canEdit = new ObservableField<>(true);
    public ObservableField<Boolean> isReadOnly = new ObservableField<>(false);
    public ObservableField<Boolean> isAdmin = new ObservableField<>(false);
    public ObservableField<Boolean> canManage = new ObservableField<>(false);
    public ObservableField<Boolean> isTop = new ObservableField<>(false);

    /**
     * Each command runs the method named in its constructor: backCommand opens name editing,
     * transferCommand the notice, quitCommand all members, editNameCommand the quit flow and
     * allMembersCommand toggles the pin.
     */
    public ReplyCommand backCommand = new ReplyCommand(this::modifyGroupName);
    public ReplyCommand transferCommand = new ReplyCommand(this::editNotice);
    public ReplyCommand quitCommand = new ReplyCommand(this::openAllMembers);
    public ReplyCommand editNameCommand = new ReplyCommand(this::onQuitClick);
    public ReplyCommand inviteCommand = new ReplyCommand(this::inviteFriends);
    public ReplyCommand manageCommand = new ReplyCommand(this::openManage);
    public ReplyCommand allMembersCommand = new ReplyCommand(this::toggleTop);
    public ReplyCommand<Boolean> notifyCommand = new ReplyCommand<>(this::setNotifyEnabled);
    public ObservableField<Boolean> hasNoticeText = new ObservableField<>(false);
    public ObservableField<Boolean> isLoaded = new ObservableField<>(false);

    public GroupInfoViewModel(Context context, long groupId, boolean isReadOnly) {
        this.context = context;
        this.groupId = groupId;
        this.isReadOnly.set(isReadOnly);
        // Must exist before bindGroupInfo, because fillGroupParam writes the cached group's values
        // into it.
        this.groupInfoParam = new GroupInfoParam();
        // Sets isTop from local storage straight away; the RongIM answer may overwrite it later.
        loadConversation();
        // The cache may hold no group; bindGroupInfo then leaves every field at its default until
        // a refresh token arrives.
        bindGroupInfo(GroupManager.getInstance().getCachedGroup(groupId));
        initMessenger();
        // Created after binding, so the member list it receives is already filled when the cache
        // had members.
        groupMemberVm = new GroupMemberListModel(context, groupId, members, GroupManager.getInstance().getCachedGroup(groupId));
        // The remind setting is stored under the group id as a string key and defaults to false.
        isRemindEnabled.set(SharedUtils.getBoolean(context, String.valueOf(groupId), false));
    }

    // Accessors used by GroupQuitListener
    static long getGroupId(GroupInfoViewModel viewModel) {
        return viewModel.groupId;
    }

    static Context getContext(GroupInfoViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Overwrites the stored group and marks it as current in GroupManager so that the pages opened
     * from here read the same group.
     */
    private void applyGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        // Members are copied only while the list is empty; later refreshes keep the list already
        // handed to groupMemberVm.
        if (members.size() == 0) {
            members.addAll(groupInfo.getGroupMembers());
        }

        GroupManager.getInstance().setCurrentGroup(this.groupInfo);

        groupName.set(TextEllipsizeUtil.ellipsizeString(20, groupInfo.getGroupName(), "..."));
        officialGroup.set(groupInfo.getOfficialGroup());
        isLargeGroup.set(groupInfo.getGroupMembers().size() > 18);

        // Stops at the first member whose id equals the owner id; Long.valueOf throws if the owner
        // id is not numeric.
        for (int i = 0; i < groupInfo.getGroupMembers().size(); i++) {
            GroupMember member = groupInfo.getGroupMembers().get(i);
            if (member.getUserId() == Long.valueOf(groupInfo.getOwnerId())) {
                this.ownerInfoList.add(member.getUserName());
                this.ownerInfoList.add(member.getPic());
                break;
            }
        }

        groupPic.set(groupInfo.getGroupPic());
        // Always appended, so the list holds just the release time when the owner is not among the
        // members.
        this.ownerInfoList.add(groupInfo.getReleaseTime());
    }

    private void loadConversation() {
        // The local value gives an immediate pin state; a non-null conversation from RongIM
        // replaces it and is written back to storage.
        isTop.set(AccountStorage.getInstance().isConversationTop(groupId));
        RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, String.valueOf(groupId), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                AppToastUtils.showShortNegativeTipToast(context, errorCode.getMessage());
            }

            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    boolean isHaveTop = conversation.isTop();
                    AccountStorage.getInstance().setConversationTop(groupId, isHaveTop);
                    isTop.set(isHaveTop);
                }
            }
        });
    }

    /**
     * Copies the fields the edit and notice pages need; the inviter is the signed-in user, not the
     * owner.
     */
    private void fillGroupParam(GroupInfo groupInfo) {
        groupInfoParam.setGroupId(groupInfo.getGroupId());
        groupInfoParam.setGroupName(groupInfo.getGroupName());
        groupInfoParam.setGroupNotice(groupInfo.getGroupNotice());
        groupInfoParam.setInviterId(AccountCenter.newInstance().userId.get());
        groupInfoParam.setInviteStatus(groupInfo.getInviteStatus());
        groupInfoParam.setNoticePic(groupInfo.getNoticePic());
    }

    /**
     * Applies a group only when it has at least one member, so a null group or an empty member
     * list changes nothing.
     */
    private void bindGroupInfo(GroupInfo groupInfo) {
        //本地信息先加载这里
        if (groupInfo != null && groupInfo.getGroupMembers() != null && groupInfo.getGroupMembers().size() > 0) {
            applyGroupInfo(groupInfo);
            updateNotice(groupInfo);
            updatePermissions(groupInfo);
            fillGroupParam(groupInfo);
        }
    }

    private void updatePermissions(GroupInfo groupInfo) {
        // Ownership is a string comparison between the owner id and the current user id converted
        // to a string.
        isOwner.set(groupInfo.getOwnerId().equals(String.valueOf(AccountCenter.newInstance().userId.get())));
        canEdit.set(GroupManager.getInstance().containsUser(groupInfo.getGroupMembers(), AccountCenter.newInstance().userId.get()));
        isAdmin.set(GroupManager.getInstance().isUserAdmin(groupInfo.getGroupMembers(), AccountCenter.newInstance().userId.get()));
        // Admins and the owner can both manage; for example, an admin who is not the owner gets
        // canManage true.
        canManage.set(isAdmin.get() || isOwner.get());
        isLoaded.set(true);
        ownerId = groupInfo.getOwnerId();
    }

    /**
     * A notice counts as present if it has text or at least one picture; with no text and one
     * picture, hasNotice is true, hasNoticeText is false and groupNotice keeps its old value.
     */
    private void updateNotice(GroupInfo groupInfo) {
        if (TextUtils.isEmpty(groupInfo.getGroupNotice()) && (groupInfo.getNoticePic() == null || groupInfo.getNoticePic().size() == 0)) {
            hasNotice.set(false);
            hasNoticeText.set(false);
        } else {
            hasNotice.set(true);
            if (TextUtils.isEmpty(groupInfo.getGroupNotice())) {
                hasNoticeText.set(false);
            } else {
                hasNoticeText.set(true);
                this.groupNotice.set(groupInfo.getGroupNotice());
            }
        }
    }

    /**
     * Handles the full-info token; a null payload is ignored and a group with no members is
     * ignored by bindGroupInfo.
     */
    private void refreshGroupInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            bindGroupInfo(groupInfo);
        }
    }

    /**
     * The displayed name is updated even when no group has loaded yet; the model and the edit
     * parameters are updated only once one has.
     */
    private void updateGroupName(String groupName) {
        this.groupName.set(groupName);
        if (this.groupInfo != null) {
            this.groupInfo.setGroupName(groupName);
            this.groupInfoParam.setGroupName(groupName);
        }
    }

    /**
     * Uses the same notice rules as updateNotice, but the input is an edited parameter object
     * rather than server data.
     */
    private void updateNoticeState(GroupInfoParam item) {
        if (TextUtils.isEmpty(item.getGroupNotice()) && (item.getNoticePic() == null || item.getNoticePic().size() == 0)) {
            hasNotice.set(false);
            hasNoticeText.set(false);
        } else {
            hasNotice.set(true);
            if (TextUtils.isEmpty(item.getGroupNotice())) {
                hasNoticeText.set(false);
            } else {
                hasNoticeText.set(true);
                this.groupNotice.set(item.getGroupNotice());
            }
        }
        // Copies the new notice into the edit parameters so that the next edit page opens with the
        // latest text and pictures.
        groupInfoParam.setGroupNotice(item.getGroupNotice());
        groupInfoParam.setNoticePic(item.getNoticePic());
    }

    /**
     * Only swaps the stored group; no observable field changes, so permissions shown stay as they
     * were.
     */
    private void updateAdmin(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * Keeps GroupManager's current group and the edit parameters in step with the new invite
     * status.
     */
    private void updateInviteStatus(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        GroupManager.getInstance().setCurrentGroup(this.groupInfo);
        groupInfoParam.setInviteStatus(this.groupInfo.getInviteStatus());
    }

    /**
     * After a ban, stores the new group and asks the member list to reload through a Messenger
     * token instead of changing members here.
     */
    private void refreshMembersList(GroupInfo groupInfo) {
        if (groupInfo != null) {
            this.groupInfo = groupInfo;
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.members.list");
        }
    }

    /**
     * The flag from the binding goes straight to RongIMLogic as the mute value for this group
     * conversation.
     */
    private void setNotifyEnabled(Boolean flag) {
        RongIMLogic.setConversationMuted(Conversation.ConversationType.GROUP, String.valueOf(groupId), flag);
    }

    /**
     * Opens the admin page with the transfer flag and status 3; it is reached only from the
     * owner's quit dialog.
     */
    private void openTransferOwner() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.group.info", groupInfo);
        bundle.putBoolean("key.group.transfer", true);
        bundle.putInt("key.group.status", 3);
        TemplateLauncher.startTemplateWithExtras(context, GroupAdminManageFragment.class, context.getString(R.string.group_manager_transfer), bundle);
    }

    /**
     * The result is handled by GroupQuitListener, which closes the screen on success.
     */
    private void quitGroup() {
        ReportDataAdapter.onEvent(context, "group_quit_click");
        GroupChatApi.quitGroup(context, groupId, groupName.get(), new GroupQuitListener(this));
    }

    /**
     * Blocks the flow with a toast when the owner has a region that differs from the current
     * user's; with no region set, the dialog is shown.
     */
    private void inviteFriends() {
        // Each condition is checked in order, so a null group or a null region skips the region
        // check.
        if (groupInfo != null && groupInfo.getOwnerRegion() != null && !AccountCenter.newInstance().isOtherSameRegion(groupInfo.getOwnerRegion())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_garena_region_error_tips);
            return;
        }
        new GroupApplyHelper().showApplyDialog(context, groupId);
    }

    /**
     * Owners open the name editor with edit type 0; others get a tip; the page event is logged in
     * both cases.
     */
    private void modifyGroupName() {
        // A null value means permissions are not known yet, so nothing happens.
        if (isOwner == null || isOwner.get() == null) {
            return;
        }

        if (isOwner.get()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key.group.info", groupInfoParam);
            bundle.putInt("key.group.edit.type", 0);
            TemplateLauncher.startTemplateWithExtras(context, GroupEditFragment.class, context.getString(R.string.group_edit_name_title), bundle);
        } else {
            AppToastUtils.showLongPositiveTipToast(context, context.getString(R.string.group_notice_tip_content));
        }
        ReportDataAdapter.onEvent(context, "group_modifyname_page");
    }

    /**
     * Owners edit the notice with edit type 1; other members get a read-only notice page, or a tip
     * when there is no notice or no owner info.
     */
    private void editNotice() {
        if (isOwner == null || isOwner.get() == null) {
            return;
        }

        if (isOwner.get()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key.group.info", groupInfoParam);
            bundle.putInt("key.group.edit.type", 1);
            TemplateLauncher.startTemplateFull(context, GroupEditFragment.class, context.getString(R.string.group_info_notice), -1, -1, false, bundle);
            ReportDataAdapter.onEvent(context, "group_ann_page_lord");
        } else {
            if (!hasNotice.get() || ownerInfoList == null || ownerInfoList.size() <= 0) {
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.group_info_no_notice_tip));
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("key.group.info", groupInfoParam);
            // The cast holds because the field is always created as an ArrayList.
            bundle.putStringArrayList("key.group.owner", (ArrayList<String>) ownerInfoList);
            TemplateLauncher.startTemplateFull(context, GroupNoticeFragment.class, context.getString(R.string.group_info_notice), -1, -1, false, bundle);
            ReportDataAdapter.onEvent(context, "group_ann_page");
        }
    }

    /**
     * Sets the current group again before opening, since a token handler may have replaced
     * groupInfo.
     */
    private void openManage() {
        GroupManager.getInstance().setCurrentGroup(this.groupInfo);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.group.info", groupInfo);
        TemplateLauncher.startTemplateWithExtras(context, GroupManageFragment.class, context.getString(R.string.group_manager), bundle);
    }

    /**
     * In read-only mode this button opens the group chat instead of quitting.
     */
    private void onQuitClick() {

        if (isReadOnly.get()) {
            RongIMLogic.openGroupChat(context, String.valueOf(groupId), groupName.get(), false, groupInfo.getGroupMembers().size());
            return;
        }

        // Stops when permissions are not known yet, so a tap before loading shows no dialog.
        if (isOwner.get() == null) {
            return;
        }
        // An owner of a group with other members must first hand over ownership; the dialog's
        // confirm opens the transfer page. An owner who is the only member goes on to the normal
        // quit dialog.
        if (isOwner.get() && groupInfo.getGroupMembers().size() > 1) {
            new HtmlTwoButtonDialog(context)
                    .setTitleRes(R.string.group_notice_tip)
                    .setDetailsRes(R.string.remind_owner_quit_group)
                    .setCancelText(R.string.cancel)
                    .setSureListener(this::openTransferOwner)
                    .show();
            return;
        }

        new HtmlTwoButtonDialog(context)
                .setTitleRes(R.string.group_notice_tip)
                .setDetailsRes(R.string.group_quit_group_tip)
                .setCancelText(R.string.cancel)
                .setSureListener(this::quitGroup)
                .show();
    }

    /**
     * Asks RongIM for the opposite of the current pin state and flips local state only after
     * success.
     */
    private void toggleTop() {
        GroupInfo group = groupInfo;
        if (group == null) {
            return;
        }
        RongIMLogic.setConversationToTop2(Conversation.ConversationType.GROUP, String.valueOf(group.getGroupId()),
                !isTop.get(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        AppToastUtils.showShortNegativeTipToast(context, errorCode.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Storage is written before isTop flips because both lines read the
                        // current value; for example, when isTop is false, true is stored and then
                        // isTop becomes true.
                        AccountStorage.getInstance().setConversationTop(groupId, !isTop.get());
                        isTop.set(!isTop.get());
                    }
                });
    }

    /**
     * Passes a de-duplicated copy of the members with list type 3.
     */
    private void openAllMembers() {
        Bundle bundle = new Bundle();
        bundle.putInt("groupListType", 3);
        bundle.putParcelableArrayList("key.group.view.all.member", (ArrayList<? extends Parcelable>) GroupManager.getInstance().distinctMembers(members));
        TemplateLauncher.startTemplateWithExtras(context, GroupMemberFragment.class, context.getString(R.string.group_all_members), bundle);
    }

    /**
     * Every handler is registered under the context as receiver, so the tokens reach this model
     * only while that registration lasts.
     */
    private void initMessenger() {
        // When ownership has been transferred, the hosting activity is closed; a context that is
        // not an activity is left open.
        Messenger.getDefault().register(context, "token.transfer.group.owner", () -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        Messenger.getDefault().register(context, "token.refresh.group.name", String.class, this::updateGroupName);
        Messenger.getDefault().register(context, "token.refresh.group.notice.state", GroupInfoParam.class, this::updateNoticeState);
        Messenger.getDefault().register(context, "token.close.view.all", () -> {
            if (isLargeGroup.get()) {
                isLargeGroup.set(false);
            }
        });

        Messenger.getDefault().register(context, "token.refresh.group.admin", GroupInfo.class, this::updateAdmin);
        Messenger.getDefault().register(context, "token.refresh.group.invite.status", GroupInfo.class, this::updateInviteStatus);
        Messenger.getDefault().register(context, "token.refresh.list.after.ban", GroupInfo.class, this::refreshMembersList);
        Messenger.getDefault().register(context, "token.refresh.group.info", GroupInfo.class, this::refreshGroupInfo);
    }

    /**
     * Clears the current group so that pages opened later do not read this screen's group.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (context != null) {
            GroupManager.getInstance().setCurrentGroup(null);
        }
    }
}
