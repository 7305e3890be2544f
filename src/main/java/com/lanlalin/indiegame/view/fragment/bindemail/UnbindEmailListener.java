/*
 * Handles the reply to an unbind request. Failures are shown as toasts. Success marks the view
 * model unbound, clears the stored account email, saves the account and closes the hosting
 * activity.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import android.app.Activity;

import com.lanlalin.adsoversea.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.WebErrorHandler2;

class UnbindEmailListener extends OnResponseListener {
    final BindEmailViewModel viewModel;

    UnbindEmailListener(BindEmailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        WebErrorHandler2.showBindError(viewModel.context, code);
    }

    @Override
    public void onServerError(int code) {
        // Server errors show the numeric code formatted into a connect-error string, instead of a
        // message looked up through HttpUtils.
        TipToast.showTip(viewModel.context, viewModel.context.getString(R.string.connect_error_code, code));
    }

    @Override
    public void onSuccess(Object o) {
        viewModel.hasEmailBound.set(false);
        TipToast.showSuccessTip(viewModel.context, com.lanlalin.indiegame.bedwar.R.string.bind_phone_unbind_success);
        // Set to an empty string rather than null; checkEmailBound treats both as unbound.
        AccountCenter.newInstance().email.set("");
        AccountCenter.putAccountInfo();
        ((Activity) viewModel.context).finish();


    }
}
