/*
 * View model for one row of the saved-account list. The label joins the record's account and user
 * id. A click switches to that account unless it is already the current one: records with no
 * stored password that are also marked passwordless use LoginTempApi's password-free login, and
 * all others go through LoginActivity2.doLogin with SwitchAccountCallback. loginInProgress drives
 * a shared loading indicator through a property callback added in the constructor and removed in
 * onDestroy. deleteCommand hands the record to UserRecordDeleter with closeBackArrow false.
 */
package com.lanlalin.login.view.fragment.record;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.account.AccountLoginClientRequest;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.login.LoginActivity2;
import com.lanlalin.login.web.error.BaseUserOnError;

import rx.functions.Action0;

public class UserRecordItemViewModel extends ListItemViewModel<UserRecord> {

    /**
     * Shared with the list model and the parent screen; set to this row's uid after a successful
     * switch.
     */
    public ObservableField<String> uidField;
    /**
     * Starts false. SwitchAccountCallback reaches it through getLoginInProgress to clear it on
     * each outcome.
     */
    private ObservableField<Boolean> loginInProgress = new ObservableField<>(false);
    private Observable.OnPropertyChangedCallback loadingCallback;
    public ObservableField<String> recordText = new ObservableField<>("");
    public ReplyCommand clickCommand = new ReplyCommand(this::loginSelectedRecord);
    public ReplyCommand deleteCommand = new ReplyCommand(() -> new UserRecordDeleter().confirmDelete(context, item, false));

    public UserRecordItemViewModel(Context context, ObservableField<String> uidField, UserRecord item) {
        super(context, item);
        this.uidField = uidField;
        // Fires on every change: true shows the LoadingManager indicator for this context, and
        // false dismisses it.
        this.loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (loginInProgress.get()) {
                    LoadingManager.getInstance().show(context);
                } else {
                    LoadingManager.getInstance().dismiss();
                }
            }
        };
        // Paired with the removal in onDestroy.
        loginInProgress.addOnPropertyChangedCallback(this.loadingCallback);
        showRecordLabel(item);
    }

    /**
     * Static accessor so same-package callbacks can reset the private flag.
     */
    static ObservableField<Boolean> getLoginInProgress(UserRecordItemViewModel viewModel) {
        return viewModel.loginInProgress;
    }

    private void loginSelectedRecord() {
        if (item == null) {
            return;
        }
        // A null uid, or one equal to the current user id or account name, makes the click do
        // nothing, so tapping the active account neither logs in nor shows loading.
        if (item.getUid() != null
                && !item.getUid().equals(String.valueOf(AccountCenter.newInstance().userId.get()))
                && !item.getUid().equals(AccountCenter.newInstance().account.get())) {
            loginInProgress.set(true);
            ReportDataAdapter.onEvent(context, "click_history_id");
            // The password-free path needs both no stored password and hasPassword false; a record
            // with a stored password, or one flagged as having a password, uses the normal login.
            if (TextUtils.isEmpty(item.getPassword()) && !item.isHasPassword()) {
                LoginTempApi.noPasswordLogin(context, item.getUid(), new OnResponseListener<User>() {
                    @Override public void onSuccess(User result) {
                        // Completion runs only after loginWithUser calls the Action0. It then
                        // clears loading, selects the uid, pushes the form to
                        // updateUserInfoAndNotify, reports, and closes the screen with result 100.
                        AccountLoginManager.getInstance().loginWithUser(context, result, new Action0() {
                            @Override public void call() {
                                loginInProgress.set(false);
                                uidField.set(item.getUid());
                                LoginRegisterAccountForm form = new LoginRegisterAccountForm();
                                form.setUid(item.getUid());
                                form.setPassword(item.getPassword());
                                LoginActivity2.updateUserInfoAndNotify(context, form, null, true);
                                AnalyticsReporter.reportAccountRegister(context, result.isNewUser(), result.getPlatform());
                                ReportDataAdapter.onEvent(context, "switch_acc_suc");
                                ((Activity) context).setResult(100);
                                if (!((Activity) context).isFinishing()) {
                                    ((Activity) context).finish();
                                }
                            }
                        });
                    }

                    // Re-runs the whole click path, including the current-account check and
                    // raising loadingInProgress again.
                    public void retry() {
                        loginSelectedRecord();
                    }

                    @Override public void onError(int code, String message) {
                        loginInProgress.set(false);
                        ReportDataAdapter.onEvent(context, "switch_acc_fail", String.valueOf(code));
                        // this::retry refers to the listener's own retry method, since this here
                        // is the anonymous listener.
                        BaseUserOnError.Companion.handlingError(context, code, message, "login",
                                null, () -> { }, this::retry, null, () -> { });
                    }

                    @Override public void onServerError(int error) {
                        loginInProgress.set(false);
                        ServerOnError.showOnServerError(context, error);
                        ReportDataAdapter.onEvent(context, "switch_acc_fail", String.valueOf(error));
                    }
                });
            } else {
                LoginRegisterAccountForm form = new LoginRegisterAccountForm();
                form.setUid(item.getUid());
                form.setPassword(item.getPassword());
                AccountLoginClientRequest request = new AccountLoginClientRequest();
                request.setAccount(item.getUid());
                request.setPassword(item.getPassword());
                // SwitchAccountCallback holds this row, so its outcomes update this row's loading
                // flag and the shared uid.
                LoginActivity2.doLogin(context, request, new SwitchAccountCallback(this), false, "login");
            }
        }
    }

    @Override
    public UserRecord getItem() {
        return super.getItem();
    }

    @Override
    public void setItem(UserRecord item) {
        // Rebuilds the label so a reused row never shows the previous record's text.
        super.setItem(item);
        showRecordLabel(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginInProgress.removeOnPropertyChangedCallback(loadingCallback);
    }

    /**
     * Each part is skipped when empty. Account "abc" with userId "42" yields the name prefix,
     * "abc", three spaces, the id prefix, then "42". A null record yields "".
     */
    private void showRecordLabel(UserRecord record) {
        StringBuilder builder = new StringBuilder();
        if (record != null) {
            if (!TextUtils.isEmpty(record.getAccount())) {
                builder.append(context.getString(R.string.login_user_name_pre));
                builder.append(record.getAccount());
                builder.append("   ");
            }
            if (!TextUtils.isEmpty(record.getUserId())) {
                builder.append(context.getString(R.string.login_id_pre));
                builder.append(record.getUserId());
            }
        }
        recordText.set(builder.toString());
    }
}
