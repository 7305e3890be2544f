/*
 * Supplies the rows of a group-member list from the list that GroupManager.getSortedMembers
 * returns for the stored group with the flag false. onLoadData first subscribes to
 * "token.refresh.group.admin" messages carrying a GroupInfo, then delivers the current list at
 * once. Each message replaces the stored group and pushes a freshly built list through the same
 * listener, so the list follows group updates. Each member is shown through a
 * ManageMemberItemViewModel.
 */
package com.lanlalin.blockymods.view.fragment.groupmanage;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

public class GroupAdminListModel extends DataListModel<GroupMember> {
    /**
     * Starts as the constructor's group and is replaced by each refresh message, so later loads
     * use the newest one.
     */
    private GroupInfo groupInfo;

    public GroupAdminListModel(Context context, GroupInfo groupInfo) {
        super(context);
        this.groupInfo = groupInfo;
    }

    private void refreshAdmins(OnResponseListener<List<GroupMember>> listener, GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        List<GroupMember> admins = GroupManager.getInstance().getSortedMembers(groupInfo,false);
        listener.onSuccess(admins);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupMember> item) {
        itemBinder.bindItem(70, R.layout.item_group_admi_list);
    }

    @Override
    public void onLoadData(OnResponseListener<List<GroupMember>> listener) {
        // Subscribing before the first delivery lets later refresh messages reach the listener
        // passed to this call.
        Messenger.getDefault().register(context, "token.refresh.group.admin", GroupInfo.class, groupInfo -> refreshAdmins(listener, groupInfo));
        List<GroupMember> admins = GroupManager.getInstance().getSortedMembers(groupInfo,false);
        listener.onSuccess(admins);
    }

    @Override
    public ListItemViewModel<GroupMember> getItemViewModel(GroupMember item) {
        return new ManageMemberItemViewModel(context, item);
    }
}
