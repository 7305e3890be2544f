/*
 * Sends account requests for login, registration, email codes, password reset, third-party binding
 * and region locking through one Retrofit interface built when the class loads. Most public static
 * methods read device values from CommonHelper, call the matching ILoginTempApi method, compose a
 * DataTransformers scheduling step and subscribe a subscriber that reports to the caller's
 * OnResponseListener. Methods that cast the context to ActivityLifecycleProvider end their request
 * on ActivityEvent.DESTROY. Login-style calls wrap the listener in OnTempApiResponse, which clears
 * two stored strings on success, and build a ReplyCommand that sends a request again through that
 * wrapper.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AuthCodeLoginRequest;
import com.lanlalin.center.entity.AuthCodeResp;
import com.lanlalin.center.entity.NewUserAppealStatusResponse;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.entity.ThirdBindingResponse;
import com.lanlalin.center.entity.ThirdPlatformAuthRequest;
import com.lanlalin.center.entity.ThirdPlatformAuthResponse;
import com.lanlalin.center.entity.ThirdPlatformBindRequest;
import com.lanlalin.center.entity.ThirdPlatformLoginRequest;
import com.lanlalin.center.entity.ThirdPlatformUnbindRequest;
import com.lanlalin.center.entity.ThirdUnbindingResponse;
import com.lanlalin.center.entity.UserNewAppealRequest;
import com.lanlalin.center.entity.UserVerifySettingsInfo;
import com.lanlalin.center.entity.ValidateFrozenResponse;
import com.lanlalin.center.entity.account.AccountLoginClientRequest;
import com.lanlalin.center.entity.account.EmailResetPwdRequest;
import com.lanlalin.center.entity.account.ThirdPartyAccountListPublicRequest;
import com.lanlalin.center.entity.account.ThirdPartyAccountResponse;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.http.TempServiceSubscriber;
import com.lanlalin.center.web.response.ErrorReportEventResponseListener;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.User;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so every caller shares the one api instance and the isTempApi flag;
 * nothing here needs an instance.
 */
public class LoginTempApi {

    /**
     * Process-wide flag that only setIsTempApi writes; it starts true when the class loads.
     */
    private static boolean isTempApi = true;

