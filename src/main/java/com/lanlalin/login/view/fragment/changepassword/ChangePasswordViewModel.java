/*
 * Drives a password screen that either sets a first password or changes an existing one. Text and
 * focus commands from the view copy input into two forms at once and fill observable hint and
 * error fields. submit then picks a path from fromPage and AccountCenter.hasPassword.
 * changePassword validates locally before sending ChangePasswordForm through ChangePasswordModel.
 * setInitialPassword sends SetPasswordForm through UserLoginApi; on success it updates and saves
 * AccountCenter, may open the set-account screen and finishes the Activity.
 */
package com.lanlalin.login.view.fragment.changepassword;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.businessevent.SourceEvent;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.login.R;
import com.lanlalin.login.utils.PasswordValidator;
import com.lanlalin.login.view.activity.login.LoginActivity2;
import com.lanlalin.login.view.fragment.account.SetAccountFragment;
import com.lanlalin.login.web.UserLoginApi;

public class ChangePasswordViewModel extends ViewModel {

    /**
     * Compared in submit with the login_more_set_account string; a match forces the set-password
     * path.
     */
    private String fromPage = "";

    /**
     * Passed to SourceEvent.reportSource after a password is set successfully.
     */
    public int sourceType = 2;
    public ObservableField<Boolean> passwordTouched = new ObservableField<>(false);

    // whether the account still has to be set after the password is set
    public ObservableField<Boolean> shouldSetAccount = new ObservableField<>(false);

    // 绑定
    public ChangePasswordForm changePasswordForm;
    /**
     * Receives the same typed values as changePasswordForm, so whichever path submit takes already
     * has the input.
     */
    private SetPasswordForm setPasswordForm;
    public ReplyCommand<String> newPasswordCommand = new ReplyCommand<>(this::onNewPasswordInput);
    public ReplyCommand<String> confirmPasswordCommand = new ReplyCommand<>(this::onConfirmPasswordInput);

    public ObservableField<Boolean> newPasswordValid = new ObservableField<>(false);
    public ObservableField<Boolean> confirmPasswordValid = new ObservableField<>(false);
    public ObservableField<String> newPasswordText = new ObservableField<>("");
    public ObservableField<String> confirmPasswordText = new ObservableField<>("");
    public ObservableField<String> newPasswordHint = new ObservableField<>("");
    public ReplyCommand<Boolean> newPasswordFocusCommand = new ReplyCommand<>(this::onNewPasswordFocusChanged);
    public ReplyCommand<Boolean> confirmPasswordFocusCommand = new ReplyCommand<>(this::onConfirmPasswordFocusChanged);

    private Context context;

    public ChangePasswordViewModel(Context context, String fromPage) {
        this.context = context;
        this.fromPage = fromPage;
        this.changePasswordForm = new ChangePasswordForm();
        this.setPasswordForm = new SetPasswordForm();
        // True when the account has no password yet, or when its account name equals the
        // base_more_user_no_account string. It is computed once here and read after a successful
        // setInitialPassword.
        this.shouldSetAccount.set(!AccountCenter.newInstance().hasPassword.get() ||
                TextUtils.equals(AccountCenter.newInstance().account.get(), context.getString(R.string.base_more_user_no_account)));
    }

    public ChangePasswordViewModel(Context context, String fromPage, String password) {
        this(context, fromPage);
        // Prefills the old password that changePassword checks and sends.
        changePasswordForm.setOldPassword(password);
    }

