/*
 * Handles the server reply to an email bind request. Failures are shown as toasts. Success stores
 * the entered email in the account, saves it and closes the hosting activity.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import android.app.Activity;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.WebErrorHandler2;

class BindEmailListener extends OnResponseListener {
    final BindEmailViewModel viewModel;

    BindEmailListener(BindEmailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        // Only the numeric code drives the message here; the server's message text is not shown.
        WebErrorHandler2.showBindError(viewModel.context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(viewModel.context, HttpUtils.getHttpErrorMsg(viewModel.context, code));
    }

    @Override
    public void onSuccess(Object o) {
        TipToast.showSuccessTip(viewModel.context, R.string.bind_phone_bind_success);
        // The cached account email is updated before putAccountInfo so that the saved account data
        // carries the newly bound address.
        AccountCenter.newInstance().email.set(viewModel.form.getEmail());
        AccountCenter.putAccountInfo();
        ((Activity) viewModel.context).finish();
    }
}
