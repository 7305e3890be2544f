/*
 * Builds a data-bound list of group members in which every row is a ManageMemberItemViewModel. The
 * mode picks the row type, and all rows share one selected-id list and one admin count. The member
 * list is fixed at construction. onLoadData hands it over and keeps the callback, which
 * GroupAdminViewModel reuses later to push filtered search results.
 */
package com.lanlalin.blockymods.view.fragment.groupadmin;

import android.content.Context;
import android.widget.ImageButton;

import androidx.databinding.ObservableArrayList;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

public class GroupAdminListModel extends DataListModel<GroupMember> {

    /**
     * Computed once from the constructor's list by GroupManager and given to every row; it is not
     * recomputed when selections change.
     */
    private int adminCount;
    private int mode;
    private List<GroupMember> members;
    private ObservableArrayList<Long> selectedIds;
    protected OnResponseListener<List<GroupMember>> loadListener;

    public GroupAdminListModel(Context context, int mode, List<GroupMember> members, ObservableArrayList<Long> selectedIds) {
        super(context);
        this.members = members;
        this.selectedIds = selectedIds;
        this.mode = mode;
        this.adminCount = GroupManager.getInstance().countAdmins(members);
        // 初始化确认按钮状态
        updateConfirmButton(false);
    }

    /**
     * Only a TemplateActivity host is touched, and only when its right title-bar button exists;
     * any other context makes this a no-op.
     */
    protected void updateConfirmButton(boolean enabled) {
        if (context instanceof TemplateActivity) {
            ImageButton confirmButton = ((TemplateActivity) context).findViewById(R.id.ibTemplateRight);
            if (confirmButton != null) {
                confirmButton.setEnabled(enabled);
            }
        }
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupMember> listItemViewModel) {
        itemBinder.bindItem(70, R.layout.item_group_admi_list);
    }

    @Override
    public void onLoadData(OnResponseListener<List<GroupMember>> callback) {
        // Stored before the null check, so searches can still push results later; when members is
        // null, the callback gets nothing here.
        this.loadListener = callback;
        if (members != null) {
            callback.onSuccess(members);
        }
    }

    @Override
    public ListItemViewModel<GroupMember> getItemViewModel(GroupMember item) {
        // Mode 1 gives row type 3, mode 2 gives 4, and any other mode (including the view model's
        // 3) gives 5.
        if(mode == 1){
            return new ManageMemberItemViewModel(context, item, 3, selectedIds, adminCount);
        }else if (mode == 2) {
            return new ManageMemberItemViewModel(context, item, 4, selectedIds, adminCount);
        }else{
            return new ManageMemberItemViewModel(context, item, 5, selectedIds, adminCount);
        }
    }
}
