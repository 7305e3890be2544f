/*
 * Reads the picker's role, group id and member list from the arguments, builds the list model with
 * itself as the holder of the selection, and for inviting or creating asks GroupInviteHelper for
 * today's invite counts or the creation price. selectedUserIds is what confirm sends: by role it
 * asks before creating a group, invites, or removes, and a successful reply refreshes the other
 * group screens through Messenger and closes the activity.
 */
package com.lanlalin.blockymods.view.fragment.groupmember;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection of the member picker (GroupMemberListModel, GroupMemberItemViewModel). role (also
 * the layout's mode) is the "groupListType": 0 a new group from at least two friends, 1 friends to
 * invite (as many as today's invitations allow), 2 members to remove, 3 all members to view.
 * Confirm sends the selection: create and invite through postJoinGroupInvite (group 0 makes a new
 * one), remove through removeGroupMembers.
 */
public class GroupMemberViewModel extends ViewModel {

    private final Context context;
    /**
     * Read with getLong, so a missing "groupIdKey" gives 0, the value invite treats as a new
     * group.
     */
    private final long groupId;
    /**
     * Fills the private count and price fields below from its requests.
     */
    private final GroupInviteHelper inviteHelper = new GroupInviteHelper();

    public final int role;
    public final int mode;
    /** 1 limits the selection to maxSelectCount (inviting). */
    public final int limitMode;
    /**
     * Set to the daily limit minus the invitations already made: a limit of 10 with 3 made allows
     * 7.
     */
    public final ObservableField<Integer> maxSelectCount = new ObservableField<>(0);
    /** The users picked; memberList is the same list, whose size the page shows. */
    public final ObservableArrayList<Long> selectedUserIds = new ObservableArrayList<>();
    public final ObservableArrayList<Long> memberList = selectedUserIds;
    /**
     * Only onResume reads it, for role 4.
     */
    public final List<Long> preselectedUserIds = new ArrayList<>();
    /** The group's members as given ("key.group.view.all.member"). */
    public final List<GroupMember> selectedMembers = new ArrayList<>();

    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<Boolean> flagField = new ObservableField<>(false);
    /**
     * Filled for role 1 only, by the invite helper.
     */
    private final ObservableField<Integer> groupInviteLimited = new ObservableField<>(0);
    private final ObservableField<Integer> inviteCounts = new ObservableField<>(0);
    private final ObservableField<Integer> lastInviteCounts = new ObservableField<>(0);
    /**
     * Only role 0 loads the price fields; confirm reads just priceCount.
     */
    private final ObservableField<Integer> priceType = new ObservableField<>(3);
    private final ObservableField<Integer> priceCount = new ObservableField<>(0);
    private final ObservableField<Integer> currency = new ObservableField<>(0);

    public final GroupMemberListLayout listLayout = new GroupMemberListLayout();
    public final GroupMemberListModel listModel;
    public final ReplyCommand<String> searchCommand;
    /**
     * Asks the member list to refresh on "token.refresh.members.list".
     */
    public final ReplyCommand rootClickCommand = new ReplyCommand(() -> Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.members.list"));

    public GroupMemberViewModel(Context context, Bundle arguments) {
        this.context = context;
        // role and mode always hold the same value.
        role = arguments.getInt("groupListType");
        mode = role;
        limitMode = role == 1 ? 1 : 0;
        groupId = arguments.getLong("groupIdKey");
        List<GroupMember> members = arguments.getParcelableArrayList("key.group.view.all.member");
        if (members != null) {
            selectedMembers.addAll(members);
        }
        // The list model is handed this view model, the holder of the selection.
        listModel = new GroupMemberListModel(context, R.string.chat_group_no_member, this);
        // A search is forwarded to the list model.
        searchCommand = new ReplyCommand<>(listModel::search);
        if (role == 1) {
            inviteHelper.loadInviteCount(context, groupId, groupInviteLimited, inviteCounts, lastInviteCounts, flagField, titleText);
            // maxSelectCount is recomputed only when groupInviteLimited changes, reading
            // inviteCounts as it is at that moment.
            groupInviteLimited.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    maxSelectCount.set(groupInviteLimited.get() - inviteCounts.get());
                }
            });
        } else if (role == 0) {
            inviteHelper.loadCreatePrice(context, priceType, priceCount, currency);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Confirm starts disabled until the selection allows it.
        setConfirmEnabled(role == 4 ? !preselectedUserIds.isEmpty() : false);
    }

    public void setConfirmEnabled(boolean enabled) {
        // Only a TemplateActivity host has the bar's right button; elsewhere, or if the button is
        // not found, nothing changes.
        if (context instanceof TemplateActivity) {
            ImageButton confirm = ((TemplateActivity) context).findViewById(R.id.ibTemplateRight);
            if (confirm != null) {
                confirm.setEnabled(enabled);
            }
        }
    }

    /** Moves the "invited today" count of the limit text by added (1 when a friend is picked, -1 when dropped). */
    public void updateCount(int added) {
        inviteHelper.updateInviteLimit(context, titleText, groupInviteLimited.get(), lastInviteCounts, added);
    }

    public void confirm() {
        // A copy, so changes to the selection while the dialog is open do not change what is sent.
        List<Long> userIds = new ArrayList<>(selectedUserIds);
        switch (role) {
            case 0:
                // A new group needs at least two friends: one picked friend sends nothing.
                if (userIds.size() < 2) {
                    return;
                }
                // A priceCount of 0 shows the free text; otherwise the price is formatted into
                // chat_group_create_price, e.g. 50.
                String price = priceCount.get() == 0 ? context.getString(R.string.chat_group_create_free)
                        : context.getString(R.string.chat_group_create_price, priceCount.get());
                // Nothing is sent until the dialog's sure button, which creates the group with
                // group id 0.
                new HtmlTwoButtonDialog(context)
                        .setTitleRes(R.string.start_group_chat)
                        .setDetailsHtml(price)
                        .setSureListener(() -> invite(0, userIds))
                        .show();
                break;
            case 1:
                // Inviting or removing with nothing picked sends no request.
                if (!userIds.isEmpty()) {
                    invite(groupId, userIds);
                }
                break;
            case 2:
                if (!userIds.isEmpty()) {
                    remove(userIds);
                }
                break;
            // Role 3, the view-only list, and any other role send nothing.
            default:
                break;
        }
    }

    /**
     * The groupId parameter hides the field; 0 asks for a new group and any other id invites into
     * that group.
     */
    private void invite(long groupId, List<Long> userIds) {
        inviteHelper.postInvite(context, groupId, userIds, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                // The group list refreshes after every successful invite or creation.
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.group.list");
                if (groupId == 0 && group != null) {
                    // A new group opens its chat.
                    GroupManager.getInstance().cacheGroupInfo(group);
                    RongIMLogic.openGroupChat(context, String.valueOf(group.getGroupId()), group.getGroupName(), false, group.getGroupMembers().size());
                } else {
                    // An invite keeps the group and refreshes its member list instead.
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.members.list");
                    AppToastUtils.showShortPositiveTipToast(context, R.string.send);
                }
                // The picker closes after success either way; on failure it stays open with the
                // error tip.
                finish();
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

    private void remove(List<Long> userIds) {
        GroupChatApi.removeGroupMembers(context, groupId, userIds, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                // The updated group is cached and broadcast only when the reply carries one; the
                // member list refresh and closing happen regardless.
                if (group != null) {
                    GroupManager.getInstance().cacheGroupInfo(group);
                    Messenger.getDefault().send(group, "token.refresh.group.info");
                }
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.members.list");
                AppToastUtils.showShortPositiveTipToast(context, R.string.success);
                finish();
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

    private void finish() {
        // Closes only when the context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
