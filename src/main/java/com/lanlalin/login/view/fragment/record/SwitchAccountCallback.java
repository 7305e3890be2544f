/*
 * Receives the result of LoginActivity2.doLogin when switching to a saved account from a list row.
 * Every outcome clears the row's loginInProgress flag, which also dismisses the loading indicator.
 * Success selects the row's uid, sets result code 100 and finishes the screen. A validation error
 * shows a password-expired dialog whose button queries the account and then opens login through
 * ReloginCallback. An exception finishes the screen only when HttpErrorResponseUtils yields report
 * info. The row's context must be an Activity, since several paths cast it.
 */
package com.lanlalin.login.view.fragment.record;

import android.app.Activity;

import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.view.dialog.OneTextViewButtonDialog;
import com.lanlalin.center.web.error.HttpErrorResponseUtils;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.login.LoginActivity2;

class SwitchAccountCallback implements LoginActivity2.LoginCallback {
    final UserRecordItemViewModel viewModel;

    SwitchAccountCallback(UserRecordItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void onSuccess() {
        ReportDataAdapter.onEvent(viewModel.context, "available_id_login_suc");
        // Updating the shared uid lets the list and the parent screen see the new active account.
        viewModel.uidField.set(viewModel.getItem().getUid());
        ReportDataAdapter.onEvent(viewModel.context, "switch_acc_suc");
        UserRecordItemViewModel.getLoginInProgress(viewModel).set(false);
        ((Activity) viewModel.context).setResult(100);
        // Skips finish when the activity is already closing, e.g. when a second callback arrives
        // after the first finished it.
        if (!((Activity) viewModel.context).isFinishing()) {
            ((Activity) viewModel.context).finish();
        }
    }

    @Override public void onValidationError(String error) {
        UserRecordItemViewModel.getLoginInProgress(viewModel).set(false);
        SwitchAccountCallback callback = this;
        new OneTextViewButtonDialog(viewModel.context)
            .setDetails(viewModel.context.getString(R.string.login_password_expire_tips))
            .setClickListener(callback::reLoginWithRecordId).show();
        ReportDataAdapter.onEvent(viewModel.context, "switch_acc_fail", error);
    }

    private void reLoginWithRecordId() {
        // Queries by the record's userId rather than its uid; ReloginCallback ignores the returned
        // data and only opens the login page.
        LoginRouter.queryAccountInfo(viewModel.getItem().getUserId(), new ReloginCallback(this));
    }

    @Override public void onLoginError(String error) {
        UserRecordItemViewModel.getLoginInProgress(viewModel).set(false);
        ReportDataAdapter.onEvent(viewModel.context, "switch_acc_fail", error);
    }

    @Override public void onException(Throwable e) {
        UserRecordItemViewModel.getLoginInProgress(viewModel).set(false);
        ReportDataAdapter.onEvent(viewModel.context, "switch_acc_fail", "otherError");
        // Without report info the user stays on the list with loading cleared; with it, the screen
        // closes with result 100 as on success.
        if (HttpErrorResponseUtils.INSTANCE.getReportInfo(e) != null) {
            ((Activity) viewModel.context).setResult(100);
            if (!((Activity) viewModel.context).isFinishing()) {
                ((Activity) viewModel.context).finish();
            }
        }
    }

}
