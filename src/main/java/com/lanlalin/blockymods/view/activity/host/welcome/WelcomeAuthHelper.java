/*
 * Runs startup authentication and config loading for the welcome flow. A token request, plain or
 * carrying a captcha sign and token, goes on success through the login manager's wait, then a
 * user-profile refresh, then onAuthSuccess. onAuthSuccess reloads home data and records whether
 * auth succeeded. Every outcome of the token request ends by broadcasting
 * "token.auth.token.finish" and then running the optional finish callback. Separately, loadConfigs
 * queues its callbacks in actionList so that a failure dialog gets an index, and resumeFromAction
 * maps that index back to the queued callback and loads again.
 */
package com.lanlalin.blockymods.view.activity.host.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.businessevent.captcha.CaptchaReporter;
import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.BedWarUnityGameConfig;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.router.manager.CommunityManager;
import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.center.router.manager.HuaweiReportManager;
import com.lanlalin.center.router.manager.KinesisEventRouter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.ThemeHolder;
import com.lanlalin.common.utils.NetworkUtil;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.HttpErrorResponseUtils;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseExceptionListener;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenErrorResponse;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action0;
import rx.functions.Action1;

public class WelcomeAuthHelper {

    private static final String TAG = "WelcomeAuthHelper";

    /**
     * Holds the callbacks passed to loadConfigs, in call order. A callback's position here is the
     * index given to the failure dialog. The list is cleared only after an app-config load returns
     * data.
     */
    private final CopyOnWriteArrayList<Action0> actionList = new CopyOnWriteArrayList<>();
    /**
     * Holds the code and message of the last token error that is kept: 140/141 from a plain
     * request, or the listed region and account codes. It is reset to null at the start of each
     * onError, but a successful request leaves it unchanged.
     */
    AuthTokenErrorResponse errorResponse = null;

    /**
     * Holder-class idiom: the JVM creates instance the first time Holder is accessed.
     */
    static class Holder {
        static AuthErrorHandler instance = new AuthErrorHandler();
    }

    /**
     * Second stage after login is ready. It refreshes the user profile and passes the boolean
     * outcome to onAuthSuccess, together with the same token response and finish callback.
     */
    private void verifyUserThenFinish(final Context context, AuthTokenResponse authTokenResponse, Action0 finishCall) {
        updateUserInfo(context, authTokenResponse, success -> onAuthSuccess(context, authTokenResponse, finishCall, success));
    }

    /**
     * Pushes a freshly loaded config into the global app-info holder and the reporters. The config
     * carries disable flags, so they are negated to become enable flags. The tick interval is
     * stored through SharedUtils under "key.tick-interval".
     */
    public static void applyAppConfig(AppConfig config) {
        AppInfoCenter.newInstance().setAppConfig(config);

        StatisticsReporter.setReportInterval(config.getReportInterval());

        KinesisEventRouter.setTrackingEnabled(!config.isDisableKinesisEvent());
        HuaweiReportManager.setReportEnabled(!config.isDisableHuaweiEvent());
        SharedUtils.putInt(BaseApplication.getContext(), "key.tick-interval", config.getTickInterval());
    }

    public static void applyKinesisConfig(AppConfig resp) {
        KinesisEventRouter.reportCounters(resp.getSizeLimit(), resp.getCountLimit());
    }

