/*
 * Validates a new role's nickname and sex before starting registration, and records each rejection
 * with ReportDataAdapter. Checks run in a fixed order and stop at the first failure. When all
 * pass, the shared uploading flag is raised and registration proceeds: either RegisterManager runs
 * a password step first and hands its form to RoleRegisterHelper.registerRole, or registerRole is
 * called at once with no form. registerUser performs the server call, saving the returned account,
 * notifying the callback and clearing uploading on its failure paths. The static registerStep is
 * read when the password step starts and is overwritten by that step's callbacks or by
 * setRegisterStep.
 */
package com.lanlalin.login.view.fragment.makerole;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.step.RegisterManager;

public class MakeRoleHelper {

    /**
     * Shared by every call in the process; starts at 0 and is passed to
     * RegisterManager.submitStep. It becomes 2 after a register success, 1 after a user-ready
     * step, or any value given to setRegisterStep.
     */
    private static int registerStep = 0;

    /**
     * onError receives a localized validation message from submitRoleCreation; onUserReady
     * receives the account returned by the server after registration.
     */
    public interface RegisterCallback {
        void onUserReady(@Nullable User user);
        void onError(String message);
    }

    public static SpannableStringBuilder buildAgreementText(Context context) {
        String prefix = context.getResources().getString(R.string.login_tips_agree_protocol);
        String link = context.getResources().getString(R.string.login_tips_protocol);
        String fullText = prefix + link;
        return EmailMaskUtils.applyClickableSpan(link, fullText, new SpannableStringBuilder(fullText), () -> openProtocolPage(context));
    }

    private static void openProtocolPage(Context context) {
        LoginRouter.openAccountCenter(context);
    }

    /**
     * The order decides which message is shown. A 5-character nickname with sex 0 reports the
     * length error, not the sex error, because each failed check returns before later ones run.
     */
    public static void submitRoleCreation(Context context, MakeRoleFragment fragment, RegisterInfo profile, ObservableField<Boolean> uploading, RegisterCallback callback) {
        EventTracker.trackSimpleEvent("buildwin_click_confirm");
        if (TextUtils.isEmpty(profile.getNickName())) {
            callback.onError(context.getString(R.string.login_account_nick_name_empty));
            ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "nickname empty");
            return;
        }
        // Length counts UTF-16 chars, so "abcdef" passes and "abcde" fails.
        if (profile.getNickName().length() < 6) {
            callback.onError(context.getString(R.string.login_account_nickname_less_6));
            ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "less than 6 bit");
            return;
        }
        // A sex value of 0 is rejected as unchosen.
        if (profile.getSex() == 0) {
            callback.onError(context.getString(R.string.login_account_sex_empty));
            ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "choose gender");
            return;
        }
        if (!SensitiveWordFilter.getInstance().isValidText(profile.getNickName())) {
            callback.onError(context.getString(R.string.login_account_error_7020));
            ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "sensitive reject");
            return;
        }
        // When the "key.is.open.emulator" preference is true, the invite code is blanked before
        // anything is sent.
        if (SharedUtils.getBoolean(context, "key.is.open.emulator", false)) {
            profile.setInviteCode("");
        }
        // Raised only after every check passes, so validation failures leave the flag untouched.
        uploading.set(true);
        // With a password form, registration waits for RegisterManager: registerRole runs only
        // from onNextStep, using the form that the step supplies.
        if (fragment.getPasswordForm() != null) {
            new RegisterManager().submitStep(context, fragment.getPasswordForm(), uploading, registerStep, new RegisterManager.StepListener() {
                @Override
                public void onRegisterSuccess() {
                    resetRegisterStep(2);
                }

                @Override
                public void onUserReady() {
                    resetRegisterStep(1);
                }

                @Override
                public void onNextStep(SetPasswordForm form) {
                    RoleRegisterHelper.registerRole(context, profile, uploading, form, callback);
                }
            });
        } else {
            RoleRegisterHelper.registerRole(context, profile, uploading, null, callback);
        }
    }

    /**
     * Applies the nickname rules of submitRoleCreation but not the sex check, and reports nothing.
     * It returns null when the name is valid, otherwise the first matching message, e.g. "" gives
     * the empty-name text.
     */
    public static String validateNickname(Context context, String nickName) {
        if (TextUtils.isEmpty(nickName)) return context.getString(R.string.login_account_nick_name_empty);
        if (nickName.length() < 6) return context.getString(R.string.login_account_nickname_less_6);
        if (!SensitiveWordFilter.getInstance().isValidText(nickName)) return context.getString(R.string.login_account_error_7020);
        return null;
    }

    public static void registerUser(Context context, RegisterInfo profile, ObservableField<Boolean> uploading, SetPasswordForm form, RegisterCallback callback) {
        UserApi.userRegister(context, profile, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User result) {
                // With a form, a non-empty password marks the user as having one before saving,
                // and the form's account and password go to updateUserInfo. Without a form, the
                // user is only saved.
                if (form != null) {
                    if (!TextUtils.isEmpty(form.getPassword())) {
                        result.setHasPassword(true);
                    }
                    AccountLoginManager.getInstance().saveAccount(context, result);
                    LoginRouter.updateUserInfo(form.getAccount() + "", form.getPassword(), result, "");
                } else {
                    AccountLoginManager.getInstance().saveAccount(context, result);
                    LoginRouter.saveUser(result);
                }
                // After saving, the current user is re-fetched and the callback is told. The
                // follow-up updateUserInfo call has empty handlers, so its outcome changes
                // nothing.
                LoginRouter.fetchCurrentUser(context, null);
                callback.onUserReady(result);
                UserApi.updateUserInfo(context, new OnResponseListener<User>() {
                    @Override public void onSuccess(User result) {}
                    @Override public void onError(int code, String message) {}
                    @Override public void onServerError(int error) {}
                });
            }

            @Override
            public void onError(int code, String message) {
                // Code 1001 is not shown as an error. The user info is fetched instead, the
                // password from AccountCenter.renewPassword is attached, and the user is saved and
                // reported ready. uploading is cleared only if that fetch fails.
                if (code == 1001) {
                    UserApi.updateUserInfo(context, new OnResponseListener<User>() {
                        @Override
                        public void onSuccess(User result) {
                            result.setPassword(AccountCenter.newInstance().renewPassword.get());
                            AccountLoginManager.getInstance().saveAccount(context, result);
                            callback.onUserReady(result);
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.e("updateUserInfo", message + "");
                            uploading.set(false);
                        }

                        @Override
                        public void onServerError(int error) {
                            Log.e("updateUserInfo", error + "");
                            uploading.set(false);
                        }
                    });
                } else {
                    UserOnError.showErrorTip(context, code);
                    uploading.set(false);
                }

                // Runs for every onError code, including 1001 when it is recovered.
                ReportDataAdapter.onEvent(context, "register_fail", String.valueOf(code));
            }

            @Override
            public void onServerError(int error) {
                ServerOnError.showOnServerError(context, error);
                ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "onServerError");
                uploading.set(false);
                ReportDataAdapter.onEvent(context, "register_fail", String.valueOf(error));
            }
        });
    }

    /**
     * Public writer; resetRegisterStep does the same but is package-visible only.
     */
    public static void setRegisterStep(int step) {
        registerStep = step;
    }

    static void resetRegisterStep(int step) {
        registerStep = step;
    }
}
