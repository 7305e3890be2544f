/*
 * Handles the response to an attachment claim for one MailDetailViewModel, writing results
 * straight into its mailInfo and claimEnabled and showing toasts. On success it also refreshes the
 * recharge data through a new MainPresenter and broadcasts the mail on
 * "token.received.success.inbox" so the detail view rebuilds its prize list.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;

class ReceiveAttachmentListener extends OnResponseListener {

    final MailDetailViewModel viewModel;

    ReceiveAttachmentListener(MailDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        // Code 10 is shown as already received, and the status is set to 2 so confirm will now
        // allow deletion. claimEnabled is left unchanged in this branch. Any other error asks the
        // inbox list to refresh.
        if (code == 10) {
            TipToast.showTip(viewModel.activity, R.string.email_attachment_has_received);
            viewModel.mailInfo.setStatus(2);
        } else {
            TipToast.showTip(viewModel.activity, R.string.email_attachment_received_failed);
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.inbox");
        }
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(viewModel.activity, HttpUtils.getHttpErrorMsg(viewModel.activity, code));
    }

    @Override
    public void onSuccess(Object result) {
        // The status is set before the broadcast below, so the receiver builds the prize list with
        // status 2.
        viewModel.mailInfo.setStatus(2);
        viewModel.claimEnabled.set(false);

        MainPresenter mainPresenter = new MainPresenter();
        mainPresenter.refreshRecharge(viewModel.activity);
        TipToast.showSuccessTip(viewModel.activity, R.string.email_attachment_received_success);

        Messenger.getDefault().send(viewModel.mailInfo, "token.received.success.inbox");
    }
}
