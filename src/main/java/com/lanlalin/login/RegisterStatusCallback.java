/*
 * Handles the reply to the second server check (type "2"), which AccountCheckCallback starts when
 * the first check returns zero or less. It reads the activity and useTraditionalLogin through its
 * parent instead of holding its own copies. It closes the loading dialog the parent left open on
 * success, error and server error. On success, the result picks between a dialog that only offers
 * registration and one that also lets the user keep switching accounts.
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
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.login.view.fragment.record.AccountRecordFragment;
import com.lanlalin.messager.MessageMediator;

class RegisterStatusCallback extends OnResponseListener<Long> {

    final AccountCheckCallback parent;

    RegisterStatusCallback(AccountCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String message) {
        // Same 12001 handling as the parent's onError: open the fallback login screen or record
        // list; other codes only show a tip.
        if (code == 12001) {
            if (parent.useTraditionalLogin) {
                new LoginService().openLogin(parent.activity);
            } else {
                MTTemplateLauncher.startMTTemplateForResultWithCode(
                        parent.activity,
                        AccountRecordFragment.class,
                        parent.activity.getString(R.string.login_switch_account), 0);
            }
        } else {
            UserOnError.showErrorTip(parent.activity, code);
        }
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
    }

    @Override
    public void onServerError(int code) {
        // Unlike the parent's onServerError, this only shows the error and closes loading, without
        // opening a fallback screen.
        ServerOnError.showOnServerError(parent.activity, code);
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
    }

    @Override
    public void onSuccess(Long result) {
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        // Above 500, e.g. 501, the user can only confirm and go to registration. At 500 or below,
        // e.g. 0, a cancel button also lets the user keep switching accounts.
        if (result > 500L) {
            new HtmlTwoButtonDialog(parent.activity)
                    .setDetailsHtml(parent.activity.getString(R.string.account_no_finish_register))
                    .setSureListener(() -> goToVerifyPage(parent.activity))
                    .show();
        } else {
            new HtmlTwoButtonDialog(parent.activity)
                    .setDetailsHtml(parent.activity.getString(R.string.account_no_finish_register))
                    .setCancelText(R.string.login_continue_change_account_tips)
                    .setCancelListener(() -> continueAccountSwitch(parent.useTraditionalLogin, parent.activity))
                    .setSureText(R.string.account_finish_register)
                    .setSureListener(() -> goToSetPassword(parent.activity))
                    .show();
        }
    }

    private static void goToVerifyPage(Activity activity) {
        LoginRouter.startRegister(activity, "1");
    }

    /**
     * Opens the same registration route with mode "1" as goToVerifyPage, and also reports the
     * set-password click.
     */
    private static void goToSetPassword(Activity activity) {
        LoginRouter.startRegister(activity, "1");
        ReportDataAdapter.onEvent(activity, "enter_click_setpassword");
    }

    /**
     * Cancel path of the second dialog: opens the same fallback screen the parent would, then
     * reports that the user chose to continue.
     */
    private static void continueAccountSwitch(boolean useTraditionalLogin, Activity activity) {
        if (useTraditionalLogin) {
            new LoginService().openLogin(activity);
        } else {
            MTTemplateLauncher.startMTTemplateForResultWithCode(
                    activity,
                    AccountRecordFragment.class,
                    activity.getString(R.string.login_switch_account),
                    0);
        }
        ReportDataAdapter.onEvent(activity, "enter_click_continue");
    }
}
