/*
 * Drives one row of the member management list, either as a selectable entry or as a tap target
 * for handing over ownership, depending on role. All rows on a page share one selectedUserIds
 * list, and each selection tap updates that list and enables or disables the host
 * TemplateActivity's right button. In the transfer case, confirming the dialog sends a transfer
 * request for this row's member. On success it broadcasts the change, opens the group info page,
 * caches the new info and finishes the current activity.
 */
package com.lanlalin.blockymods.view.fragment.groupmanage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupTransferParam;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoFragment;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseDataListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;

public class ManageMemberItemViewModel extends ListItemViewModel<GroupMember> {
    /**
     * The two-argument constructor leaves pageContext null and role at 0, so none of the role
     * branches act for such rows.
     */
    public Context pageContext;
    public ObservableField<Boolean> selectable = new ObservableField<>(false);
    private int role;
    /**
     * The full constructor replaces this with the caller's list, so every row reads and writes the
     * same selection.
     */
    public ObservableArrayList<Long> selectedUserIds = new ObservableArrayList<>();
    private boolean selected = false;
    private GroupInfo groupInfo;
    /**
     * Number of existing admins. In role 3, this count plus the selection must stay below 5.
     */
    private int adminCount =0;

    public ManageMemberItemViewModel(Context context, GroupMember item) {
        super(context, item);
    }

    public ManageMemberItemViewModel(Context context,
                                     GroupMember item,
                                     int role,
                                     ObservableArrayList<Long> selectedUserIds,
                                     int adminCount) {
        super(context, item);
        this.pageContext = context;
        this.role = role;
        this.selectedUserIds = selectedUserIds;
        this.adminCount = adminCount;
        updateSelectable();
    }

    private void updateSelectable() {
        if (role == 3) {
            // Role 3 allows only members with identity 0 or below, and only while fewer than 5
            // admins exist. Role 4 allows every row, and any other role allows none.
            selectable.set(item.getIdentity() <= 0 && adminCount < 5);
        } else {
            selectable.set(role == 4);
        }
    }

    public ReplyCommand clickCommand = new ReplyCommand(this::showTransferDialog);

    private void showTransferDialog() {
        // Only role 5 rows respond to taps.
        if (role == 5) {
            String userName = item.getUserName();
            new HtmlTwoButtonDialog(pageContext)
                    .setDetailsHtml(pageContext.getString(R.string.hint_transfer_group , userName))
                    .setSureListener(this::transferOwner)
                    .show();
        }
    }

    private void transferOwner() {
        ReportDataAdapter.onEvent(pageContext, "group_master_transfer");
        // Reads the cached current group. The same field later supplies the group id inside the
        // success callback.
        groupInfo = GroupManager.getInstance().getCurrentGroup();
        if (groupInfo == null) return;
        GroupTransferParam groupTransferParam = new GroupTransferParam();
        groupTransferParam.setUserId(item.getUserId());
        groupTransferParam.setGroupId(groupInfo.getGroupId());
        // The request is sent from the finally block, so it goes out even if ownerId fails to
        // parse, and the parse exception still propagates afterwards.
        try {
            groupTransferParam.setInviterId(Long.parseLong(groupInfo.getOwnerId()));
        } finally {
            GroupChatApi.transferGroupOwner(pageContext, groupTransferParam, new OnResponseDataListener<GroupInfo>() {
                @Override
                public void onError(int code, String message) {
                    GroupOnError.showErrorTip(pageContext, code);
                }

                @Override
                public void onSuccess(GroupInfo groupInfo) {
                    // Acts only when hosted by an Activity and the reply carries members;
                    // otherwise the success callback does nothing.
                    if (pageContext instanceof Activity && groupInfo != null &&
                            groupInfo.getGroupMembers() != null &&
                            groupInfo.getGroupMembers().size() > 0) {
                        ReportDataAdapter.onEvent(pageContext, "group_master_transfer_suc");
                        AppToastUtils.showShortPositiveTipToast(pageContext, R.string.success);

                        // GroupManageViewModel finishes its host activity when it receives this
                        // token.
                        Messenger.getDefault().sendNoMsg("token.transfer.group.owner");

                        Activity activity = (Activity) pageContext;
                        Bundle bundle = new Bundle();
                        bundle.putString("key.group.id", String.valueOf(ManageMemberItemViewModel.this.groupInfo.getGroupId()));
                        TemplateLauncher.startTemplateWithExtras(pageContext,
                                GroupInfoFragment.class,
                                pageContext.getString(R.string.group_info),
                                bundle);
                        // The new info is cached after the info page is launched and before this
                        // activity finishes.
                        GroupManager.getInstance().cacheGroupInfo(groupInfo);
                        activity.finish();
                    }
                }

                @Override
                public void onErrorWithData(int errorCode, String response, GroupInfo data) {
                    AppToastUtils.showShortNegativeTipToast(pageContext,response);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(pageContext, code);
                }
            });
        }
    }

    public void onSelectClick(View v) {
        // selected belongs to this row and starts false. It is flipped back when the admin limit
        // blocks the pick.
        selected = !selected;
        long userId = item.getUserId();
        if (selected) {
            if (role == 3) {
                // Example: with 3 admins and 2 rows already picked, 3 + 2 is not below 5, so the
                // pick is refused with a toast.
                if (adminCount + selectedUserIds.size() < 5) {
                    selectedUserIds.add(userId);
                } else {
                    selected = !selected;
                    AppToastUtils.showShortNegativeTipToast(pageContext, pageContext.getString(R.string.exceed_admin_max, 5));
                }
            } else if (role == 4) {
                selectedUserIds.add(userId);
            }
        } else {
            // userId is boxed to Long, so this calls remove(Object) and removes by value rather
            // than by index.
            selectedUserIds.remove(userId);
        }
        // The right button stays enabled while any row on the page is selected.
        setRightButtonEnabled(selectedUserIds.size() > 0 ? true : false);
    }

    @Override
    public GroupMember getItem() {
        return super.getItem();
    }

    protected void setRightButtonEnabled(boolean enabled) {
        // Only a TemplateActivity host has this right title button; any other context is skipped.
        if (pageContext instanceof TemplateActivity) {
            ImageButton confirmBtn = ((TemplateActivity) pageContext).findViewById(R.id.ibTemplateRight);
            if (confirmBtn != null) {
                confirmBtn.setEnabled(enabled);
            }
        }
    }
}
