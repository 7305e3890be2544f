/*
 * Receives the reply to a verification-code request. Either kind of failure shows a message and
 * enables the send button that sendVerifyCode disabled. Success shows a toast and starts the
 * countdown.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.WebErrorHandler2;

class SendCodeListener extends OnResponseListener {
    final BindEmailViewModel viewModel;

    SendCodeListener(BindEmailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String s) {
        WebErrorHandler2.showBindError(viewModel.context, code);
        viewModel.canSendCode.set(true);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(viewModel.context, HttpUtils.getHttpErrorMsg(viewModel.context, code));
        viewModel.canSendCode.set(true);

    }

    @Override
    public void onSuccess(Object o) {
        TipToast.showSuccessTip(viewModel.context, R.string.bind_phone_code_send_success);
        // The button is not enabled here; CountdownTask does that when the count reaches zero.
        viewModel.startCountdown();
    }
}
