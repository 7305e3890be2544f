/*
 * Backs the login screen through data binding: observable fields hold what the views show, and
 * ReplyCommand fields route clicks and text input to the handlers below. Construction loads saved
 * user records, auto-filling the first one if asked, and subscribes to Messenger tokens that close
 * the screen, clear a deleted account, hide the back arrow or reset loading. It also builds the
 * privacy and register texts. Edits to the account or password revalidate loginForm through
 * LoginActivity2.validateForm and update the helper text, head icon and guest mode. login then
 * sends either a password-free request in guest mode or an account/password request, and the
 * static loading flag is shared by all instances.
 */
package com.lanlalin.login.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.businessevent.login.LoginActionReporter;
import com.lanlalin.businessevent.login.LoginEventReporter;
import com.lanlalin.businessevent.tranfer.GrantLoginEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.account.AccountLoginClientRequest;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.R;
import com.lanlalin.login.cache.UserRecordCache;
import com.lanlalin.login.databinding.ActivityLoginBinding;
import com.lanlalin.login.entity.SubPackageInfo;
import com.lanlalin.login.helper.QuickLoginAppHelper;
import com.lanlalin.login.utils.IconLoader;
import com.lanlalin.login.utils.SignatureUtils;
import com.lanlalin.login.view.activity.common.AccountNavActivity;
import com.lanlalin.login.view.fragment.retrievepassword.AccountRetrieveReporter;
import com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordFragment;
import com.lanlalin.login.view.widget.account.AccountSelectWindow;
import com.lanlalin.login.web.error.BaseUserOnError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends ViewModel {

    public ObservableField<Boolean> backArrowVisible = new ObservableField<>(false);
    public ObservableField<Boolean> passwordFieldVisible = new ObservableField<>(false);
    public ObservableField<Boolean> accountListVisible = new ObservableField<>(false);
    /**
     * Because this field is static, every instance shares it, and the static resetLoadingStatus
     * can clear it without an instance.
     */
    public static ObservableField<Boolean> loading = new ObservableField<>(false);

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Drawable> headIcon = new ObservableField<>();
    public ObservableField<Boolean> guestMode = new ObservableField<>(false);

    /**
     * Starts checked when QuickLoginAppHelper reports a newer sub-package, and unchecked
     * otherwise.
     */
    public ObservableField<Boolean> privacyAgreed = new ObservableField<>(QuickLoginAppHelper.INSTANCE.hasNewerSubPackage());
    public ObservableField<CharSequence> privacyPolicyText = new ObservableField<>("");
    public ObservableField<CharSequence> registerTipsText = new ObservableField<>("");

    /**
     * True when the credentials came from a saved record, or when the password input equals the
     * password already in the form. A successful password login reads it to decide whether to send
     * available_id_login_suc.
     */
    public boolean recordSelected = false;

    public ReplyCommand forgotPasswordCommand = new ReplyCommand(this::openRetrievePassword);
    public ReplyCommand loginCommand = new ReplyCommand(this::onLoginClick);
    public ReplyCommand facebookLoginCommand = new ReplyCommand(this::loginWithFacebook);
    public ReplyCommand grantLoginCommand = new ReplyCommand(this::onGrantLogin);
    public ReplyCommand googleLoginCommand = new ReplyCommand(this::loginWithGoogle);
    public ReplyCommand closeCommand = new ReplyCommand(this::closeActivity);
    public ReplyCommand registerCommand = new ReplyCommand(this::onRegisterClick);
    public ReplyCommand accountSelectCommand = new ReplyCommand(this::showAccountList);
    /**
     * These two commands receive the entered text and revalidate it through checkAccount and
     * checkPassword.
     */
    public ReplyCommand<String> accountInputCommand = new ReplyCommand<>(this::checkAccount);
    public ReplyCommand<String> passwordInputCommand = new ReplyCommand<>(this::checkPassword);
    public ReplyCommand emailLoginCommand = new ReplyCommand(this::loginWithEmail);

    public Activity activity;
    /**
     * When true, the first loaded user record is copied into the fields and the form.
     */
    private boolean autoFillEnabled;
    /**
     * Mirrors the inputs; login and validation read uid and password from this form, not from the
     * observable fields.
     */
    public LoginRegisterAccountForm loginForm;
    /**
     * Saved records keyed by uid, filled when the record cache refresh returns.
     */
    public Map<String, UserRecord> userRecords;
    public ActivityLoginBinding binding;

    public LoginViewModel(Activity activity, boolean showBackArrow, ActivityLoginBinding binding, boolean showPasswordField, boolean autoInput) {
        this.activity = activity;
        this.backArrowVisible.set(showBackArrow);
        this.binding = binding;
        this.passwordFieldVisible.set(showPasswordField);
        this.autoFillEnabled = autoInput;
        this.loginForm = new LoginRegisterAccountForm();
        this.userRecords = new HashMap<>();
        // These calls must run after the fields above are set, because the record callback writes
        // to loginForm, userRecords and binding.
        initAccountState();
        registerMessengers();
        initPrivacyText();
    }

    private void initAccountState() {
        // The need-login event is reported only when the account center says no one is logged in.
        if(!AccountCenter.newInstance().login.get()) {
            ReportDataAdapter.onEvent(activity, "login.dialog.need.login");
        }

        headIcon.set(activity.getResources().getDrawable(R.mipmap.login_ic_head_default));
        // The callback fills userRecords and may auto-fill. Until it runs the map is empty, so
        // hasUserRecord returns false for every account.
        UserRecordCache.getInstance().refreshRecords(records -> {
            LoginViewModel.this.onUserRecordsLoaded(records);
        });
    }

    private void registerMessengers() {
        // Subscriptions are tied to the activity. The close and login-success tokens both finish
        // the screen unless it is already finishing.
        Messenger.getDefault().register(activity, "token.close.login", () -> {
            LoginViewModel.this.onCloseLogin();
        } );
        Messenger.getDefault().register(activity, "token.login.success", () -> {
            LoginViewModel.this.onLoginSuccess();
        });

        // The delete token carries the uid of the removed account as a String.
        Messenger.getDefault().register(activity, "token.delete.account", String.class, uid -> {
            LoginViewModel.this.onDeleteAccount(uid);
        });

        Messenger.getDefault().register(activity, "token.close.back.arrow", () -> {
            LoginViewModel.this.hideBackArrow();
        });

        Messenger.getDefault().register(activity, "token.reset.loading.status", () -> {
            LoginViewModel.this.resetLoadingStatus();
        });
    }

    private void initPrivacyText() {
        // Two privacy-policy strings are joined, with clickable styling in the enabled-button text
        // color and a click handler that goes to openPrivacyPolicy.
        privacyPolicyText.set(com.brarelia.spannablex.SpannableX.builder()
                .append(activity.getResources().getString(R.string.login_privacy_policy_1))
                .append(activity.getResources().getString(R.string.login_privacy_policy_2))
                .clickable(ResourcesCompat.getColor(activity.getResources(), R.color.login_btn_enable_text_color, null), 0, null, null, null, (view, text) -> {
                    LoginViewModel.this.openPrivacyPolicy(view, text);
                })
                .build());

        // The register tip and register label use the same enabled-button color but get no click
        // handler here.
        registerTipsText.set(com.brarelia.spannablex.SpannableX.builder()
                .append(activity.getResources().getString(R.string.register_tips))
                .append(activity.getResources().getString(R.string.login_register))
                .color(ResourcesCompat.getColor(activity.getResources(), R.color.login_btn_enable_text_color, null))
                .build());
    }

    private boolean hasUserRecord(String account) {
        return userRecords.containsKey(account);
    }

    private void onUserRecordsLoaded(List<UserRecord> records) {
        // An empty list leaves the map empty and the fields untouched.
        if (records.size() > 0) {
            for (UserRecord record : records) {
                // A later record with the same uid replaces an earlier one in the map, while
                // auto-fill still uses the first list element.
                userRecords.put(record.getUid(), record);
            }
            if (autoFillEnabled) {
                UserRecord firstRecord = records.get(0);
                account.set(firstRecord.getUid());
                loginForm.setUid(firstRecord.getUid());
                password.set(firstRecord.getPassword());
                loginForm.setPassword(firstRecord.getPassword());
                loginForm.setHasPassword(firstRecord.isHasPassword());
                IconLoader.loadUserIcon(activity, firstRecord.getUserIcon(), headIcon);
                // The password field is focused and filled only when both uid and password are
                // non-empty. setSelection puts the cursor after the last character, for example at
                // index 6 for a six-character password.
                if (!TextUtils.isEmpty(firstRecord.getUid()) && !TextUtils.isEmpty(firstRecord.getPassword())) {
                    binding.inputPassword.requestFocus();
                    binding.inputPassword.setText(firstRecord.getPassword());
                    // An IndexOutOfBoundsException from setSelection is printed and ignored, so
                    // the filled values stay in place.
                    try {
                        binding.inputPassword.setSelection(firstRecord.getPassword().length());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void onCloseLogin() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onLoginSuccess() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onDeleteAccount(String uid) {
        // Inputs, helper texts and icon are cleared only when the deleted uid is the one on
        // screen. account starts as "" and is never null here.
        if (account.get().equals(uid)) {
            account.set("");
            password.set("");
            binding.inputNameEditLayout.setHelperText("");
            binding.inputPasswordEditLayout.setHelperText("");
            headIcon.set(activity.getResources().getDrawable(R.mipmap.login_ic_head_default));
        }
        // After that, a record with ID -1 is sent on the click-item token every time, whether or
        // not the on-screen account matched.
        UserRecord clickRecord = new UserRecord();
        clickRecord.setID(-1L);
        Messenger.getDefault().send(clickRecord, "token.click.account.item");
    }

    private void hideBackArrow () {
        // The arrow is hidden both in the bound field and on the activity. The activity must be a
        // LoginActivity here, or the cast throws ClassCastException.
        backArrowVisible.set(false);
        ((LoginActivity)activity).setShowBackButton(false);
    }

    private static void resetLoadingStatus() {
        loading.set(false);
    }

    private static void openPrivacyPolicy(View view, String url) {
        // Opens the account center using the context of the clicked view.
        LoginRouter.openAccountCenter(view.getContext());
    }

    private void hideAccountList() {
        accountListVisible.set(false);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
    }

    public void closeActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void loginWithFacebook() {
        // Only sends a token with no payload and reports an event; nothing in this method performs
        // the sign-in.
        Messenger.getDefault().sendNoMsg("token.login.by.facebook");
        ReportDataAdapter.onEvent(activity, "third_facebook");
    }

    public void loginWithGoogle() {
        Messenger.getDefault().sendNoMsg("token.login.by.gplus");
        ReportDataAdapter.onEvent(activity, "third_google");
    }

    public void onLoginClick() {
        // The events are reported on every click, whatever the login result.
        login(activity, loginForm);
        ReportDataAdapter.onEvent(activity, "enter_login");
        StatisticsReporter.reportEvent("new_click_login", "new_user_behavior", "app");
    }

    public void loginWithEmail() {
        ReportDataAdapter.onEvent(activity, "third_mail");
        LoginEventReporter.INSTANCE.reportLoginEvent("account_click_login", "email", null, null, null, null);
        AccountNavActivity.start(activity, 4);
    }

    protected void onRegisterClick() {
        LoginRouter.startLogin(activity, "login");
        StatisticsReporter.reportEvent("new_loginpage_reg", "new_user_behavior", "app");
        ReportDataAdapter.onEvent(activity, "loginpage_register");
    }

    private void showAccountList() {
        LoginActionReporter.INSTANCE.reportLoginAction(activity, 3);
        // If the cache has no records (a null or empty list), the drop-down is not shown and the
        // list flag stays false.
        if (UserRecordCache.getInstance().getRecords() == null || UserRecordCache.getInstance().getRecords().size() == 0) {
            accountListVisible.set(false);
            return;
        }
        accountListVisible.set(true);
        // The window gets this view model and hideAccountList as a callback that clears
        // accountListVisible.
        AccountSelectWindow window = new AccountSelectWindow(activity, this, this::hideAccountList);
        window.showAsDropDown(binding.inputNameEditLayout);
    }

    private void checkAccount(String uid) {
        // The form's uid is updated before validation so validateForm checks the new text.
        loginForm.setUid(uid);
        LoginActivity2.validateForm(activity, loginForm, userRecords, new LoginActivity2.LoginCallback() {
            @Override
            public void onValidationError(String message) {
                // For the account field, a validation error clears the helper text instead of
                // showing the message. It also leaves guest mode and fills from a saved record if
                // the uid has one, or else shows the default icon.
                binding.inputNameEditLayout.setHelperText("");
                exitGuestMode();
                if (hasUserRecord(uid)) {
                    fillUserRecordByUid(uid);
                } else {
                    resetHeadIcon();
                }
            }

            @Override
            public void onLoginError(String message) {
                // An account without a password switches to guest login
                if (message.equals(activity.getString(R.string.login_guest_password_tips))) {
                    // Guest mode empties the password, removes its toggle and refocuses the name
                    // field. fillUserRecordByUid runs after it, so a saved record's password is
                    // written back to password and loginForm.
                    enterGuestMode();
                    fillUserRecordByUid(uid);
                } else {
                    // Context.getColorStateList needs API 23 (M), so older devices keep the
                    // default helper color and only the message changes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.inputNameEditLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                    }
                    binding.inputNameEditLayout.setHelperText(message);
                    exitGuestMode();
                    resetHeadIcon();
                }
            }

            @Override
            public void onException(Throwable throwable) {

            }

            @Override
            public void onSuccess() {
                // A valid account is handled the same way as a validation error: the helper text
                // is cleared and the saved record or default icon is applied.
                binding.inputNameEditLayout.setHelperText("");
                exitGuestMode();
                if (hasUserRecord(uid)) {
                    fillUserRecordByUid(uid);
                } else {
                    resetHeadIcon();
                }
            }
        });
    }

    private void resetHeadIcon() {
        headIcon.set(activity.getResources().getDrawable(R.mipmap.login_ic_head_default));
    }

    private void checkPassword(String newPassword) {
        // recordSelected becomes true only when the new text equals the password already in the
        // form, such as an unchanged auto-filled password. Any edit sets it to false, and
        // TextUtils.equals treats two nulls as equal.
        recordSelected = TextUtils.equals(loginForm.getPassword(), newPassword);
        loginForm.setPassword(newPassword);
        LoginActivity2.validateForm(activity, loginForm, userRecords, new LoginActivity2.LoginCallback() {
            @Override
            public void onValidationError(String message) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.inputPasswordEditLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                // Password validation messages appear under the password field, and success clears
                // them.
                binding.inputPasswordEditLayout.setHelperText(message);
            }

            @Override
            public void onLoginError(String message) {

            }

            @Override
            public void onException(Throwable throwable) {

            }

            @Override
            public void onSuccess() {
                binding.inputPasswordEditLayout.setHelperText("");
            }
        });
    }

    private void fillUserRecordByUid(String uid) {
        // A uid with no saved record changes nothing.
        UserRecord record = userRecords.get(uid);
        if (record != null) {
            fillUserRecord(record);
        }
    }

    private void enterGuestMode() {
        // Guest accounts have no password, so the visibility toggle is removed and the field is
        // emptied.
        binding.inputPasswordEditLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        binding.inputPassword.setText("");

        binding.inputPasswordEditLayout.setHelperText("");
        binding.inputName.requestFocus();
        guestMode.set(true);
    }

    private void exitGuestMode() {
        // Acts only while guest mode is on, so repeated calls do not clear a password the user
        // typed.
        if (guestMode.get()) {
            guestMode.set(false);
            binding.inputPasswordEditLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
            binding.inputPassword.setText("");
        }
    }

    public void fillUserRecord(UserRecord record) {
        // Fields are cleared before being set because ObservableField notifies only on a changed
        // value. Clearing makes observers see the update even when the same uid or password is set
        // again.
        account.set("");
        password.set("");
        account.set(record.getUid());
        password.set(record.getPassword());
        IconLoader.loadUserIcon(activity, record.getUserIcon(), headIcon);
        loginForm.setUid(record.getUid());
        loginForm.setPassword(record.getPassword());
        loginForm.setHasPassword(record.isHasPassword());
        // Marks the credentials as coming from a saved record, for the success report.
        recordSelected = true;
    }

    private void openRetrievePassword() {
        AccountRetrieveReporter.Companion.reportStep(1, 3);
        String title = activity.getResources().getString(R.string.login_tv_retrieve_pwd);
        TemplateLauncher.startTemplateSimple(activity, RetrievePasswordFragment.class,  title);
    }

    public void login(Activity activity, LoginRegisterAccountForm loginForm) {
        // Every result handler below clears loading again. A retry from the error handler calls
        // login again, which sets it back to true.
        loading.set(true);
        // Guest mode logs in by uid alone; otherwise the form's account and password go to
        // LoginActivity2.doLogin.
        if (guestMode.get()) {
            LoginTempApi.noPasswordLogin(activity, loginForm.getUid(), new OnResponseListener<User>() {
                @Override
                public void onSuccess(User user) {
                    loading.set(false);
                    // A null callback is passed because this branch reports the events and
                    // finishes the activity itself.
                    LoginActivity2.updateUserInfoAndNotify(activity, loginForm, null, true);
                    AnalyticsReporter.reportAccountRegister(activity, user.isNewUser(), "guest");
                    ReportDataAdapter.onEvent(activity, "acc_login_suc");
                    ReportDataAdapter.onEvent(activity, "available_id_login_suc");
                    ReportDataAdapter.onEvent(activity, "login_gus_suc");
                    activity.finish();
                }

                @Override
                public void onError(int code, String message) {
                    loading.set(false);
                    // handlingError receives the error plus handlers. The LoginCallback puts
                    // validation messages under the password field and login messages under the
                    // account field. Two lambdas retry login with the same form, using the view
                    // model's activity field rather than the parameter, and the last lambda shows
                    // UserOnError's tip for the code.
                    BaseUserOnError.Companion.handlingError(activity, code, message, "login", new LoginActivity2.LoginCallback() {
                        @Override
                        public void onValidationError(String message) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                binding.inputPasswordEditLayout.setHelperTextColor(LoginViewModel.this.activity.getColorStateList(R.color.login_tips_color_1));
                            }
                            binding.inputPasswordEditLayout.setHelperText(message);
                        }

                        @Override
                        public void onLoginError(String message) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                binding.inputNameEditLayout.setHelperTextColor(LoginViewModel.this.activity.getColorStateList(R.color.login_tips_color_1));
                            }
                            binding.inputNameEditLayout.setHelperText(message);
                        }

                        @Override
                        public void onException(@Nullable Throwable throwable) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    }, () -> {
                        // Logs a verbose message under the BaseLoginViewModel tag before retrying.
                        com.apkfuns.logutils.LogUtils.tag("BaseLoginViewModel").v("锁区成功");
                        login(LoginViewModel.this.activity, loginForm);
                    }, () -> {
                        login(LoginViewModel.this.activity, loginForm);
                    }, null, () -> {
                        UserOnError.showErrorTip(activity, code);
                    });
                }

                @Override
                public void onServerError(int code) {
                    loading.set(false);
                    ServerOnError.showOnServerError(activity, code);
                }
            });
        } else {
            // The form's uid goes in as the account, so an id and an account name travel in the
            // same field.
            AccountLoginClientRequest requestBean = new AccountLoginClientRequest();
            requestBean.setPassword(loginForm.getPassword());
            requestBean.setAccount(loginForm.getUid());
            LoginActivity2.doLogin(activity, requestBean, new LoginActivity2.LoginCallback() {
                @Override
                public void onValidationError(String message) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.inputPasswordEditLayout.setHelperTextColor(LoginViewModel.this.activity.getColorStateList(R.color.login_tips_color_1));
                    }
                    binding.inputPasswordEditLayout.setHelperText(message);
                    loading.set(false);
                }

                @Override
                public void onLoginError(String message) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.inputNameEditLayout.setHelperTextColor(LoginViewModel.this.activity.getColorStateList(R.color.login_tips_color_1));
                    }
                    binding.inputNameEditLayout.setHelperText(message);
                    loading.set(false);
                }

                @Override
                public void onException(Throwable throwable) {
                    loading.set(false);
                }

                @Override
                public void onSuccess() {
                    // available_id_login_suc is reported only when recordSelected is set.
                    if (recordSelected) {
                        ReportDataAdapter.onEvent(activity, "available_id_login_suc");
                    }
                    // The success label depends on AppUtils.isNumeric for the uid: accepted values
                    // report "ID", all others "Account".
                    ReportDataAdapter.onEvent(activity, "acc_login_suc", AppUtils.isNumeric(loginForm.getUid()) ? "ID" : "Account");
                    loading.set(false);
                    activity.finish();
                }
            }, false,"login");
        }
    }

    public void loginByAuthCode(Activity activity, String signature, String grant, long userId, String serviceName) {
        // The request is built with the application context, while the given activity goes to
        // AuthLoginListener for the tips and the follow-up login. SignatureUtils converts the
        // signature before it is sent.
        LoginTempApi.loginByAuthCode(BaseApplication.getContext(), SignatureUtils.convert(signature), grant, userId, serviceName, new AuthLoginListener(this, activity, userId));
    }

    public void onResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onGrantLogin(){
        GrantLoginEvents.INSTANCE.reportGrantLogin("click_grant_login_icon", null, null, null, new HashMap<>());
        List<SubPackageInfo> subPackageList = QuickLoginAppHelper.INSTANCE.getInstalledSubPackages();
        // Stops when no sub-package is installed, when the first entry is null, or when the
        // activity is already destroyed.
        if(subPackageList.isEmpty() || subPackageList.get(0) == null || activity.isDestroyed()){
            return;
        }
        // Only the first installed sub-package is launched, with the auth-code login action.
        QuickLoginAppHelper.INSTANCE.launchAuthApp(activity, "com.lanlalin.blockymods.LOGIN_AUTH_CODE_LOGIN", subPackageList.get(0).getPackageName());
    }

}
