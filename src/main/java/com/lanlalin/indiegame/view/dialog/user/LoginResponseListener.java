/*
 * Handles the reply to the login request. Success saves the account number, puts the returned user
 * id and token into AccountCenter and asks LoginHelper to load the user's details. It passes the
 * dialog on so that step closes it. Errors map to toasts by code, except 1002, which ends the
 * login as a visitor.
 */
package com.lanlalin.indiegame.view.dialog.user;

import android.app.Dialog;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

class LoginResponseListener extends OnResponseListener<User> {

    final LoginHelper helper;
    final Context context;
    final LoginRegisterAccountForm form;
    final Dialog dialog;

    LoginResponseListener(LoginHelper helper, Context context, LoginRegisterAccountForm form, Dialog dialog) {
        this.helper = helper;
        this.context = context;
        this.form = form;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(User user) {

        // Only the account number is written here, under the key LoginDialog reads back the next
        // time it opens.
        SharedUtils.putString(context, "save.account.num", form.getUid());
        TipToast.showSuccessTip(context, R.string.account_login_success);
        AccountCenter.newInstance().userId.set(user.getUserId());
        AccountCenter.newInstance().token.set(user.getAccessToken());
        AccountCenter.newInstance().hasPassword.set(true);
        // The dialog stays open until the detail request returns and its listener dismisses it.
        helper.updateUserInfo(context, dialog);

        ReportDataAdapter.onEvent(context, "enter_login_success");

    }

    @Override
    public void onError(int errorCode, String errorMessage) {

        switch (errorCode) {
            case 108:
                TipToast.showTip(context, R.string.change_password_wrong);
                break;
            case 102:
                TipToast.showTip(context, R.string.account_not_exist);
                break;
            case 1002:
                // Code 1002 takes the same steps as the 1002 branch of UpdateUserInfoListener:
                // visitor nickname, login broadcast and closing the dialog, with no toast.
                AccountCenter.newInstance().nickName.set(context.getString(R.string.more_fragment_visitor));
                Messenger.getDefault().sendNoMsg("token.login.success");
                dialog.dismiss();
                break;
            default:
                // Any other code is formatted into the connect error string; 500, for example, is
                // shown inside that text.
                TipToast.showTip(context, context.getString(com.lanlalin.adsoversea.R.string.connect_error_code, errorCode));
                break;
        }
    }

    @Override
    public void onServerError(int code) {
        // Server failures show the text HttpUtils maps from the HTTP code.
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
