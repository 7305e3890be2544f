/*
 * Handles the reply to a remove-member request started from a member row. On success it shows a
 * positive toast and sends a RefreshMsg under "token.tribe.member". Failures show a tip chosen by
 * code alone.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

class RemoveMemberListener extends OnResponseListener {
    final TribeMemberItemViewModel viewModel;

    RemoveMemberListener(TribeMemberItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        AppToastUtils.showShortPositiveTipToast(this.viewModel.context, R.string.tribe_remove_member_success);
        // The row view model holds no reference to the list, so the refresh goes out through the
        // Messenger to whatever is registered under this token.
        Messenger.getDefault().send(RefreshMsg.create(), "token.tribe.member");
    }

    @Override
    public void onError(int code, String message) {
        // The server's message string is dropped; only the code picks which tip appears.
        TribeOnError.showErrorTip(this.viewModel.context, code);
    }

    @Override
    public void onServerError(int code) {
        ServerOnError.showOnServerError(this.viewModel.context, code);
    }
}