    private void changePassword() {
        // Checks stop at the first failure; only null is caught here, so an empty string falls
        // through to the length check.
        if (changePasswordForm.getOldPassword() == null) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_change_password_old_empty);
            return;
        }
        if (changePasswordForm.getNewPassword() == null) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_change_password_new_empty);
            return;
        }
        //检测是是否已经超过6个字符
        if (changePasswordForm.getOldPassword().length() < 6 || changePasswordForm.getNewPassword().length() < 6) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_less_6);
            return;
        }

        // A null confirm password makes equals return false, so it is reported as a mismatch.
        if (!changePasswordForm.getNewPassword().equals(changePasswordForm.getConfirmPassword())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_not_compare);
            return;
        }

        ChangePasswordModel model = new ChangePasswordModel(changePasswordForm);
        model.loadData(context, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                ReportDataAdapter.onEvent(context, "more_chpass_suc");
                // The success event is reported first, then logoutIfUserChanged is called with the
                // current user id and true.
                LoginActivity2.logoutIfUserChanged(context, AccountCenter.newInstance().userId.get(), true);
            }

            @Override
            public void onError(int code, String message) {
                // Codes 108, 1036 and 226 map to their own toasts; any other code goes to the same
                // generic handler as onServerError.
                if (code == 108) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.login_change_password_wrong);
                } else if (code == 1036) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.error_1036_tips);
                } else if (code == 226){
                    AppToastUtils.showShortNegativeTipToast(context, R.string.account_password_verification_failed);
                } else {
                    ServerOnError.showOnServerError(context, code);
                }
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Each new value goes into both forms, so both submit paths and both validators see the same
     * text.
     */
    private void onNewPasswordInput(String pwd) {
        setPasswordForm.setPassword(pwd);
        changePasswordForm.setNewPassword(pwd);
    }

    private void onConfirmPasswordInput(String pwd) {
        setPasswordForm.setConfirmPassword(pwd);
        changePasswordForm.setConfirmPassword(pwd);
    }

    private void onNewPasswordFocusChanged(Boolean focus) {
        // Validation runs only when the field loses focus, while the hint below is shown only
        // while the field has focus.
        if (!focus) {
            String result = PasswordValidator.getPasswordError(setPasswordForm.getPassword());
            newPasswordText.set(result);
            newPasswordValid.set(result != null);
        }
        newPasswordHint.set(focus ? context.getString(R.string.login_enter_password_with_letter) : "");
    }

    private void onConfirmPasswordFocusChanged(Boolean focus) {
        if (!focus) {
            String result = PasswordValidator.getPasswordError(setPasswordForm.getConfirmPassword());
            confirmPasswordText.set(result);
            confirmPasswordValid.set(result != null);
        }
    }

    private void setInitialPassword() {
        // Only the password is null-checked; a null confirm password fails the equals test below
        // as a mismatch. Unlike changePassword, no length check is made here.
        if (setPasswordForm.getPassword() == null) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_confirm_password_empty);
            return;
        }

        if (!setPasswordForm.getPassword().equals(setPasswordForm.getConfirmPassword())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_not_compare);
            return;
        }
        // The user id is copied into the form just before the request and read back from it for
        // bindThirdAccount on success.
        setPasswordForm.setUserId(AccountCenter.newInstance().userId.get());
            UserLoginApi.setPassword(context, setPasswordForm, new OnResponseListener() {
                @Override
                public void onSuccess(Object result) {
                    // The set-account screen is launched before this Activity finishes at the end
                    // of the callback.
                    if (shouldSetAccount.get()) {
                        TemplateLauncher.startTemplateWithCode(context, SetAccountFragment.class,
                                context.getString(R.string.login_more_set_account),R.drawable.selector_icyes_rounded);
                    }
                    // With hasPassword now true, a later submit from any page other than
                    // set-account goes to changePassword.
                    AccountCenter.newInstance().hasPassword.set(true);
                    AccountCenter.newInstance().setPassword(setPasswordForm.getPassword());
                    LoginRouter.bindThirdAccount(String.valueOf(setPasswordForm.getUserId()), AccountCenter.newInstance().account.get(), setPasswordForm.getPassword());
                    // Saves the AccountCenter changes made on the two lines above.
                    AccountCenter.putAccountInfo();
                    AppToastUtils.showShortPositiveTipToast(context, R.string.login_account_password_set_password_success);
                    StatisticsReporter.reportEvent("user_set_pass", "user_first_behavior", "android", "1");
                    //刷新activity资源位数据
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.activity.list");
                    SourceEvent.INSTANCE.reportSource(context, "account_safety_set_password_success", sourceType);
                    ((Activity)context).finish();
                }

                @Override
                public void onError(int code, String message) {
                    // Every error code shows the same failure toast, with no per-code handling.
                    AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_set_password_failed);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }
            });
    }

    public void submit() {
        // A fromPage equal to the set-account title forces setInitialPassword even when
        // hasPassword is true. Otherwise hasPassword picks changePassword, and its absence picks
        // setInitialPassword.
        if (TextUtils.equals(fromPage, context.getString(R.string.login_more_set_account))) {
            setInitialPassword();
        } else if (AccountCenter.newInstance().hasPassword.get()) {
            changePassword();
        } else {
            setInitialPassword();
        }
    }

}
