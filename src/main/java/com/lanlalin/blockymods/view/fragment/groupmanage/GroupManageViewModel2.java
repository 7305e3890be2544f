/*
 * Backs a group-management screen with the group, the adminList model, the group owner and an
 * isOwner flag. The add and delete commands both open GroupAdminManageFragment through
 * TemplateLauncher with a bundle holding the group, a manager flag and a status number: 1 for
 * adding, 2 for deleting. Each command runs only after a guard passes: at least two members to
 * add, or a non-empty list to delete. initState runs at the end of construction and subscribes to
 * refresh messages, which swap in a newer group, and to owner-transfer messages, which finish the
 * hosting activity.
 */
package com.lanlalin.blockymods.view.fragment.groupmanage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminManageFragment;
import com.lanlalin.blockymods.view.fragment.groupinfo.MemberListLayout;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.List;

public class GroupManageViewModel2 extends ViewModel {
    /**
     * Replaced by refresh messages, so both commands always work on the newest group received.
     */
    private GroupInfo group;
    public GroupAdminListModel adminList;

    private Context viewContext;

    //Members

    public ObservableField<GroupMember> member = new ObservableField<>();
    public MemberListLayout groupInfoItem = new MemberListLayout();

    //Commands
    public ReplyCommand addAdminCommand = new ReplyCommand(() -> {
        addAdmin();
    });

    public ReplyCommand deleteAdminCommand = new ReplyCommand(() -> {
        deleteAdmin();
    });
    public ObservableField<Boolean> isOwner = new ObservableField<>(false);//是不是群主


    public GroupManageViewModel2(Context context, GroupInfo groupInfo) {
        this.viewContext = context;
        this.group = groupInfo;

        // The admin list gets the same starting group and keeps its own refresh subscription,
        // separate from this model's.
        adminList = new GroupAdminListModel(context, groupInfo);

        // Must run after group is assigned because initState reads group.getOwnerId(), so a
        // non-null group is a precondition of construction.
        initState();
    }

    private void addAdmin() {
        if (group == null) {
            return;
        }
        // A group holding only its owner has size 1 and gets the no-member toast instead of the
        // add page.
        if (group.getGroupMembers().size() < 2) {
            AppToastUtils.showShortNegativeTipToast(viewContext, R.string.toast_no_groupmember);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("key.group.manager", true);
        bundle.putInt("key.group.status", 1);
        bundle.putParcelable("key.group.info", group);
        TemplateLauncher.startTemplateWithBundle(viewContext, GroupAdminManageFragment.class, viewContext.getString(R.string.add_admin), R.drawable.selector_icyes_rounded, bundle);
    }

    private void deleteAdmin() {
        if (group == null) {
            return;
        }
        // Uses the same getSortedMembers(group, false) call as GroupAdminListModel, so deleting is
        // blocked exactly when that list would be empty.
        List<GroupMember> admins =  GroupManager.getInstance().getSortedMembers(group,false);
        if (admins.size() == 0) {
            AppToastUtils.showShortNegativeTipToast(viewContext, R.string.toast_no_admins);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("key.group.manager", false);
        bundle.putParcelable("key.group.info", group);
        bundle.putInt("key.group.status", 2);
        TemplateLauncher.startTemplateWithBundle(viewContext, GroupAdminManageFragment.class, viewContext.getString(R.string.delete_admin), R.drawable.base_right_delete_button_selector, bundle);
    }

    private void initState() {
        member.set(GroupManager.getInstance().getOwner(group));
        // The account id is turned into a String for the equals comparison with the group's owner
        // id.
        String userId = String.valueOf(AccountCenter.newInstance().userId.get());
        if (group.getOwnerId().equals(userId)) {
            //群主
            isOwner.set(true);
        } else {
            isOwner.set(false);
        }
        Messenger.getDefault().register(viewContext, "token.refresh.group.admin", GroupInfo.class, groupInfo -> refreshGroup(groupInfo));
        // The owner-transfer message carries no payload; only the close action runs.
        Messenger.getDefault().register(viewContext, "token.transfer.group.owner", () -> closeIfActivity());
    }

    private void refreshGroup(GroupInfo groupInfo) {
        this.group = groupInfo;
    }

    private void closeIfActivity() {
        // With a non-Activity context nothing happens, and the screen stays open.
        if (viewContext instanceof Activity) {
            ((Activity) viewContext).finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
