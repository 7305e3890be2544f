/*
 * Backs a screen that adds group admins (mode 1), removes them (mode 2) or picks a transfer target
 * (mode 3). The constructor chooses the member list for GroupAdminListModel and sets the title.
 * Rows record their picks in selectedMemberIds, and searches re-filter through the list model's
 * saved load listener. submitGroupAdmins turns the current admins plus or minus those picks into
 * one server request. On success it broadcasts refresh events, closes the Activity and caches the
 * returned group.
 */
package com.lanlalin.blockymods.view.fragment.groupadmin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupAdminsParam;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupinfo.MemberListLayout;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseDataListener;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.repository.utils.FriendListHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupAdminViewModel extends ViewModel {

    public MemberListLayout memberSelector = new MemberListLayout();

    private Context context;
    public GroupAdminListModel listModel;
    public GroupInfo groupInfo;
    public int mode;
    /**
     * The same instance is handed to the list model and its rows, so the selections made in the
     * list are exactly what submitGroupAdmins reads.
     */
    private ObservableArrayList<Long> selectedMemberIds = new ObservableArrayList<>();
    public ObservableField<Boolean> isTransferMode = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();

    public GroupAdminViewModel(@NonNull Context context, int mode, @NonNull GroupInfo groupInfo) {
        this.context = context;
        this.groupInfo = groupInfo;
        this.mode = mode;
        // Mode 2 shows list2, the current admins; modes 1 and 3 show everyone except the owner.
        List<GroupMember> members = GroupManager.getInstance().getMembersExcludingOwner(groupInfo);
        List<GroupMember> list2 = GroupManager.getInstance().getSortedMembers(groupInfo, false);
        if(mode == 1){
            listModel = new GroupAdminListModel(context, 1, members, selectedMemberIds);
        }else if(mode == 2){
            listModel = new GroupAdminListModel(context, 2, list2, selectedMemberIds);
        }else{
            listModel = new GroupAdminListModel(context, 3, members, selectedMemberIds);
        }
        updateTitle();
    }

    private void updateTitle(){
        if(mode == 1){
            // Shows the current admin count out of 5; with three admins the title is the admin
            // string followed by (3/5). Mode 2 leaves the title unset.
            int adminCount = GroupManager.getInstance().getSortedMembers(groupInfo, false).size();
            String str = context.getResources().getString(R.string.admin);
            title.set(str + "("+ adminCount +"/5)");
        }else if(mode == 3){
            title.set(context.getResources().getString(R.string.select_transfer_object));
            isTransferMode.set(true);
        }
    }

    public ReplyCommand<String> searchCommand = new ReplyCommand<>(this::onSearch);
    private void onSearch(String key) {
        filterMembers(key);
    }

    /**
     * This searches the current admins in mode 2 and the non-owner members otherwise, and it pushes
     * results only through the listener saved in onLoadData; before the first load, a search changes
     * nothing.
     */
    private void filterMembers(String key) {
        // 获取需要显示的成员列表
        List<GroupMember> members = mode == 2
                ? GroupManager.getInstance().getSortedMembers(groupInfo, false)
                : GroupManager.getInstance().getMembersExcludingOwner(groupInfo);
        // Filters a fresh fetch from GroupManager rather than the list model's own list, so each
        // search starts from the full current set.
        List<GroupMember> filteredList = FriendListHelper.Companion.filterGroupMembers(key, members);
        // 通知数据源更新视图
        OnResponseListener<List<GroupMember>> listener = listModel.loadListener;
        if (listener != null) {
            listener.onSuccess(filteredList);
        }
    }

    public void submitGroupAdmins(){
        ReportDataAdapter.onEvent(context, "group_admin");

        GroupAdminsParam params = new GroupAdminsParam();
        params.setGroupId(groupInfo.getGroupId());
        params.setInviterId(AccountCenter.newInstance().userId.get());
        // The request carries the complete resulting admin list, not just the change: the current
        // admin ids are collected first and then merged with the selections.
        List<GroupMember> administrators = GroupManager.getInstance().getSortedMembers(groupInfo, false);
        List<Long> allAdministratorsIds = new ArrayList<>();
        for (GroupMember administrator : administrators) {
            allAdministratorsIds.add(administrator.getUserId());
        }
        // Mode 1 adds the selected ids with operation type 0; every other mode removes them with
        // type 1, and that type later picks the success report event.
        if(mode == 1){
            params.setMemberIds(FriendListHelper.Companion.addSelected(allAdministratorsIds, selectedMemberIds));
            params.setOperationType(0);
        }else{
            params.setMemberIds(FriendListHelper.Companion.removeSelected(allAdministratorsIds, selectedMemberIds));
            params.setOperationType(1);
        }

        GroupChatApi.setGroupManager(context, params, new OnResponseDataListener<GroupInfo>() {
            @Override
            public void onError(int code, String message) {
                GroupOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(GroupInfo result) {
                // A null result or an empty member list ends here, with no broadcast, toast,
                // finish or cache update.
                if(result == null || result.getGroupMembers() == null || result.getGroupMembers().size() <= 0){
                    return;
                }
                Messenger.getDefault().send(result, "token.refresh.group.admin");
                AppToastUtils.showShortPositiveTipToast(context, R.string.toast_set_admin_success);
                // finish only schedules the close, so the second broadcast, the report and the
                // caching below still run.
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
                Messenger.getDefault().send(result, "token.refresh.list.after.ban");

                if(params.getOperationType() == 0) {
                    ReportDataAdapter.onEvent(context, "group_admin_suc");
                }else{
                    ReportDataAdapter.onEvent(context, "group_admin_desuc");
                }

                // The returned group info is handed to GroupManager last, after both broadcasts
                // and the finish call.
                GroupManager.getInstance().cacheGroupInfo(result);
            }

            @Override
            public void onErrorWithData(int code, String message, GroupInfo data){

            }
        });
    }
}