    /**
     * Final stage of the token flow. result is true only when the profile refresh succeeded or the
     * 1002 path rebuilt the account. On true it reports the login, loads home data, loads the game
     * list for the non-light theme, and records success; on false it only records failure. In both
     * cases it then broadcasts the finish message and only after that runs finishCall.
     */
    private static void onAuthSuccess(Context context, AuthTokenResponse authTokenResponse, Action0 finishCall, Boolean result) {
        if (result) {
            AnalyticsReporter.reportAccountRegister(context, authTokenResponse.getIsNewUser(), "");
            StatisticsReporter.reportEvent("new_click_login", "user_login_behavior", "android");

            // The "key.home.data.from.server" flag is one-shot. When set, home data comes from the
            // server and the flag is cleared, so the next successful auth reads home data from the
            // local database.
            if (SharedUtils.getBoolean(context, "key.home.data.from.server", false)) {
                SandboxLogUtils.tag("onAuthSuccessImpl").d("startFetchHomeDataFromServer: ");
                if (ThemeHolder.Companion.isLightTheme()) {
                    HomeManager.reloadHome();
                } else {
                    GameUtils.loadHomeFromServer();
                }
                SharedUtils.putBoolean(context, "key.home.data.from.server", false);
            } else {
                SandboxLogUtils.tag("onAuthSuccessImpl").d("startFetchHomeDataFromDb: ");
                if (ThemeHolder.Companion.isLightTheme()) {
                    HomeManager.refreshHome();
                } else {
                    GameUtils.loadHomeFromDb();
                }
            }

            if (!ThemeHolder.Companion.isLightTheme()) {
                GameUtils.loadGameList();
            }
            AppInfoCenter.newInstance().setAuthTokenSuccess(true);
        } else {
            AppInfoCenter.newInstance().setAuthTokenSuccess(false);
        }

        SandboxLogUtils.tag(TAG).i("onAuthSuccessImpl");
        Messenger.getDefault().sendNoMsg("token.auth.token.finish");
        if (finishCall != null) {
            finishCall.call();
        }
    }

    /**
     * Defers profile verification until the account login manager calls back with the same token
     * response.
     */
    private void waitForLoginReady(Context context, AuthTokenResponse authTokenResponse, Action0 finishCall) {
        AccountLoginManager.getInstance().waitForLogin(context, authTokenResponse, () -> verifyUserThenFinish(context, authTokenResponse, finishCall));
    }
    /**
     * Records failure and broadcasts the finish message, without any toast.
     */
    public void markAuthFailed() {
        AppInfoCenter.newInstance().setAuthTokenSuccess(false);
        Messenger.getDefault().sendNoMsg("token.auth.token.finish");
    }
    private void authenticate(Context context, AuthTokenResponse authTokenResponse, Action0 finishCall) {
        waitForLoginReady(context, authTokenResponse, finishCall);

    }
    /**
     * Entry point without captcha data. Sign, token and finish callback are all null, so a 140/141
     * error is stored in errorResponse instead of producing a toast.
     */
    public void startAuth(Context context) {
        SandboxLogUtils.tag(TAG).i("authToken");
        authTokenRequest(context, null, null, null);
    }

    /**
     * Sets the area-lock flag before the server-error UI is shown, then records failure and
     * broadcasts the finish message like the other failure paths.
     */
    protected void handleServerError(Context context, int serverCode) {
        SandboxLogUtils.tag(TAG).i(String.valueOf(serverCode));
        AppInfoCenter.newInstance().setNeedLockArea(true);
        ServerOnError.showOnServerError(context, serverCode);
        AppInfoCenter.newInstance().setAuthTokenSuccess(false);
        Messenger.getDefault().sendNoMsg("token.auth.token.finish");
    }
    /**
     * Repeats the token request with captcha data. When sign and token are both non-empty, the
     * request's outcome is reported to CaptchaReporter, with 1 meaning success.
     */
    public void captchaAuth(Context context, String sign, String token, Action0 callback) {
        SandboxLogUtils.tag(TAG).i("captchaAuthToken");
        authTokenRequest(context, sign, token, callback);
    }

