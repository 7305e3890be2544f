/*
 * Handles the reply to the first server check (type "1") made when switching accounts, and routes
 * the user to registration, a second check or a login screen. A positive result shows a
 * registration dialog, while zero or less hands off to a RegisterStatusCallback, which reads this
 * object's activity and useTraditionalLogin fields. Every path except that hand-off broadcasts the
 * close-loading message, so the loading dialog stays up while the second check runs.
 */
package com.lanlalin.login;

import android.app.Activity;

import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.login.view.fragment.record.AccountRecordFragment;
import com.lanlalin.login.web.UserLoginApi;
import com.lanlalin.messager.MessageMediator;

class AccountCheckCallback extends OnResponseListener<Long> {

    final BaseLoginService service;

    final Activity activity;
    /**
     * Chooses the fallback screen: true opens the plain login activity, false opens the
     * saved-account record list. BaseLoginService sets it true when at most one account record
     * exists.
     */
    final boolean useTraditionalLogin;

    AccountCheckCallback(BaseLoginService service, Activity activity, boolean useTraditionalLogin) {
        this.service = service;
        this.activity = activity;
        this.useTraditionalLogin = useTraditionalLogin;
    }

    @Override
    public void onError(int code, String message) {
        // Code 12001 sends the user to the same fallback screen a normal switch would open; any
        // other code only shows an error tip.
        if (code == 12001) {
            if (useTraditionalLogin) {
                new LoginService().openLogin(activity);
            } else {
                MTTemplateLauncher.startMTTemplateForResultWithCode(activity, AccountRecordFragment.class, activity.getString(R.string.login_switch_account), 0);
            }
        } else {
            UserOnError.showErrorTip(activity, code);
        }
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
    }

    @Override
    public void onServerError(int code) {
        ServerOnError.showOnServerError(activity, code);
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        // Unlike onError, a server error shows its tip and then opens the fallback screen in both
        // branches.
        if (useTraditionalLogin) {
            new LoginService().openLogin(activity);
        } else {
            MTTemplateLauncher.startMTTemplateForResultWithCode(activity, AccountRecordFragment.class, activity.getString(R.string.login_switch_account), 0);
        }
    }

    @Override
    public void onSuccess(Long result) {
        // A positive result, e.g. 3, shows a dialog whose confirm button opens registration with
        // mode "1". Zero or less, e.g. 0, runs the second check with type "2" and leaves the
        // loading dialog open for RegisterStatusCallback to close.
        if (result > LoginCodes.CODE_ZERO) {
            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
            new HtmlTwoButtonDialog(activity)
                    .setDetailsHtml(activity.getString(R.string.account_no_finish_register))
                    .setSureListener(() -> goToVerifyPage(activity))
                    .show();

        } else {
            UserLoginApi.paramCheck(activity, "2", new RegisterStatusCallback(this));
        }
    }

    private static void goToVerifyPage(Activity activity) {
        LoginRouter.startRegister(activity, "1");
    }
}
