/*
 * Maps three user error codes to their own negative toasts and passes every other code to
 * ServerOnError together with this class's name.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

/**
 * Tips for the error codes of the user endpoints (UserApi); any other code falls through to
 * ServerOnError.
 */
public class UserOnError {

    public static void showErrorTip(Context context, int errorCode) {
        switch (errorCode) {
            // Each known code shows its own string resource and stops there, so ServerOnError is
            // not reached.
            case 7:
                AppToastUtils.showShortNegativeTipToast(context, R.string.user_error_not_login);
                break;
            case 102:
                AppToastUtils.showShortNegativeTipToast(context, R.string.account_not_exist);
                break;
            case 108:
                AppToastUtils.showShortNegativeTipToast(context, R.string.user_error_password_wrong);
                break;
            default:
                // Passing the class name makes ServerOnError log this mapper as the source of the
                // unknown code before it shows the generic text.
                ServerOnError.showOnServerError(context, errorCode, UserOnError.class.getName());
                break;
        }
    }
}
