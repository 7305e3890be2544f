/*
 * Static helpers that carry an account-and-password login, plus a register/third-party listener
 * and a logout path, from form checks to a saved account. doLogin validates the request, checks an
 * hourly wrong-password block kept in SharedUtils, signs a copy of the password and sends it
 * through LoginTempApi. The listener from createLoginListener either routes to a second
 * verification or lets AccountLoginManager.handleLogin run a step that builds a
 * LoginRegisterAccountForm. updateUserInfoAndNotify then fetches the user, notifies the
 * LoginCallback and saves the account. Errors go to BaseUserOnError.handlingError with actions
 * that re-enter doLogin or fall back to toast-and-report handlers.
 */
package com.lanlalin.login.view.activity.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.account.AccountLoginClientRequest;
import com.lanlalin.center.router.base.RouterCallback;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.ReportDialogManager;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.HttpErrorResponseUtils;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.businessevent.captcha.CaptchaReporter;
import com.lanlalin.businessevent.login.LoginEventReporter;
import com.lanlalin.common.base.web.OnResponseExceptionListener;
import com.lanlalin.common.base.web.OnResponseDataListener;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.LoginService;
import com.lanlalin.login.R;
import com.lanlalin.login.utils.SignatureUtils;
import com.lanlalin.login.view.dialog.ReloginTipDialog;
import com.lanlalin.login.web.error.BaseUserOnError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Has no fields, so the only state these static methods share lives in SharedUtils,
 * InProcessSharedUtils, AccountCenter and the request objects passed between them.
 */
public class LoginActivity2 {
    /**
     * The callback's onSuccess fires before AccountLoginManager saves the account, so callers see
     * success while the save is still to run.
     */
    static void finishLoginWithUser(Context context, User user, LoginRegisterAccountForm loginRegisterAccountForm, LoginCallback callback) {
        saveAccountAndNotify(context, user, loginRegisterAccountForm, callback);
    }

