/*
 * Row model for a selectable member or friend list, tied to a GroupMemberViewModel that owns the
 * shared selectedUserIds, preselectedUserIds, role, limitMode, maxSelectCount and confirm state.
 * onItemClick flips isSelected and adds or removes the row's user id in the shared collection. It
 * then recomputes whether confirm is enabled using rules that depend on selection.role.
 * clickCommand opens the friend page for the row's user. The identity badge comes from comparing
 * GroupManager's role name with the admin and owner strings.
 */
package com.lanlalin.blockymods.view.fragment.groupmember;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

public class GroupMemberItemViewModel extends ListItemViewModel<GroupMember> {

    public Context viewContext;
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> selectable = new ObservableField<>(true);
    public ObservableField<Drawable> identityIcon = new ObservableField<>();
    /**
     * Shared by every row of the list, so one row's change is seen by all.
     */
    private GroupMemberViewModel selection;

    public ReplyCommand clickCommand = new ReplyCommand(() -> {
        openFriendActivity();
    });

    public GroupMemberItemViewModel(Context context, GroupMember item, boolean selectable, GroupMemberViewModel viewModel) {
        super(context, item);
        this.viewContext = context;
        this.selectable.set(selectable);
        this.selection = viewModel;

        // Only role 4 rows start checked from ids already in the shared collection; other roles
        // start unchecked.
        if (viewModel.role == 4) {
            isSelected.set(viewModel.selectedUserIds.contains(item.getUserId()));
        }

        loadIdentityIcon();
    }

    private void loadIdentityIcon() {
        // If the role name matches neither string, identityIcon stays null and no badge is shown.
        if (GroupManager.getInstance().getRoleName(this.item.getIdentity()).equals(viewContext.getString(R.string.admin))) {
            identityIcon.set(viewContext.getResources().getDrawable(R.drawable.bg_group_identity_admin));
        } else if (GroupManager.getInstance().getRoleName(this.getItem().getIdentity()).equals(viewContext.getString(R.string.group_owner))) {
            identityIcon.set(viewContext.getResources().getDrawable(R.drawable.bg_group_identiy_owner));
        }
    }

    /**
     * Role 1 enables confirm once any id is selected and adds 1 to the count. Role 2 does the same
     * without counting. Role 4 counts preselected plus selected ids. Role 0 only turns confirm on,
     * once more than one id is selected, and never turns it off here. Any other role changes
     * nothing.
     */
    private void updateSelectionOnSelect(int role) {
        switch (role) {
            case 1:
                selection.setConfirmEnabled(selection.selectedUserIds.size() > 0);
                selection.updateCount(1);
                break;
            case 2:
                selection.setConfirmEnabled(selection.selectedUserIds.size() > 0);
                break;
            case 4:
                int count = selection.preselectedUserIds.size() + selection.selectedUserIds.size();
                selection.setConfirmEnabled(count > 0);
                break;
            case 0:
                if (selection.selectedUserIds.size() > 1) {
                    selection.setConfirmEnabled(true);
                }
        }
    }

    /**
     * Role 0 needs at least two selected ids, so going from 2 to 1 disables confirm. Role 1 also
     * takes 1 off the count.
     */
    private void updateSelectionOnRemove(int role) {
        switch (role) {
            case 1:
                selection.setConfirmEnabled(selection.selectedUserIds.size() >= 1);
                selection.setConfirmEnabled(selection.selectedUserIds.size() >= 1);
                selection.updateCount(-1);
                break;
            case 2:
                selection.setConfirmEnabled(selection.selectedUserIds.size() >= 1);
                selection.setConfirmEnabled(selection.selectedUserIds.size() >= 1);
                break;
            case 4:
                int count = selection.preselectedUserIds.size() + selection.selectedUserIds.size();
                selection.setConfirmEnabled(count > 0);
                break;
            case 0:
                selection.setConfirmEnabled(selection.selectedUserIds.size() >= 2);
        }
    }

    @Override
    public GroupMember getItem() {
        return super.getItem();
    }

    public void onItemClick(View view) {
        if (selection.selectedUserIds == null) {
            return;
        }
        // The flag is flipped first, and the branches below act on its new value.
        isSelected.set(!isSelected.get());
        long userId = this.getItem().getUserId();
        if (isSelected.get()) {
            if (selection.role == 1 && selection.limitMode == 1) {
                // Example: with a maximum of 5 and 5 ids already chosen, the tap shows a toast and
                // is reverted. maxSelectCount must hold a value.
                if (selection.selectedUserIds.size() >= selection.maxSelectCount.get() || selection.selectedUserIds.contains(userId)) {
                    AppToastUtils.showShortNegativeTipToast(viewContext, R.string.new_group_error_8109);
                    isSelected.set(false);
                } else {
                    //添加
                    selection.selectedUserIds.add(userId);
                    isSelected.set(true);
                    updateSelectionOnSelect(selection.role);
                }
            } else {
                // The contains check keeps a repeated tap from adding the id twice or changing the
                // count twice.
                if (!selection.selectedUserIds.contains(userId)) {
                    selection.selectedUserIds.add(userId);
                    isSelected.set(true);
                    updateSelectionOnSelect(selection.role);
                }
            }
        } else {
            isSelected.set(false);
            // The confirm state is recomputed only when an id is actually removed.
            if (selection.selectedUserIds.contains(userId)) {
                selection.selectedUserIds.remove(userId);
                updateSelectionOnRemove(selection.role);
            }
        }
    }

    private void openFriendActivity() {
        // No page opens for user id 32 or for the signed-in user.
        if (this.getItem().getUserId() != 32 && this.getItem().getUserId() != AccountCenter.newInstance().userId.get()) {
            Long userId = 0L;
            try {
                userId = this.getItem().getUserId();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            FriendActions.startFriendActivity(viewContext, null, new FriendActivityIntentInfo(userId, 2));

        }

    }


}
