/*
 * Handles the reply to a registration request. On success it stores the returned account,
 * broadcasts the chosen sex and a login-success message, reports events and cancels the dialog. On
 * failure it only shows a tip and reports the reason, leaving the dialog open so the user can try
 * again.
 */
package com.lanlalin.indiegame.view.dialog.register;

import android.app.Dialog;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

class RegisterResponseListener extends OnResponseListener<User> {
    final RegisterRequest helper;
    final Context context;
    final User user;
    final Dialog dialog;

    RegisterResponseListener(RegisterRequest helper, Context context, User user, Dialog dialog) {
        this.helper = helper;
        this.context = context;
        this.user = user;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(User result) {
        TipToast.showSuccessTip(context, R.string.account_register_success);
        AccountCenter.updateAccount(result);
        // The sex sent out comes from the User in the request, not from the server's result.
        Messenger.getDefault().send(user.getSex(), "token.register.detail.sex");
        // variant id compiled into this build
        switch ("g1046") {
            case "g1046":
                Messenger.getDefault().sendNoMsg("token.login.success");
                break;
            default:
                break;
        }
        ReportDataAdapter.onEvent(context, "buildwin_buildsuc");
        ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "success");
        // cancel leads to dismiss, which for RegisterDetailDialog also clears its single instance.
        dialog.cancel();
    }

    @Override
    public void onError(int code, String error) {

        // Codes 1001 and 102 share one tip; any other code, for example 500, shows a generic
        // connect-error message with that number filled in.
        switch (code) {
            case 1003: {
                TipToast.showTip(context, R.string.account_nickname_exist);
                ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "Nickname already exists");
            }
            break;
            case 1001:
            case 102: {
                TipToast.showTip(context, R.string.account_not_exist);
                ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "User does not exist");
            }
            break;

            default:
                TipToast.showTip(context, context.getString(com.lanlalin.adsoversea.R.string.connect_error_code, code));
                ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "unknown");
                break;
        }
    }

    @Override
    public void onServerError(int code) {
        // Covers failures at the HTTP level, whose code HttpUtils turns into message text.
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
        ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "onServerError");
    }
}
