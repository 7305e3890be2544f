/*
 * Handles the server response to a quit-group request started by GroupInfoViewModel. On success it
 * refreshes the group list, calls removeMemberCount and removes the conversation for the group,
 * logs an event and closes the screen. Errors are shown as tips through the view model's context.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.app.Activity;

import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.common.widget.rv.pagerv.PageData;

/**
 * Holds the view model only to read its context and group id through the package-level accessors.
 */
class GroupQuitListener extends OnResponseListener<PageData<GroupInfo>> {

    final GroupInfoViewModel viewModel;

    GroupQuitListener(GroupInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onServerError(int code) {
        ServerOnError.showOnServerError(GroupInfoViewModel.getContext(viewModel), code);
    }

    @Override
    public void onSuccess(PageData<GroupInfo> groupInfo) {
        // Null page data is treated as no result, so nothing is refreshed and the screen stays
        // open.
        if (groupInfo != null) {
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.group.list");
            GroupManager.getInstance().removeMemberCount(GroupInfoViewModel.getGroupId(viewModel));
            ReportDataAdapter.onEvent(GroupInfoViewModel.getContext(viewModel), "group_quit_sucess");
            // The conversation is removed before finishing, so the chat list no longer shows the
            // group after the screen closes.
            RongIMLogic.removeGroupConversation(GroupInfoViewModel.getGroupId(viewModel));
            ((Activity) GroupInfoViewModel.getContext(viewModel)).finish();
        }
    }

    @Override
    public void onError(int code, String message) {
        GroupOnError.showErrorTip(GroupInfoViewModel.getContext(viewModel), code);
    }
}
