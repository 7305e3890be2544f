/*
 * Reports the result of a password change. Success shows a toast and then closes the activity.
 * Code 108 gets a specific message, and other error codes and server failures get generic ones.
 */
package com.lanlalin.indiegame.view.fragment.setpassword;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

class ChangePasswordListener extends OnResponseListener{

    final PasswordSubmitter presenter;
    final Context context;

    ChangePasswordListener(PasswordSubmitter presenter,Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        if (code == 108) {
            //密码错误
            TipToast.showTip(context, R.string.change_password_wrong);
        } else {
            // Other application codes are shown through a format string from another module's
            // resources, with the numeric code filled in.
            TipToast.showTip(context, context.getString(com.lanlalin.adsoversea.R.string.connect_error_code, code));
        }
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context,code));
    }

    @Override
    public void onSuccess(Object o) {
        TipToast.showSuccessTip(context,R.string.change_password_success);
        ((Activity)context).finish();
    }
}