    /**
     * Built once during class initialisation from the base URL and backup base URL in
     * BaseApplication's metadata. BaseApplication.getApp() must already return the running
     * application before the class is first touched, or class loading fails.
     */
    private static final ILoginTempApi api = RetrofitFactory.createNonSwitchable(BaseApplication.getApp()
            .getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), ILoginTempApi.class);

    @Deprecated
    public static void getAppealStatus(long userId, OnResponseListener<NewUserAppealStatusResponse> listener) {
    }

    @Deprecated
    public static void postAppealInfo(UserNewAppealRequest request, OnResponseListener listener) {
    }

    /**
     * Packs the four app identifiers into an AuthCodeLoginRequest and sends it with the
     * CommonHelper Android ID and signature. There is no lifecycle binding here, so the reply
     * still reaches the listener after the screen closes.
     */
    public static void loginByAuthCode(Context context, String appId, String appPkg, long askId, String packageName,
                                       OnResponseListener<AuthTokenResponse> listener) {
        AuthCodeLoginRequest request = new AuthCodeLoginRequest(appId, appPkg, askId, packageName);
        api.loginByGrantCode(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void getAuthCode(Context context, OnResponseListener<AuthCodeResp> listener) {
        api.getAuthCode(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void getBindThirdPlatformList(Context context,
                                                OnResponseListener<List<ThirdPartyAccountResponse>> listener) {
        api.getBindThirdPlatformList(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Unlike the other third-party calls, this sends only the request body, with no Android ID or
     * signature, and context is used only for the DataTransformers step.
     */
    public static void getPublicBindThirdPlatformList(Context context, ThirdPartyAccountListPublicRequest request,
                                                      OnResponseListener<List<ThirdPartyAccountResponse>> listener) {
        api.getPublicBindThirdPlatformList(request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void thirdPlatformAuth(Context context, ThirdPlatformAuthRequest request,
                                         OnResponseListener<ThirdPlatformAuthResponse> listener) {
        api.thirdPlatformAuth(request, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void thirdPlatformBind(Context context, ThirdPlatformBindRequest request,
                                         OnResponseListener<ThirdBindingResponse> listener) {
        api.thirdPlatformBind(request, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Same request type as thirdPlatformAuth, but the Android ID and signature come before the
     * body in the argument list, matching a different ILoginTempApi method.
     */
    public static void thirdPlatformAuthCode(Context context, ThirdPlatformAuthRequest request,
                                             OnResponseListener<ThirdPlatformAuthResponse> listener) {
        api.thirdPlatformAuthCode(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void thirdPlatformUnbind(Context context, final ThirdPlatformUnbindRequest request,
                                           OnResponseListener<ThirdUnbindingResponse> listener) {
        api.thirdPlatformUnbind(request, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * The retry lambda calls login again with impl as the listener, so a retry wraps impl in a new
     * OnTempApiResponse. Each retry adds one layer, each layer clears the stored strings on
     * success, and the innermost layer still reaches the caller's listener. The literal "android"
     * and the package name fill fixed argument positions of loginV4.
     */
    public static void login(Context context, AccountLoginClientRequest request, OnResponseListener<User> listener) {
        OnTempApiResponse<User> impl = new OnTempApiResponse<>(listener);
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> login(context, request, impl));
        api.loginV4(request, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), "android",
                        CommonHelper.getPackageName(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * The context must be an ActivityLifecycleProvider, or the cast throws ClassCastException
     * before subscribe runs. The language from CommonHelper is the only argument sent.
     */
    public static void getRandomNickName(Context context, OnResponseListener<String> listener) {
        api.getRandomNickName(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Applies the DESTROY binding before the context-based DataTransformers step, so the request
     * ends with the activity. A non-activity context fails the cast.
     */
    public static void thirdPlatformLogin(Context context, ThirdPlatformLoginRequest request, OnResponseListener<User> listener) {
        api.thirdPlatformLogin(request, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * retry(1) resubscribes once on error, so the server sees up to two attempts before onError
     * reaches TempServiceSubscriber. Only after both fail can the manual retryCommand start a
     * fresh call through renew.
     */
    public static void renew(Context context, String meta, SetPasswordForm form, OnResponseListener<AuthTokenResponse> listener) {
        OnTempApiResponse<AuthTokenResponse> impl = new OnTempApiResponse<>(listener);
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> renew(context, meta, form, impl));
        api.renew(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), meta, form,
                        "android", CommonHelper.getPackageName(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * The first argument comes from AccountCenter's stored userId, and the userId parameter is
     * sent separately near the end. The stored device aaid goes through CommonHelper.SHA1, while
     * the aaid parameter is passed as given. With no lifecycle binding, the call outlives the
     * screen that started it.
     */
    public static void authToken(Context context, String userId, String aaid,
                                 OnResponseListener<AuthTokenResponse> listener) {
        OnTempApiResponse<AuthTokenResponse> impl = new OnTempApiResponse<>(listener);
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> authToken(context, userId, aaid, impl));
        api.authToken(AccountCenter.newInstance().userId.get(), CommonHelper.getAndroidId(context),
                        CommonHelper.getSignature(context), CommonHelper.SHA1(SandboxDeviceInfo.getInfo().getAaid()),
                        "android", CommonHelper.getPackageName(context), userId, aaid)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * userId is a boxed Long, so callers can pass null; this method does not check it before
     * handing it to the api.
     */
    public static void verifyCode(Context context, String email, String code, Long userId, OnResponseListener<Object> listener) {
        api.verifyCode(userId, code, CommonHelper.getAndroidId(context), email)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Argument order differs from the parameter order: the code and newEmail go first, then the
     * Android ID, and email goes last.
     */
    public static void verifyEmailRegisterCode(Context context, String email, String code, String newEmail, OnResponseListener listener) {
        api.verifyEmailRegisterCode(code, newEmail, CommonHelper.getAndroidId(context), email)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void verifyEmailLoginCode(Context context, String email, String code, String newEmail, OnResponseListener listener) {
        api.verifyEmailLoginCode(code, newEmail, CommonHelper.getAndroidId(context), email)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * userId is a primitive long here, unlike verifyCode, so null cannot be passed.
     */
    public static void verifyRetrievePasswordEmailCode(Context context, long userId, String email, String verifyCode, OnResponseListener<Boolean> listener) {
        api.verifyRetrievePasswordEmailCode(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), userId, email, verifyCode)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void getUserVerifySettingsInfo(Context context, String account, OnResponseListener<UserVerifySettingsInfo> listener) {
        // The retry command calls this method again with the original listener, unwrapped, so a
        // success here leaves the stored strings untouched. retry(1) in both branches gives two
        // automatic attempts before that manual retry is offered.
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getUserVerifySettingsInfo(context, account, listener));

        // Only contexts of type ActivityLifecycleProvider get their request tied to ActivityEvent.DESTROY. Other contexts, such as
        // an application context, still send the request, but nothing ends it with a screen.
        if (context instanceof ActivityLifecycleProvider) {
            api.getUserVerifySettingsInfo(account, CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
        } else {
            api.getUserVerifySettingsInfo(account, CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
        }
    }

    /**
     * The map holds the account and type only for ErrorReportEventResponseListener, which receives
     * the "account_check_err" tag with it; the api call takes account and type directly. The
     * context must be an ActivityLifecycleProvider.
     */
    public static void accountCheck(Context context, String account, String type, OnResponseListener<Boolean> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("account", account);
        param.put("type", type);

        api.accountCheck(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), account, type)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(new ErrorReportEventResponseListener<>("account_check_err", listener, param)));
    }

    /**
     * Overload that also sends userId between account and type. Its error-report map has the same
     * two keys, so userId is not in the report.
     */
    public static void accountCheck(Context context, String account, long userId, String type, OnResponseListener<Boolean> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("account", account);
        param.put("type", type);

        api.accountCheck(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), account, userId, type)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(new ErrorReportEventResponseListener<>("account_check_err", listener, param)));
    }

    public static void resetPassword(Context context, EmailResetPwdRequest request, OnResponseListener<Object> listener) {
        api.resetPassword(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * fromEmail goes first and account last in the api call, the reverse of the parameter order.
     */
    public static void sendLoginEmail(Context context, String account, String fromEmail, OnResponseListener listener) {
        api.sendLoginEmail(fromEmail, CommonHelper.getAndroidId(context), account)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Wraps the listener like login does. The retry lambda re-enters emailLogin with impl, and
     * retry(1) gives one automatic resubscription before TempServiceSubscriber sees the error.
     */
    public static void emailLogin(Context context, String account, SetPasswordForm form, OnResponseListener<User> listener) {
        OnTempApiResponse<User> impl = new OnTempApiResponse<>(listener);

        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> emailLogin(context, account, form, impl));
        api.emailLogin(form, CommonHelper.getAndroidId(context), account)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * The form and account are sent to emailRegister with the Android ID. No signature is
     * included, unlike the CommonHelper-based login calls.
     */
    public static void emailRegister(Context context, String account, SetPasswordForm form, OnResponseListener<AuthTokenResponse> listener) {
        OnTempApiResponse<AuthTokenResponse> impl = new OnTempApiResponse<>(listener);

        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> authToken(context, null, null, impl));
        api.emailRegister(form, CommonHelper.getAndroidId(context), account)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * Uses the raw OnTempApiResponse type because the listener is untyped. It also uses the
     * context-based transformer instead of a DESTROY binding, so any Context works here.
     */
    public static void emailFinishRegister(Context context, String account, SetPasswordForm form, OnResponseListener listener) {
        OnTempApiResponse impl = new OnTempApiResponse<>(listener);

        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> emailFinishRegister(context, account, form, impl));
        api.emailFinishRegister(form, CommonHelper.getAndroidId(context), account)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .retry(1)
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * The log line writes under the "showLockArea" tag each time this runs, including each manual
     * retry. The listener goes to TempServiceSubscriber unwrapped, so a success does not clear the
     * stored strings.
     */
    public static void recommendList(Context context, String account, OnResponseListener<List<String>> listener) {
        SandboxLogUtils.tag("showLockArea").i("recommendList");

        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> recommendList(context, account, listener));

        if (context instanceof ActivityLifecycleProvider) {
            // Both branches send the same query; they differ only in whether the request ends on
            // ActivityEvent.DESTROY. The platform string "android" and the package name must stay in the
            // same positions in both.
            api.recommendList(account, CommonHelper.getLanguage(), "android", CommonHelper.getPackageName(context))
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new TempServiceSubscriber<>(listener, retryCommand));
        } else {
            api.recommendList(account, CommonHelper.getLanguage(), "android", CommonHelper.getPackageName(context))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new TempServiceSubscriber<>(listener, retryCommand));
        }
    }

    /**
     * Writes the shared static flag, so the change applies to every later caller in the process.
     */
    public static void setIsTempApi(boolean isTempApi) {
        LoginTempApi.isTempApi = isTempApi;
    }

    /**
     * Context supplies only the Android ID, and meta is the last argument sent.
     */
    public static void sendRegisterEmail(Context context, String meta, String account, OnResponseListener listener) {
        api.sendRegisterEmail(account, CommonHelper.getAndroidId(context), meta)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void sendLoginVerifyEmailCode(Context context, String meta, String email, OnResponseListener<Object> listener) {
        api.sendLoginVerifyEmailCode(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), meta, email)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * The stored account is identified by the primitive userId, with meta after it, and both
     * follow the Android ID and signature.
     */
    public static void sendRetrievePasswordEmailCode(Context context, long userId, String meta, OnResponseListener<Object> listener) {
        api.sendRetrievePasswordEmailCode(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), userId, meta)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * userId is boxed and passed through as given, so a null reaches the api call unchanged.
     */
    public static void getVerifyStatus(Context context, String meta, Long userId, OnResponseListener<ValidateFrozenResponse> listener) {
        api.getVerifyStatus(userId, CommonHelper.getAndroidId(context), meta)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Calls the touristLogin endpoint with the wrapped listener, so a success clears the stored
     * strings before the caller's onSuccess. There is no retry(1), so the first error goes
     * straight to TempServiceSubscriber and its retry command.
     */
    public static void noPasswordLogin(Context context, String meta, OnResponseListener<User> listener) {
        OnTempApiResponse<User> impl = new OnTempApiResponse<>(listener);
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(impl, () -> noPasswordLogin(context, meta, impl));
        api.touristLogin(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), "android",
                meta, CommonHelper.getPackageName(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new TempServiceSubscriber<>(impl, retryCommand));
    }

    /**
     * Same two-branch pattern as recommendList: an ActivityLifecycleProvider context ties the
     * request to DESTROY, and any other context sends it unbound. The raw listener is used
     * throughout.
     */
    public static void lockRegion(Context context, String regionCode, String meta, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> lockRegion(context, regionCode, meta, listener));

        if (context instanceof ActivityLifecycleProvider) {
            api.lockRegion(regionCode, meta, "android", CommonHelper.getPackageName(context))
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new TempServiceSubscriber<>(listener, retryCommand));
        } else {
            api.lockRegion(regionCode, meta, "android", CommonHelper.getPackageName(context))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new TempServiceSubscriber<>(listener, retryCommand));
        }
    }

    /********************
     * inner class：OnTempApiResponse
     ********************/
    static class OnTempApiResponse<T> extends OnResponseListener<T> {

        /**
         * The caller's listener. Every callback forwards to it, so it must not be null.
         */
        private OnResponseListener<T> impl;

        public OnTempApiResponse(OnResponseListener<T> impl) {
            this.impl = impl;
        }

        /**
         * Errors pass through without touching the stored strings, so their values survive a
         * failed request.
         */
        @Override
        public void onError(int errorCode, String s) {
            impl.onError(errorCode, s);
        }

        /**
         * Server errors likewise reach the wrapped listener unchanged, with only the code.
         */
        @Override
        public void onServerError(int errorCode) {
            impl.onServerError(errorCode);
        }

        /**
         * Both stored strings are set to empty before the wrapped onSuccess runs, so a listener
         * that reads them sees them already cleared. With nested wrappers from retries, each layer
         * clears them again on the way in.
         */
        @Override
        public void onSuccess(T t) {
            SharedUtils.putString(BaseApplication.getContext(), "temp.returned.httpsdn", "");
            SharedUtils.putString(BaseApplication.getContext(), "temp.returned.httpdn", "");
            impl.onSuccess(t);
        }
    }
}