    /**
     * Sends the id and region code; all three response callbacks are empty, so the result has no
     * effect here.
     */
    public void uploadUserId(Context context, String userId, String regionCode) {
        UserApi.upLoadID(context, userId, regionCode, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int status) {

            }
        });
    }

    public void authTokenSimple(Context context) {
        startAuth(context);
    }

    public void startAuthWithCallback(Context context, Action0 callback) {
        SandboxLogUtils.tag(TAG).i("authToken");
        authTokenRequest(context, null, null, callback);
    }

    /**
     * Adds callback to actionList before the request, so its index can be given to the failure
     * dialog. Two independent requests go out: the app config and the bed-war Unity country
     * config. When isFailedLoading is true, both the failure dialog and the success callback are
     * suppressed.
     */
    public void loadConfigs(Context context, Action0 callback, boolean isFailedLoading) {
        actionList.add(callback);
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "welcome_loadappconfig_request");
        UserApi.loadAppConfig(context, new OnResponseListener<AppConfig>() {
            @Override
            public void onSuccess(AppConfig result) {
                SandboxLogUtils.tag("startup_process").i("get_global_config_success");
                ReportDataAdapter.onEvent(BaseApplication.getContext(),
                        "start_process", "get_global_config_success");
                // A successful response with no body counts as a failure: the config is not
                // applied and actionList is kept so the dialog's index stays valid.
                if (result == null) {
                    ReportDataAdapter.onEvent(context, "nonetwork_time",
                            "LoadAppConfig Success but no data");
                    if (!isFailedLoading) {
                        NavigationUtils.showNetworkFailedDialog(actionList.indexOf(callback), isFailedLoading);
                    }
                    return;
                }

                // The config is applied before the callback runs, so the callback sees the new
                // values. Clearing the list comes after, and the JSON copy is handed to
                // MultiThreadHelper.post.
                applyAppConfig(result);
                if (!isFailedLoading && callback != null) {
                    callback.call();
                }
                CommunityManager.INSTANCE.setFollowEntrance(result.getFollowCommunityEntrance());

                actionList.clear();

                MultiThreadHelper.post(() -> saveAppConfig(result));

            }

            @Override
            public void onError(int code, String message) {
                ReportDataAdapter.onEvent(context, "is_network_connected", NetworkUtil.isNetworkConnected(context) + "");
                ReportDataAdapter.onEvent(context, "nonetwork_time",
                        "LoadAppConfig onError");
                if (!isFailedLoading) {
                    NavigationUtils.showNetworkFailedDialog(actionList.indexOf(callback), isFailedLoading);
                }
            }

            @Override
            public void onServerError(int code) {
                ReportDataAdapter.onEvent(context, "is_network_connected", NetworkUtil.isNetworkConnected(context) + "");
                ReportDataAdapter.onEvent(context, "nonetwork_time",
                        "LoadAppConfig onServerError");
                if (!isFailedLoading) {
                    NavigationUtils.showNetworkFailedDialog(actionList.indexOf(callback), isFailedLoading);
                }

            }

            private void saveAppConfig(AppConfig result) {
                // Stores the whole config as Gson JSON under "app.config".
                SharedUtils.putString(BaseApplication.getContext(), "app.config", new Gson().toJson(result));
            }

        });

        ReportDataAdapter.onEvent(BaseApplication.getContext(), "start_process", "get_bed_war_game_unity_config");
        // This request's failures are only reported; they never show the dialog or touch
        // actionList. The country list is stored as its toString() text.
        UserApi.loadUnityGameCountryConfig(context, new OnResponseListener<BedWarUnityGameConfig>() {
            @Override
            public void onSuccess(BedWarUnityGameConfig result) {
                InProcessSharedUtils.putBoolean(context, "key.bedwar.game.unity.support.country.toggle", result.getSupportCountryToggle());
                InProcessSharedUtils.putString(context, "key.bedwar.game.unity.support.country.array", result.getSupportCountry().toString());
                ReportDataAdapter.onEvent(BaseApplication.getContext(),
                        "start_process", "get_bed_war_game_unity_config_success");

            }

            @Override
            public void onError(int code, String message) {
                ReportDataAdapter.onEvent(context, "nonetwork_time",
                        "loadUnityGameCountryConfig onError");
            }

            @Override
            public void onServerError(int code) {
                ReportDataAdapter.onEvent(context, "nonetwork_time",
                        "loadUnityGameCountryConfig onServerError");
            }
        });
    }

    /**
     * indexOf returns -1 for a missing callback, and the range check drops it. An index equal to
     * the size passes the check, but the iterator then has no next element, so nothing happens.
     * Example: callback A is queued at 0 and fails, so the dialog gets 0. resumeFromAction(ctx, 0,
     * r) then calls loadConfigs with A, which appends A again at index 1. Any later dialog still
     * gets 0, because indexOf returns the first match.
     */
    public void resumeFromAction(Context context, int actionIndex, boolean isResume) {
        if (actionIndex >= 0 && actionIndex <= actionList.size()) {
            ListIterator<Action0> listIterator = actionList.listIterator(actionIndex);
            if (listIterator.hasNext()) {
                loadConfigs(context, listIterator.next(), isResume);
            }
        }
    }

    /**
     * Fetches the current user and reports true or false through action1. Every callback path ends
     * by calling action1, either directly or after the AB-test service is ready.
     */
    private void updateUserInfo(final Context context, AuthTokenResponse authTokenResponse, Action1<Boolean> action1) {
        UserApi.updateUserInfo(context, new OnResponseExceptionListener<User>() {
            @Override
            public void onSuccess(User result) {
                // Stores the fresh user, drops any saved "report.info", and waits for the AB-test
                // service before continuing as a success.
                AccountLoginManager.getInstance().updateUser(context, result);
                LoginRouter.saveUser(result);
                SharedUtils.remove(context, "report.info");
                ABTestManager.waitForService(() -> notifySuccess(action1));

            }


            @Override
            public void onError(int code, String message) {
                // On 1002 the account is logged out and rebuilt from the token response fields,
                // then saved. The flow then continues as a success once the AB-test service is
                // ready.
                if (code == 1002) {
                    AccountCenter.logout();
                    AccountCenter.newInstance().hasBinding.set(authTokenResponse.isHasBinding());
                    AccountCenter.newInstance().setUserId(authTokenResponse.getUserId());
                    AccountCenter.newInstance().setToken(authTokenResponse.getAccessToken());
                    AccountCenter.newInstance().setRegion(authTokenResponse.getRegion());
                    AccountCenter.newInstance().login.set(true);
                    AccountCenter.putAccountInfo();
                    ABTestManager.waitForService(() -> notifySuccessRetry(action1));
                } else {
                    action1.call(false);
                }
                SandboxLogUtils.tag(TAG).i("" + message);
            }

            private void notifySuccessRetry(Action1<Boolean> action1) {
                action1.call(true);
            }

            private void notifySuccess(Action1<Boolean> action1) {
                action1.call(true);
            }

            @Override
            public void onServerError(int status) {
                SandboxLogUtils.tag(TAG).i(String.valueOf(status));
                action1.call(false);
            }

            // If the error carries report info, it is broadcast as an account-blocked message. An
            // HttpException also blanks the cached nickname and picture. The flow then continues
            // as a failure.
            @Override
            public void onErrorWithData(int status, Throwable e) {
                ReportInfo reportInfo = HttpErrorResponseUtils.INSTANCE.getReportInfo(e);
                if(reportInfo!=null){
                    Messenger.getDefault().send(reportInfo,"token.user.account.blocked");
                }
                if (e instanceof HttpException) {
                    AccountCenter.newInstance().setNickName("");
                    AccountCenter.newInstance().setPicUrl("");
                }
                action1.call(false);
            }
        });
    }

    /**
     * 1004 is only reported. 141 and 142 show the captcha toast and 1041 shows the auth-code
     * toast; 140 gets no toast. Every code then records failure and broadcasts the finish message.
     */
    protected void onAuthError(Context context, int serverCode, String msg) {
        SandboxLogUtils.tag(TAG).i("onAuthError");
        if (serverCode == 1004) {
            ReportDataAdapter.onEvent(context, "star_app_enter_login");
        }
        if (serverCode == 141 || serverCode == 142) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_captcha_err_142);
        } else if (serverCode == 1041) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_auth_code_err_1041);
        }

        AppInfoCenter.newInstance().setAuthTokenSuccess(false);
        Messenger.getDefault().sendNoMsg("token.auth.token.finish");
    }

    /**
     * The captcha report on each callback requires both sign and token to be non-empty.
     */
    private void authTokenRequest(Context context, String sign, String token, Action0 finishCall) {
        SandboxLogUtils.tag(TAG).i("authToken");
        LoginTempApi.authToken(context, sign, token, new OnResponseListener<AuthTokenResponse>() {
            @Override
            public void onSuccess(AuthTokenResponse result) {
                SandboxLogUtils.tag("startup_process").i("get_auth_token_success");
                ReportDataAdapter.onEvent(context,
                        "start_process", "get_auth_token_success");
                if (result.getIsNewUser() == 1) {
                    ReportDataAdapter.onEvent(context, "new_device_new_user");
                }

                if (result.getIsNewDeviceNewUser() == 1) {
                    ReportDataAdapter.onEvent(context, "new_device_new_user_event");
                }
                // The loading indicator is dismissed before the login wait starts.
                LoadingManager.getInstance().dismiss();
                authenticate(context, result, finishCall);
                Messenger.getDefault().send("loginDays", "token.check.guide.blockman.app");
                if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(token)) {
                    CaptchaReporter.INSTANCE.reportCheckResult(1, "");
                }
            }

            @Override
            public void onError(int serverCode, String msg) {
                SandboxLogUtils.tag(TAG).i("onError = code = " + serverCode + " msg= " + msg);
                errorResponse = null;
                if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(token)) {
                    CaptchaReporter.INSTANCE.reportCheckResult(serverCode, msg);
                }
                // The plain-request test checks that sign and token are both null, not merely
                // empty. In that case the error is stored and markAuthFailed fails without a
                // toast. With captcha data present, onAuthError handles it instead.
                if (serverCode == 140 || serverCode == 141) {
                    if (sign == null && token == null) {
                        errorResponse = new AuthTokenErrorResponse();
                        errorResponse.setCode(serverCode);
                        errorResponse.setMsg(msg);
                        SandboxLogUtils.tag(TAG).i("onError = code = " + serverCode + " msg= " + msg);
                        markAuthFailed();
                    } else {
                        onAuthError(context, serverCode, msg);
                    }
                } else if (serverCode == 1020
                        || serverCode == 1027
                        || serverCode == 1029
                        || serverCode == 21015
                        || serverCode == 1032
                        || serverCode == 1033) {
                    // These codes store the error, record failure and broadcast. 21015 is also
                    // reported as "region_not_lock".
                    if (serverCode == 21015) {
                        ReportDataAdapter.onEvent(context, "start_process", "region_not_lock");
                    }
                    errorResponse = new AuthTokenErrorResponse();
                    errorResponse.setCode(serverCode);
                    errorResponse.setMsg(msg);
                    AppInfoCenter.newInstance().setAuthTokenSuccess(false);
                    Messenger.getDefault().sendNoMsg("token.auth.token.finish");
                    SandboxLogUtils.tag(TAG).i("onError = code = " + serverCode + " msg= " + msg);
                } else {
                    onAuthError(context, serverCode, msg);
                }

                // Runs on every error path after the finish broadcast, so the caller sees the
                // final auth state.
                if (finishCall != null) {
                    finishCall.call();
                }
            }

            @Override
            public void onServerError(int status) {
                if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(token)) {
                    CaptchaReporter.INSTANCE.reportCheckResult(status, "");
                }
                // Reports the captcha result first, then sends the status to the server-error path
                // before finishCall runs.
                handleServerError(context, status);
                if (finishCall != null) {
                    finishCall.call();
                }
            }
        });
    }
}