    /**
     * The callback gets the throwable first, for any error type. Only an HttpException that
     * carries a response goes further: either a report dialog is shown or the cached profile is
     * cleared and the Activity is closed. Any other throwable ends at the callback.
     */
    public static void handleLoginHttpError(Context context, int errorCode, Throwable throwable, LoginCallback callback) {
        if (callback != null) callback.onException(throwable);
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null) {
            ReportInfo reportInfo = HttpErrorResponseUtils.INSTANCE.getReportInfo(throwable);
            if (reportInfo != null && ReportDialogManager.Companion.getInstance() != null) {
                ReportDialogManager.Companion.getInstance().dismissDialog();
                // Any open report dialog is dismissed first so only one is visible, and the new
                // dialog's dismiss action closes it through dismissLoginLoading.
                ReportDialogManager.Companion.getInstance().showReport(context, reportInfo, () -> LoginActivity2.dismissLoginLoading());
            } else {
                // With no report info, the cached nickname and avatar URL are blanked before the
                // screen closes. This runs only when context is an Activity that is not already
                // finishing.
                AccountCenter.newInstance().setNickName("");
                AccountCenter.newInstance().setPicUrl("");
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    static void handleLoginError(Context context, int errorCode, String errorMsg, LoginCallback callback) {
        handleTokenLoginError(context, errorCode, errorMsg, callback);
    }

    static void handleServerError(Context context, int errorCode, LoginCallback callback) {
        showLoginErrorTip(context, errorCode, callback);
    }

    static boolean checkJsonFormat(String response) {
        return isValidJson(response);
    }

    /**
     * Blocks a login only when the stored wrong count is 11 or more and the stored hour stamp
     * matches the current one. Stamps use "yyyy-MM-dd HH", so the window is a calendar hour, not a
     * rolling 60 minutes. Example: the 11th wrong try at 14:05 stores hour 14, so a try at 14:50
     * is blocked. A try at 15:01 has a different stamp, so the count, stamp and retry time are
     * reset and false is returned.
     */
    public static boolean checkPasswordWrongLimit(Context context) {
        int passwordNum = SharedUtils.getInt(context, "password.wrong.times");
        if (passwordNum > 10) {
            String todayFormat = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH");
            String oldDayFormat = SharedUtils.getString(context, "password.wrong.times.date");
            // Compares whole hour strings, so the same hour on another day does not match.
            if (todayFormat.equals(oldDayFormat)) {
                return true;
            } else {
                //超过一个小时，重置
                SharedUtils.putInt(context, "password.wrong.times", 0);
                SharedUtils.putString(context, "password.wrong.times.date", DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH"));
                SharedUtils.putLong(context, "password.wrong.one.hour.retry", 0);
            }
        }
        return false;
    }

    /**
     * Each wrong try raises the count and restamps the hour. The block window therefore follows
     * the hour of the latest wrong try, not the first. The exact time in milliseconds is stored as
     * well.
     */
    public static void recordPasswordWrong(Context context) {
        int passwordNum = SharedUtils.getInt(context, "password.wrong.times");
        SharedUtils.putInt(context, "password.wrong.times", ++passwordNum);
        SharedUtils.putString(context, "password.wrong.times.date", DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH"));
        SharedUtils.putLong(context, "password.wrong.one.hour.retry", System.currentTimeMillis());
    }


    /**
     * Adapts LoginCallback to RouterCallback. Validation and login errors show a toast and pass -1
     * with the message. Exceptions pass -1 with an empty message. Success passes an empty string.
     */
    public static void loginWithAccount(Activity activity, AccountLoginClientRequest request,
                                        RouterCallback callback, boolean isDoubleCheck, String snid) {
        doLogin(activity, request, new LoginCallback() {
            @Override
            public void onValidationError(String error) {
                AppToastUtils.showShortNegativeTipToast(activity, error);
                if (callback != null) {
                    callback.onError(-1, error);
                }
            }

            @Override
            public void onLoginError(String error) {
                AppToastUtils.showShortNegativeTipToast(activity, error);
                if (callback != null) {
                    callback.onError(-1, error);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (callback != null) {
                    callback.onError(-1, "");
                }
            }
        }, isDoubleCheck, snid);
    }

    /**
     * Every response path dismisses the loading first, even when isShowLoading was false, and then
     * hands off. A user goes to finishLoginWithUser, a code and message to handleLoginError, an
     * HTTP throwable to handleLoginHttpError, and a server code to handleServerError.
     */
    public static void updateUserInfoAndNotify(Context context, LoginRegisterAccountForm loginRegisterAccountForm,
                                               LoginCallback callback, Boolean isShowLoading) {

        // isShowLoading is unboxed here, so callers must pass a non-null Boolean.
        if (isShowLoading)
            LoadingManager.getInstance().show(context);

        // Set before the request is sent, so the flag stays true whatever the request returns.
        AccountCenter.newInstance().hasPassword.set(true);
        UserApi.updateUserInfo(context, new OnResponseExceptionListener<User>() {
            @Override
            public void onSuccess(User user) {
                LoadingManager.getInstance().dismiss();
                finishLoginWithUser(context, user, loginRegisterAccountForm, callback);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LoadingManager.getInstance().dismiss();
                handleLoginError(context, errorCode, errorMsg, callback);
            }

            @Override
            public void onErrorWithData(int errorCode, Throwable throwable) {
                LoadingManager.getInstance().dismiss();
                handleLoginHttpError(context, errorCode, throwable, callback);
            }

            @Override
            public void onServerError(int errorCode) {
                LoadingManager.getInstance().dismiss();
                if (errorCode == 406) {
                    // The cast needs context to be an Activity. After the login page is dismissed,
                    // the usual server-error tip and callback still run.
                    LoginRouter.dismissLoginPage((Activity) context);
                }
                handleServerError(context, errorCode, callback);
            }
        });
    }

    /**
     * Notifies first and saves second, so a callback that throws stops the save.
     */
    private static void saveAccountAndNotify(Context context, User user, LoginRegisterAccountForm loginRegisterAccountForm, LoginCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }

        AccountLoginManager.getInstance().saveAccount(context, loginRegisterAccountForm, user);
    }

    public static void saveLoginForm(Context context, AccountLoginClientRequest request,
                                     User user, LoginCallback callback) {
        LoginRegisterAccountForm loginRegisterAccountForm = new LoginRegisterAccountForm();
        if (user == null || !CommonHelper.isEmail(request.getAccount())) {
            loginRegisterAccountForm.setUid(request.getAccount());
        } else {
            loginRegisterAccountForm.setUid(String.valueOf(user.getUserId()));
        }
        loginRegisterAccountForm.setPassword(request.getPassword());
        updateUserInfoAndNotify(context, loginRegisterAccountForm, callback, false);
    }


    /**
     * Returns without any callback if context, request or callback is null. An empty account is
     * reported through onLoginError, while password problems go through onValidationError. The
     * minimum length is 6: "12345" is rejected and "123456" passes.
     */
    public static void doLogin(Context context, AccountLoginClientRequest request, LoginCallback callback,
                               boolean isDoubleCheck, String snid) {
        if (context == null || request == null || callback == null) return;
        if (TextUtils.isEmpty(request.getAccount())) {
            callback.onLoginError(context.getString(R.string.login_account_account_empty));
            return;
        }

        if (TextUtils.isEmpty(request.getPassword())) {
            callback.onValidationError(context.getString(R.string.login_account_password_empty));
            return;
        }

        if (request.getPassword().length() < 6) {
            callback.onValidationError(context.getString(R.string.login_account_password_less_6));
            return;
        }

        // The listener is built before the block check, so it is created even when the attempt is
        // blocked and never sent.
        final OnResponseListener<User> loginListener = createLoginListener(context, callback, request, isDoubleCheck, snid);

        if (checkPasswordWrongLimit(context)) {
            callback.onLoginError(context.getString(R.string.login_too_quick));
        } else {
            // Only the clone gets the signed password. The original request keeps the plain one,
            // which retries sign again and saveLoginForm and switchAccount read.
            AccountLoginClientRequest clientRequest = AccountLoginClientRequest.clone(request);
            if (clientRequest.getPassword() != null) {
                String newPassword = SignatureUtils.sign(clientRequest.getPassword());
                clientRequest.setPassword(newPassword);
            }
            LoginTempApi.login(context, clientRequest, loginListener);
        }
    }

    /**
     * One trackParams map is shared by every callback of this listener and tags each event with
     * the double-check flag. The captcha outcome is reported only when the request carries both a
     * ticket and a randomstr, which setTicketAndRetry sets.
     */
    public static OnResponseListener<User> createLoginListener(Context context, LoginCallback callback,
                                                        AccountLoginClientRequest request, boolean isDoubleCheck, String snid) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("is_double_check", isDoubleCheck);

        return new OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                if (!TextUtils.isEmpty(request.getTicket()) && !TextUtils.isEmpty(request.getRandomstr())) {
                    CaptchaReporter.INSTANCE.reportCheckResult(1, "");
                }

                // A user needing the extra verification ends this attempt with onException(null),
                // then goes to the switch-account route with the plain password and the user id.
                // No form is saved on this path.
                if (user != null && user.isNeedTsv()) {
                    callback.onException(null);
                    LoginRouter.switchAccount(context, request.getAccount(), request.getPassword(), user.getUserId());
                } else {
                    // The save and the analytics run inside the action handed to handleLogin, not
                    // right away. A null user still saves a form under the typed account and logs
                    // the success event, but the per-user events are skipped.
                    AccountLoginManager.getInstance().handleLogin(context, user,
                            () -> {
                                saveLoginForm(context, request, user, callback);
                                if (user != null) {
                                    if (user.isNewUser() == 1) {
                                        ReportDataAdapter.onEvent(context, "new_device_new_user");
                                    }
                                    if (user.getIsNewDeviceNewUser() == 1) {
                                        ReportDataAdapter.onEvent(context, "new_device_new_user_event");
                                    }
                                    ReportDataAdapter.onEvent(context, "acc_login_suc");
                                    AnalyticsReporter.reportAccountRegister(context, user.isNewUser(), "");
                                }
                                LoginEventReporter.INSTANCE.reportLoginEvent("account_login_success", "password",
                                        1, null, null, trackParams);
                            });
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(request.getTicket()) && !TextUtils.isEmpty(request.getRandomstr())) {
                    CaptchaReporter.INSTANCE.reportCheckResult(errorCode, errorMsg);
                }

                LoginEventReporter.INSTANCE.reportLoginEvent("account_login_failed", "password",
                        errorCode, errorMsg, null, trackParams);

                // Five actions are passed in this order: save the form only, retry after a region
                // lock, plain retry, retry with a new captcha ticket and randomstr, and the final
                // failure handler. Each retry re-enters doLogin with the same request, so
                // validation and the hourly block are checked again.
                BaseUserOnError.Companion.handlingError(context, errorCode, errorMsg, snid, callback,
                        () -> saveLoginFormOnly(context, request, callback),
                        () -> retryAfterRegionLock(context, request, callback, isDoubleCheck, snid),
                        () -> retryLogin(context, request, callback, isDoubleCheck, snid),
                        (ticket, randomStr) -> setTicketAndRetry(request, context, callback, isDoubleCheck, snid, ticket, randomStr),
                        () -> handleLoginFailure(errorCode, context, errorMsg, callback)
                );
            }

            // A server error ends the attempt with onException(null) after the tip, and the
            // analytics label is the code as text, e.g. "500".
            @Override
            public void onServerError(int errorCode) {
                if (!TextUtils.isEmpty(request.getTicket()) && !TextUtils.isEmpty(request.getRandomstr())) {
                    CaptchaReporter.INSTANCE.reportCheckResult(errorCode, "");
                }

                LoginEventReporter.INSTANCE.reportLoginEvent("account_login_failed", "password",
                        errorCode, null, null, trackParams);
                ServerOnError.showOnServerError(context, errorCode);
                callback.onException(null);
                ReportDataAdapter.onEvent(context, "acc_login_fail", String.valueOf(errorCode));
            }
        };
    }

    // 保存登录表单（不带用户对象）
    private static void saveLoginFormOnly(Context context, AccountLoginClientRequest request, LoginCallback callback) {
        // Passing a null user makes saveLoginForm use the typed account as the uid.
        saveLoginForm(context, request, null, callback);
    }

    // 锁区成功后：打印日志并继续登录
    private static void retryAfterRegionLock(Context context, AccountLoginClientRequest request, LoginCallback callback, boolean isDoubleCheck, String snid) {
        // Logs, then runs the full doLogin again with the unchanged request.
        SandboxLogUtils.tag("BaseLoginViewModel").i("锁区成功");
        doLogin(context, request, callback, isDoubleCheck, snid);
    }

    // 普通重试：直接继续登录
    private static void retryLogin(Context context, AccountLoginClientRequest request, LoginCallback callback, boolean isDoubleCheck, String snid) {
        doLogin(context, request, callback, isDoubleCheck, snid);
    }

    // 设置验证码ticket/randomstr后重试登录
    private static kotlin.Unit setTicketAndRetry(AccountLoginClientRequest request, Context context, LoginCallback callback, boolean isDoubleCheck, String snid, String ticket, String randomStr) {
        // The captcha values are written onto the shared request rather than a copy. The next
        // listener therefore sees them and reports the captcha outcome, and they stay set for any
        // later retry. Returns null where the Kotlin side expects Unit.
        request.setTicket(ticket);
        request.setRandomstr(randomStr);
        doLogin(context, request, callback, isDoubleCheck, snid);
        return null;
    }

    /**
     * Codes 141 and 142 show the captcha toast, and 140 shows nothing. 1031 shows the
     * unsafe-password string, and 1029, 1032 and 1033 show nothing. Any other code shows the
     * generic string formatted with the code, e.g. 500. Every path then logs the failure and ends
     * the callback with onException(null).
     */
    private static void handleLoginFailure(int errorCode, Context context, String errorMsg, LoginCallback callback) {
        switch (errorCode) {
            case 140:
            case 141:
            case 142:
                if (142 == errorCode || 141 == errorCode) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.login_captcha_err_142);
                }
                break;
            case 1031:
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.password_unsafe_error_code));
                break;
            case 1032:
            case 1033:
            case 1029:

                break;
            default:
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.connect_error_code, errorCode));
                break;
        }

        // errorMsg must be non-null, since isValidJson calls contains on it. When it parses as
        // JSON the label is "force_change_psw"; otherwise it is the code as text.
        ReportDataAdapter.onEvent(context, "acc_login_fail", checkJsonFormat(errorMsg) ? "force_change_psw" : errorCode + "");
        callback.onException(null);
    }

    /**
     * Checks only locally, with no network call, using the same messages and 6-character minimum
     * as doLogin. A null argument returns with no callback.
     */
    public static void validatePassword(Context context, String password,
                                        LoginCallback callback) {
        if (context == null || password == null || callback == null) return;

        if (TextUtils.isEmpty(password)) {
            callback.onValidationError(context.getString(R.string.login_account_password_empty));
            return;
        }

        if (TextUtils.isEmpty(password) || password.length() < 6) {
            callback.onValidationError(context.getString(R.string.login_account_password_less_6));
            return;
        }

        callback.onSuccess();
    }

    /**
     * The checks run in order: empty uid, then the stored-record rule, then empty password, then
     * length under 6. A uid in the map whose record has no password is stopped before the password
     * is looked at. A null map skips that rule.
     */
    public static void validateForm(Context context, LoginRegisterAccountForm loginRegisterAccountForm,
                                    Map<String, UserRecord> userRecordMap,
                                    LoginCallback callback) {
        if (context == null || loginRegisterAccountForm == null || callback == null) return;

        if (TextUtils.isEmpty(loginRegisterAccountForm.getUid())) {
            callback.onLoginError(context.getString(R.string.login_account_account_empty));
            return;
        }

        // 已存在的用户没有设置过密码，不能游客登录
        if (userRecordMap != null && userRecordMap.containsKey(loginRegisterAccountForm.getUid())) {
            UserRecord userRecord = userRecordMap.get(loginRegisterAccountForm.getUid());
            if (userRecord != null && !userRecord.isHasPassword()) {
                callback.onLoginError(context.getString(R.string.login_guest_password_tips));
                return;
            }
        }

        if (TextUtils.isEmpty(loginRegisterAccountForm.getPassword())) {
            callback.onValidationError(context.getString(R.string.login_account_password_empty));
            return;
        }

        if (TextUtils.isEmpty(loginRegisterAccountForm.getPassword())
                || loginRegisterAccountForm.getPassword().length() < 6) {
            callback.onValidationError(context.getString(R.string.login_account_password_less_6));
            return;
        }

        callback.onSuccess();
    }

    /**
     * Unlike the password listener, success stores the login platform under a key built from
     * AccountCenter's userId as read when the action runs. It then refreshes user info with the
     * loading shown. There is no second-verification branch and no captcha report.
     */
    public static OnResponseListener<User> createRegisterListener(Context context, UserLoginCallback callback,
                                                                   LoginRegisterAccountForm loginRegisterAccountForm) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("is_double_check", false);

        return new OnResponseDataListener<User>() {
            @Override
            public void onSuccess(User user) {
                AccountLoginManager.getInstance().handleLogin(context, user,
                        () -> {
                            InProcessSharedUtils.putString(context, "key.login.type." + AccountCenter.newInstance().userId.get(), loginRegisterAccountForm.getPlatform());
                            updateUserInfoAndNotify(context, loginRegisterAccountForm, callback, true);
                            if (user != null) {
                                if (user.isNewUser() == 1) {
                                    ReportDataAdapter.onEvent(context, "new_device_new_user");
                                }
                                if (user.getIsNewDeviceNewUser() == 1) {
                                    ReportDataAdapter.onEvent(context, "new_device_new_user_event");
                                }
                                ReportDataAdapter.onEvent(context, "acc_login_suc");
                                AnalyticsReporter.reportAccountRegister(context, user.isNewUser(), "");
                            }
                            LoginEventReporter.INSTANCE.reportLoginEvent("account_login_success",
                                    loginRegisterAccountForm.getPlatform(), 1, null, null, trackParams);
                        });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LoginEventReporter.INSTANCE.reportLoginEvent("account_login_failed", loginRegisterAccountForm.getPlatform(),
                        errorCode, errorMsg, null, trackParams);
                // The save action refreshes user info. The region-lock action only logs, and the
                // plain-retry action does nothing. The captcha slot is null, so no captcha retry
                // is offered. The fallback is handleRegisterError.
                BaseUserOnError.Companion.handlingError(context, errorCode, errorMsg, "", callback, () -> updateUserInfoAndNotify(context, loginRegisterAccountForm, callback, true),
                        () -> {// region unlocked
                            SandboxLogUtils.tag("BaseLoginViewModel").i("锁区成功");
                        },
                        () -> {
                        },
                        null,
                        () -> handleRegisterError(errorCode, context, errorMsg, callback)
                );
            }


            @Override
            public void onServerError(int errorCode) {
                LoginEventReporter.INSTANCE.reportLoginEvent("account_login_failed", "password",
                        errorCode, null, null, trackParams);
                ServerOnError.showOnServerError(context, errorCode);
                callback.onException(null);
                ReportDataAdapter.onEvent(context, "acc_login_fail", String.valueOf(errorCode));
            }

            // After the parent class's handling, the user carried with the error is passed to the
            // callback's onUserUpdate.
            @Override
            public void onErrorWithData(int errorCode, String errorMsg, User user) {
                super.onErrorWithData(errorCode, errorMsg, user);
                callback.onUserUpdate(user);
            }
        };
    }

    /**
     * Same as handleLoginFailure except that 140 to 142 have no case, so they get the generic
     * toast with the code.
     */
    private static void handleRegisterError(int errorCode, Context context, String errorMsg, UserLoginCallback callback) {
        switch (errorCode) {
            case 1033:
            case 1029:
            case 1032:
                break;
            case 1031:
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.password_unsafe_error_code));
                break;
            default:
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.connect_error_code, errorCode));
                break;
        }
        ReportDataAdapter.onEvent(context, "acc_login_fail", checkJsonFormat(errorMsg) ? "force_change_psw" : errorCode + "");
        callback.onException(null);
    }

    /**
     * Context must be an Activity because it is cast to finish. The profile is set to the visitor
     * name with no account, then the messages go out: success, then the auth flag is set, then
     * finish, then register success carrying 1. The screen closes last.
     */
    private static void onTokenLoginSuccess(Context context) {
        AccountCenter.newInstance().nickName.set(context.getString(R.string.more_fragment_visitor));
        AccountCenter.newInstance().account.set(context.getString(R.string.base_more_user_no_account));
        Messenger.getDefault().sendNoMsg("token.login.success");
        AppInfoCenter.newInstance().setAuthTokenSuccess(true);
        Messenger.getDefault().sendNoMsg("token.login.finish");
        Messenger.getDefault().send(1, "token.login.register.success");
        ((Activity) context).finish();
    }

    /**
     * If a user is logged in (id not 0) and the token belongs to another id, the screen only
     * closes. Otherwise the app logs out first. A logout failure shows a tip and closes. Success
     * queries the account, then either shows the relogin dialog or opens the login page from
     * "change_pwd", and a failed query closes. Context must be an Activity.
     */
    public static void logoutIfUserChanged(Context context, long tokenUserId, boolean showDialog) {
        if (AccountCenter.newInstance().userId.get() != 0 && tokenUserId != AccountCenter.newInstance().userId.get()) {
            ((Activity) context).finish();
        } else {
            UserApi.logout(context, new OnResponseListener<Object>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    UserOnError.showErrorTip(context, errorCode);
                    ((Activity) context).finish();
                }

                @Override
                public void onServerError(int errorCode) {
                    ServerOnError.showOnServerError(context, errorCode);
                    ((Activity) context).finish();
                }

                @Override
                public void onSuccess(Object data) {
                    // The current user id is sent as text, so id 42 is queried as "42".
                    LoginRouter.queryAccountInfo(AccountCenter.newInstance().userId.get() + "", new DataCallback() {
                        @Override
                        public void onSuccess(Object user) {
                            if (showDialog) {
                                String content = context.getString(R.string.login_reset_password_success);
                                ReloginTipDialog reloginTipDialog = new ReloginTipDialog(context, content, () -> finishAfterPasswordChange(context));
                                reloginTipDialog.show();
                                ReportDataAdapter.onEvent(context, "token_invalid_password");
                            } else {
                                new LoginService().openLoginFromPage(context, "change_pwd");
                                ((Activity) context).finish();
                            }


                        }

                        @Override
                        public void onError(int code, String message) {
                            ((Activity) context).finish();

                        }
                    });

                }

                // Opens the login page tagged "change_pwd" and then closes the screen, in the same
                // order as the no-dialog branch.
                private void finishAfterPasswordChange(Context activity) {
                    new LoginService().openLoginFromPage(activity, "change_pwd");
                    ((Activity) activity).finish();
                }
            });
        }
    }

    /**
     * onSuccess means checks passed in the validators, but after a real login it fires from
     * saveAccountAndNotify before the account is saved. onException often gets null, as on server
     * errors and failure handlers.
     */
    public interface LoginCallback {
        void onValidationError(String error);

        void onLoginError(String error);

        void onSuccess();

        void onException(@Nullable Throwable throwable);
    }

    /**
     * Adds onUserUpdate, which createRegisterListener calls when an error arrives together with
     * user data.
     */
    public interface UserLoginCallback extends LoginCallback {
        void onUserUpdate(User user);
    }

    /**
     * A string holding both '[' and ']' anywhere is parsed as an array, and anything else as an
     * object. Example: "[1,2]" returns true and "timeout" returns false. A null string throws
     * before parsing.
     */
    private static boolean isValidJson(String string) {
        try {
            if (string.contains("[") && string.contains("]")) {
                new JSONArray(string);
            } else {
                new JSONObject(string);
            }
            return true;
        } catch (JSONException ex) {
            return false;
        }
    }

    /**
     * Code 1002 is treated as a token login: once ABTestManager reports the service is ready,
     * onTokenLoginSuccess runs. Any other code shows the error tip. In both cases the callback
     * gets an Exception whose message is the code, e.g. "1002".
     */
    private static void handleTokenLoginError(Context context, int errorCode, String error, LoginCallback callback) {
        if (errorCode == 1002) {
            ABTestManager.waitForService(() -> onTokenLoginSuccess(context));
        } else {
            UserOnError.showErrorTip(context, errorCode);
        }
        if (callback != null) {
            callback.onException(new Exception(errorCode + ""));
        }
    }

    /**
     * Code 403 shows a tip formatted with the current user id, and any other code shows the
     * server-error tip. The callback then ends with onException(null).
     */
    private static void showLoginErrorTip(Context context, int errorCode, LoginCallback callback) {
        if (errorCode == 403) {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.login_report_tip, AccountCenter.newInstance().userId.get()));
        } else {
            ServerOnError.showOnServerError(context, errorCode);
        }
        if (callback != null) {
            callback.onException(null);
        }
    }

    /**
     * Used as the dismiss action of the report dialog from handleLoginHttpError, so it expects the
     * dialog manager instance to exist.
     */
    private static void dismissLoginLoading() {
        ReportDialogManager.Companion.getInstance().dismissDialog();
    }
}
