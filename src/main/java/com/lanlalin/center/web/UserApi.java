/*
 * Static facade that turns app calls into requests on one shared IUserApi and hands each reply to
 * the caller's OnResponseListener. Nearly every method follows one pattern. It builds a
 * ReplyCommand that calls the same method again with the same arguments, may bind the request to
 * the caller's destroy event, and moves the work onto a DataTransformers scheduler. It then
 * subscribes a subscriber that forwards the result. The nested helper creates the API instance
 * lazily, and every method shares it until resetApi clears it, after which the next call rebuilds
 * it from the application's base URLs. Values such as user id, device id, signature and language
 * are read from AccountCenter and CommonHelper at the moment each request is built.
 */
package com.lanlalin.center.web;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AdsCdConfig;
import com.lanlalin.center.entity.AdsSignReward;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AuthenticationEntity;
import com.lanlalin.center.entity.AvatarCheckResource;
import com.lanlalin.center.entity.AvatarFrameResponse;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.BedWarUnityGameConfig;
import com.lanlalin.center.entity.BuyGameResponse;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.CashApplyInfo;
import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.ColorfulNickNameResponse;
import com.lanlalin.center.entity.DailyAdsTaskInfo;
import com.lanlalin.center.entity.DailySignInfo;
import com.lanlalin.center.entity.DailyTaskResponse;
import com.lanlalin.center.entity.DailyTasksAdsConfig;
import com.lanlalin.center.entity.DeviceIdEntity;
import com.lanlalin.center.entity.DressAdsInfo;
import com.lanlalin.center.entity.DressAdsReward;
import com.lanlalin.center.entity.DressPreviewPic;
import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.ModifyNameFreeResponse;
import com.lanlalin.center.entity.MonthCardInfo;
import com.lanlalin.center.entity.MonthCardTakeResponse;
import com.lanlalin.center.entity.PayUserInfo;
import com.lanlalin.center.entity.PhoneBindForm;
import com.lanlalin.center.entity.ProfileDetailRequest;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.ReportRequest;
import com.lanlalin.center.entity.RongChatMigrateData;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.entity.SecurityVerifyResponse;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.entity.ShareRewardEntity;
import com.lanlalin.center.entity.ShopAssetsInfo;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.StarCodeUserIncomeInfo;
import com.lanlalin.center.entity.StarCodeUserIncomePageData;
import com.lanlalin.center.entity.TaskActivityInfo;
import com.lanlalin.center.entity.UserDeviceReport;
import com.lanlalin.center.entity.UserExp;
import com.lanlalin.center.entity.UserVerifyInfo;
import com.lanlalin.center.entity.VerifyEmailForm;
import com.lanlalin.center.entity.VideoStarConfig;
import com.lanlalin.center.entity.WeekTaskResponse;
import com.lanlalin.center.entity.account.AccountSettingsResponse;
import com.lanlalin.center.entity.account.ThirdPartyAccountSetEmailAndPwdRequest;
import com.lanlalin.center.entity.account.TouristAccountListResponse;
import com.lanlalin.center.entity.account.TsvToggleRequest;
import com.lanlalin.center.entity.account.TsvToggleResponse;
import com.lanlalin.center.entity.repeat.request.CheckRequests;
import com.lanlalin.center.entity.repeat.response.CheckResult;
import com.lanlalin.center.entity.repeat.response.RepeatResponse;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.uitheme.UITheme;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.http.LoadingHttpListSubscriber;
import com.lanlalin.center.web.http.LoadingHttpSubscriber;
import com.lanlalin.center.web.http.LoginSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpListSubscriber;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.TimeUtil;
import com.lanlalin.greendao.entity.BannerEntity;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.Visitor;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Has no instance state: every method is static and goes through the one IUserApi held by
 * UserApiHelper. Each public method returns as soon as the request is subscribed, and the outcome
 * arrives later through the listener, or never if a lifecycle binding cuts the request off first.
 */
public class UserApi {

    /**
     * Holds the shared API. The helper object itself is created eagerly when the class loads, but
     * the IUserApi inside it is built only on the first call to getApi.
     */
    static class UserApiHelper {

        /**
         * Eager singleton: class initialisation makes this one instance, and the private
         * constructor below prevents any other.
         */
        private static final UserApiHelper instance = new UserApiHelper();
        /**
         * Declared volatile so a thread that reads a non-null value also sees a fully built
         * object, which the unlocked first read in getApi depends on. Null means either not yet
         * built or cleared by resetApi.
         */
        private volatile IUserApi api;
        /**
         * Private monitor that guards both creation here and clearing in resetApi, so a reset
         * cannot slip between the second null check and the assignment.
         */
        private final Object lock = new Object();

        static UserApiHelper getInstance() {
            return instance;
        }

        private UserApiHelper() {
        }

        // Lazily creates the shared API; the process is killed if it cannot be created.
        private IUserApi getApi(final Context context) {
            // Double-checked locking: the volatile field is read once into a local, so the common
            // path costs one volatile read and returns one consistent value even if resetApi runs
            // at the same time.
            IUserApi result = api;
            if (result == null) {
                synchronized (lock) {
                    // Read again under the lock because another thread may have built the API
                    // between the unlocked check and taking the monitor; without this second check
                    // two instances could be built and one would be lost.
                    result = api;
                    if (result == null) {
                        try {
                            // One expression sets both the shared field and the local. The primary
                            // and backup base URLs come from the application's metadata, so a
                            // rebuild after resetApi picks up whatever those accessors return at
                            // that time.
                            result = api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
                                    BaseApplication.getApp().getMetaDataBackupBaseUrl(), IUserApi.class);
                        } catch (final Exception e) {
                            e.printStackTrace();
                            // The event is sent before the process is killed, and the context
                            // parameter serves only this report, so a context is needed even
                            // though building the API itself does not use it.
                            ReportDataAdapter.onEvent(context, "token_app_exception");
                            Process.killProcess(Process.myPid());
                        }
                    }
                }
            }
            return result;
        }
    }

    /**
     * Every public method fetches the API through here at call time, so a request built after
     * resetApi uses the newly built instance.
     */
    private static IUserApi getApi(final Context context) {
        return UserApiHelper.getInstance().getApi(context);
    }

    /**
     * Clears the shared instance under the same lock that getApi uses for building. Requests
     * already subscribed keep the observable from the old instance; only calls made afterwards
     * trigger a rebuild.
     */
    public static void resetApi() {
        UserApiHelper helper = UserApiHelper.getInstance();
        synchronized (helper.lock) {
            helper.api = null;
        }
    }

    /**
     * Asks for an auth token using the stored user id and this device's Android id and signature.
     * There is no lifecycle binding, so any context works. retry(1) resubscribes once on error
     * before the subscriber sees the failure, so a single transient error causes two attempts.
     */
    public static void authTokenV2(final Context context, final OnResponseListener<AuthTokenResponse> listener) {
        // The lambda calls this same method again, so a replay reads the user id and device values
        // afresh instead of reusing the first request's values.
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> authTokenV2(context, listener));
        getApi(context).authTokenV2(AccountCenter.newInstance().userId.get(), CommonHelper.getAndroidId(context),
                CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * Sets the local login flag to false before any request is built, so it stays false even if
     * the server call fails or the activity is destroyed before a reply.
     */
    public static void logout(final Context context, final OnResponseListener listener) {
        AccountCenter.newInstance().login.set(false);
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> logout(context, listener));
        // The cast requires the context to implement ActivityLifecycleProvider. Any other context throws
        // ClassCastException here, before any request is made. The same applies to every method
        // below that casts without first checking with instanceof.
        getApi(context).logout().compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Wraps the device's Android id and signature in a DeviceIdEntity and posts it. The cast to
     * ActivityLifecycleProvider in the chain below means the context must be an activity-like
     * provider.
     */
    public static void uploadDeviceId(final Context context, final OnResponseListener listener) {
        final DeviceIdEntity entity = new DeviceIdEntity();
        entity.setDeviceId(CommonHelper.getAndroidId(context));
        entity.setSignature(CommonHelper.getSignature(context));
        Log.e("uploadDeviceId1", entity.getDeviceId());
        Log.e("uploadDeviceId2", entity.getSignature());
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> uploadDeviceId(context, listener));
        getApi(context).uploadDeviceId(entity).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends only the form, without device fields, and reports through LoginSubscriber rather than
     * AuthTokenHttpSubscriber. No retry command is built, so the subscriber gets nothing it can
     * run to repeat this login.
     */
    public static void login(final Context context, final LoginRegisterAccountForm form, final OnResponseListener<User> listener, boolean disableLogin) {
        getApi(context).login(form).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new LoginSubscriber(listener));
    }

    /**
     * Main login path: the form goes with the Android id, signature, the platform string "android"
     * and the package name, all read from the context when the request is built.
     */
    public static void login(final Context context, final LoginRegisterAccountForm form, final OnResponseListener<User> listener) {

        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> login(context, form, listener));
        // The lifecycle binding is applied before the scheduler transform, so destroying the
        // activity ends the subscription wherever the request is in flight.
        getApi(context).login(form, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), "android", CommonHelper.getPackageName(context)).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }


    /**
     * Sends the form alone, bound to the activity's destroy event, with a retry command that
     * re-registers with the same form.
     */
    @Deprecated
    public static void register(final Context context, final LoginRegisterAccountForm form, final OnResponseListener<User> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> register(context, form, listener));
        getApi(context).register(form).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Picks the endpoint by build flavor: light builds call loadLightAppConfig and all others call
     * loadAppConfig. Neither branch binds to a lifecycle, so an application context is accepted.
     */
    public static void loadAppConfig(final Context context, final OnResponseListener<AppConfig> listener) {
        // A replay calls this method again, so it checks the flavor again. The result is the same
        // in practice because the flavor is fixed for a build.
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> loadAppConfig(context, listener));
        if (BaseModuleApp.isLightFlavor()) {
            getApi(context).loadLightAppConfig()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        } else {
            getApi(context).loadAppConfig()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }
    }

    /**
     * No lifecycle binding, so this can be called with any context, including before an activity
     * exists.
     */
    public static void loadUnityGameCountryConfig(final Context context, final OnResponseListener<BedWarUnityGameConfig> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> loadUnityGameCountryConfig(context, listener));
        getApi(context).loadUnityGameCountryConfig()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Same shape as loadUnityGameCountryConfig: no lifecycle binding, and a retry command that
     * repeats the whole call.
     */
    public static void loadUiThemeConfig(final Context context, final OnResponseListener<UITheme> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> loadUiThemeConfig(context, listener));
        getApi(context).loadUiThemeConfig()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Bound to the activity's destroy event, so the reward list is dropped if the screen goes away
     * before the reply arrives.
     */
    public static void loadShareReward(final Context context, final OnResponseListener<List<ShareRewardEntity>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> loadShareReward(context, listener));
        getApi(context).loadShareReward()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    @Deprecated
    public static void visitor(final Context context, final LoginRegisterAccountForm form, final OnResponseListener<Visitor> listener) {
    }

    /**
     * Packs the given device id and email into a UserDeviceReport. The device id is the caller's
     * value and is not read from CommonHelper here, so callers must pass the one they want
     * reported.
     */
    public static void safeCtrlReport(final Context context, final String androidId, final String email, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> safeCtrlReport(context, androidId, email, listener));
        UserDeviceReport report = new UserDeviceReport();
        report.setDeviceId(androidId);
        report.setEmail(email);
        getApi(context).safeCtrlReport(report).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }


    /**
     * Sends one frame id to the checkAvatarResource endpoint. The diamond on the subscriber lets
     * it take on the listener's AvatarCheckResource type.
     */
    public static void checkAvatarFrames(Context mContext, int frameId, OnResponseListener<AvatarCheckResource> onResponseListener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(onResponseListener, () -> checkAvatarFrames(mContext, frameId, onResponseListener));
        getApi(mContext).checkAvatarResource(frameId).compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, replyCommand));
    }

    @Deprecated
    public static void sendEmailCode(Context mContext, String account, OnResponseListener onResponseListener) {
    }

    /**
     * Sends the account and language exactly as given. The retry command repeats the call with the
     * same pair, so a replay requests another code for the same account.
     */
    public static void sendCode(Context mContext, String account, String language, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> sendCode(mContext, account, language, listener));
        getApi(mContext).sendCode(account, language).compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Passes only the account. The request is bound to the activity's destroy event, so a context
     * that is not an ActivityLifecycleProvider throws at the cast.
     */
    public static void resetPassword(Context mContext, String account, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> resetPassword(mContext, account, listener));
        getApi(mContext).resetPassword(account).compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the account with the fixed purpose string "passwordReFound", which the server receives
     * as the second argument.
     */
    public static void retrieve(Context mContext, String account, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> retrieve(mContext, account, listener));
        getApi(mContext).retrieve(account, "passwordReFound")
                .compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * The device's Android id is read from the context and sent ahead of the registration info. A
     * replay reads it again.
     */
    public static void userRegister(final Context context, final RegisterInfo registerInfo, final OnResponseListener<User> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> userRegister(context, registerInfo, listener));
        getApi(context).userRegister(CommonHelper.getAndroidId(context), registerInfo)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    @Deprecated
    public static void bindEmail(Context mContext, String account, EmailBindForm emailBindForm, List<String> emailList, String tag, OnResponseListener listener)  {
    }
    @Deprecated
    public static void bindEmail(Context mContext, String account, EmailBindForm emailBindForm, OnResponseListener listener)  {
    }


    /**
     * Sends the form together with the device's Android id and signature. It is bound to the
     * destroy event and reports through AuthTokenHttpSubscriber; the overload that takes
     * showLoading uses a loading subscriber instead.
     */
    public static void setPassword(final Context context, final SetPasswordForm form, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> setPassword(context, form, listener));
        getApi(context).setPassword(form, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Bound through applyOnGlobalWithContext rather than a bindUntilEvent cast, so the context is
     * not cast to ActivityLifecycleProvider here.
     */
    public static void setEmailAndPassword(Context context, ThirdPartyAccountSetEmailAndPwdRequest request, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> setEmailAndPassword(context, request, listener));
        getApi(context).setEmailAndPassword(request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the password change form alone, bound to the activity's destroy event.
     */
    public static void modifyPassword(final Context context, final ChangePasswordForm form, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> modifyPassword(context, form, listener));
        getApi(context).modifyPassword(form)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Passes the stored user id and token as explicit arguments next to the form, rather than
     * relying only on the shared client. It is scheduled with applyOnGlobalWithContext, so no cast
     * is made.
     */
    @Deprecated
    public static void verifyEmailBeforeSetSecretQuestion(Context mContext, VerifyEmailForm verifyEmailForm, OnResponseListener<SecurityVerifyResponse> listener)  {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> verifyEmailBeforeSetSecretQuestion(mContext, verifyEmailForm, listener));
        getApi(mContext).verifyEmailBeforeSetSecretQuestion(AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get(), verifyEmailForm)
                .compose(DataTransformers.applyOnGlobalWithContext(mContext))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    @Deprecated
    public static void verifyEmail(Context mContext, VerifyEmailForm form, OnResponseListener listener)  {
    }

    /**
     * account is the auth code of an email check that came first, or null when there was none.
     */
    @Deprecated
    public static void setUserQuestion(Context mContext, String account, List<SecretQuestionInfo> list, String language, OnResponseListener listener)  {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> setUserQuestion(mContext, account, list, language, listener));
        // The literal "v1" goes through as the first argument. The user id and token are read from
        // AccountCenter when the request is built, so a replay after the token changes sends the
        // new one.
        getApi(mContext).setUserQuestion("v1", AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get(), language, list, account)
                .compose(DataTransformers.applyOnGlobalWithContext(mContext))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * When the context implements ActivityLifecycleProvider, the request is bound to its destroy event. Any other
     * context, such as the application, is accepted without binding. Both branches retry once on
     * error.
     */
    public static void authUserQuestion(Context mContext, Long userId, SecretQuestionInfo secretQuestion, int source, OnResponseListener<UserVerifyInfo> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> authUserQuestion(mContext, userId, secretQuestion, source, listener));
        if (mContext instanceof ActivityLifecycleProvider) {
            // The language is read while the request is built, and userId is the caller's value,
            // not the stored one, so this works for an account other than the one signed in.
            getApi(mContext).authUserQuestion(CommonHelper.getLanguage(), userId, source, secretQuestion).compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        } else {
            getApi(mContext).authUserQuestion(CommonHelper.getLanguage(), userId, source, secretQuestion)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }

    }

    @Deprecated
    public static void unbindEmail(Context mContext, String account, String language, OnResponseListener listener)  {
    }

    /**
     * userId, answer and password are all sent as given. The request is bound to the destroy
     * event, which needs an ActivityLifecycleProvider context.
     */
    public static void resetPasswordBySecretQuestion(Context context, Long userId, String answer, String password, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> resetPasswordBySecretQuestion(context, userId, answer, password, listener));
        getApi(context).resetPasswordBySecretQuestion(userId, answer, password).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the VerifyEmailForm to the unbind endpoint, bound to the activity's destroy event.
     */
    public static void unbindUserSecretQuestion(Context context, VerifyEmailForm form, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> unbindUserSecretQuestion(context, form, listener));
        getApi(context).unbindUserSecretQuestion(form).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the whole User object with no lifecycle binding, so the reply can still reach the
     * listener after the calling screen has gone.
     */
    public static void changeInfo(final Context context, final User user, final OnResponseListener<User> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> changeInfo(context, user, listener));
        getApi(context).changeInfo(user).compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the requested name with the current nickname from AccountCenter, read when the request
     * is built. This method does not change the AccountCenter value.
     */
    public static void changeNickname(final Context context, final String nickName, final OnResponseListener<User> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> changeNickname(context, nickName, listener));
        getApi(context).changeNickName(nickName, AccountCenter.newInstance().nickName.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Does nothing when the stored user id is 0, and then the listener is never called. No retry
     * command is given to the subscriber.
     */
    public static void getUserVipExpInfo(final Context context, final OnResponseListener<UserExp> listener) {
        if(AccountCenter.newInstance().userId.get() != 0) {
            getApi(context).getUserVipExp(AccountCenter.newInstance().userId.get())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        }
    }

    /**
     * Loads VIP purchase data, bound to the activity's destroy event.
     */
    public static void getVipInfo(final Context context, final OnResponseListener<BuyVipEntity> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getVipInfo(context, listener));
        getApi(context).getVipInfo()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the share type string as given, bound to the activity's destroy event.
     */
    public static void shareReward(final Context context, final String shareType, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> shareReward(context, shareType, listener));
        getApi(context).shareReward(shareType)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Asks whether a name change is free, bound to the activity's destroy event.
     */
    public static void isChangeNameFree(final Context context, final OnResponseListener<ModifyNameFreeResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> isChangeNameFree(context, listener));
        getApi(context).isChangeNameFree()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Uses the stored user id and the current language, and the listener receives a Long. A replay
     * reads both values again.
     */
    public static void clickSignIn(final Context context, final OnResponseListener<Long> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> clickSignIn(context, listener));
        getApi(context).clickSignIn(AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    @Deprecated
    public static void dailyLifeInfo(final Context context, final OnResponseListener listener) {
    }

    /**
     * Same arguments as clickSignIn, but the result is a map from string keys to DailySignInfo.
     */
    public static void dailySignIn(final Context context, final OnResponseListener<Map<String, DailySignInfo>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> dailySignIn(context, listener));
        getApi(context).dailySignIn(AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Passes the key through unchanged, with no lifecycle binding, so any context works.
     */
    public static void getAdsCdConfig(final Context context, final String key, final OnResponseListener<AdsCdConfig> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsCdConfig(context, key, listener));
        getApi(context).getAdsCdConfig(key)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Same shape as getAdsCdConfig but calls the getNewAdsCdConfig endpoint. The two return the
     * same AdsCdConfig type.
     */
    public static void getNewAdsCdConfig(final Context context, final String key, final OnResponseListener<AdsCdConfig> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getNewAdsCdConfig(context, key, listener));
        getApi(context).getNewAdsCdConfig(key)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the stored user id, read when the request is built, and binds to the activity's
     * destroy event.
     */
    public static void getAdsRewardInfo(final Context context, final OnResponseListener<DailyAdsTaskInfo> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsRewardInfo(context, listener));
        getApi(context).getAdsRewardInfo(AccountCenter.newInstance().userId.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the device's Android id and signature, and is scheduled with applyOnGlobalWithContext,
     * so no cast to ActivityLifecycleProvider is made.
     */
    public static void getTouristList(Context context, OnResponseListener<TouristAccountListResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getTouristList(context, listener));
        getApi(context).getTouristList(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Same device fields and scheduling as getTouristList, against the account settings endpoint.
     */
    public static void getAccountSetting(Context context, OnResponseListener<AccountSettingsResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAccountSetting(context, listener));
        getApi(context).getAccountSetting(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }
    
    /**
     * The device id and signature come before the request body in the call, matching the order
     * getAccountSetting uses.
     */
    public static void toggleTsv(Context context, TsvToggleRequest request, OnResponseListener<TsvToggleResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> toggleTsv(context, request, listener));
        getApi(context).toggleTsv(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the stored user id with no lifecycle binding, and the listener receives a String.
     */
    public static void getAuthentication(final Context context, final OnResponseListener<String> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAuthentication(context, listener));
        getApi(context).getAuthentication(AccountCenter.newInstance().userId.get())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Posts the entity as given, with no lifecycle binding.
     */
    public static void postAuthentication(final Context context, final AuthenticationEntity entity, final OnResponseListener<String> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> postAuthentication(context, entity, listener));
        getApi(context).postAuthentication(entity)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * No retry command is passed. The instanceof check lets a context that does not implement ActivityLifecycleProvider
     * use this method without a lifecycle binding.
     */
    public static void getPayUserInfo(final Context context, final long userId, final OnResponseListener<PayUserInfo> listener) {
        if (context instanceof ActivityLifecycleProvider) {
            getApi(context).getPayUserInfo(userId).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        } else {
            getApi(context).getPayUserInfo(userId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        }
    }

    /**
     * Only the exact string "phone.bind" selects binding; any other value, including one that
     * differs only in case, takes the unbind branch. A null operateType throws
     * NullPointerException at equals before any request is sent.
     */
    public static void bindPhone(final Context context, final String operateType, final PhoneBindForm form, final OnResponseListener listener) {
        // The replay passes the same operateType, so a retry always repeats the branch that was
        // first chosen.
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> bindPhone(context, operateType, form, listener));
        if (operateType.equals("phone.bind")) {
            getApi(context).bindPhone(form)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        } else {
            getApi(context).unbindPhone(form)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }

    }

    /**
     * Reuses PhoneBindForm for password recovery, bound to the activity's destroy event.
     */
    public static void retrievePassword(final Context context, final PhoneBindForm form, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> retrievePassword(context, form, listener));
        getApi(context).retrievePassword(form)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Trades accessToken for a new token, sent with the device id, signature, "android" and the
     * package name. retry(1) comes after the lifecycle and scheduler transforms, so the second
     * attempt passes through them again.
     */
    public static void renew(final Context context, final String accessToken, final OnResponseListener<AuthTokenResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> renew(context, accessToken, listener));
        getApi(context).renew(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), accessToken, "android", CommonHelper.getPackageName(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * Same request as the other authTokenV2, but the caller supplies the device id and signature.
     * Here the context serves only getApi.
     */
    public static void authTokenV2(Context mContext, String deviceId, String signature, OnResponseListener<AuthTokenResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> authTokenV2(mContext, deviceId, signature, listener));
        getApi(mContext).authTokenV2(AccountCenter.newInstance().userId.get(), deviceId, signature)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * Reports through LoadingHttpSubscriber, which takes the context and the showLoading flag.
     * Nothing is cast, so any context is accepted.
     */
    public static void setPassword(Context context, boolean showLoading, SetPasswordForm form, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> setPassword(context, showLoading, form, listener));
        getApi(context).setPassword(form, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new LoadingHttpSubscriber(context, listener, replyCommand, showLoading));
    }

    /**
     * Sends the stored user id, the fixed value 5 and the current language. Both branches retry
     * once, and they differ only in the destroy binding.
     */
    public static void getUserLikeGameList(final Context context, final OnResponseListener<List<String>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getUserLikeGameList(context, listener));
        if (context instanceof ActivityLifecycleProvider) {
            // The user id and language are read here, inside the branch, so a replay through the
            // retry command picks up the current values.
            getApi(context).getUserLikeGameList(AccountCenter.newInstance().userId.get(), 5, CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        } else {
            getApi(context).getUserLikeGameList(AccountCenter.newInstance().userId.get(), 5, CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }
    }

    /**
     * No retry command is passed. A context that does not implement ActivityLifecycleProvider is accepted without
     * binding.
     */
    public static void getSingleDressInfo(final Context context, final long goodId, final OnResponseListener<SingleDressInfo> listener) {
        if (context instanceof ActivityLifecycleProvider) {
            // goodId and the current language are the only arguments, and the same values go to
            // both branches.
            getApi(context).getSingleDressInfo(goodId, CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        } else {
            getApi(context).getSingleDressInfo(goodId, CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        }
    }

    /**
     * Same shape as getSingleDressInfo: the destroy binding applies only to an
     * ActivityLifecycleProvider, and no retry command is passed.
     */
    public static void getDressSuit(final Context context, final long goodId, final OnResponseListener<SuitDressInfo> listener) {
        if (context instanceof ActivityLifecycleProvider) {
            getApi(context).getDressSuit(goodId, CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        } else {
            getApi(context).getDressSuit(goodId, CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        }
    }

    /**
     * Both branches report through LoadingHttpSubscriber. A context that does not implement ActivityLifecycleProvider is
     * accepted unbound.
     */
    public static void getUserQuestion(final Context context, final int source, final OnResponseListener<List<SecretQuestionInfo>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getUserQuestion(context, source, listener));
        if (context instanceof ActivityLifecycleProvider) {
            // Sends source and language and resubscribes once on error before the loading
            // subscriber sees the failure.
            getApi(context).getUserQuestion(source, CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new LoadingHttpSubscriber(context, listener, replyCommand));
        } else {
            getApi(context).getUserQuestion(source, CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .retry(1)
                    .subscribe(new LoadingHttpSubscriber(context, listener, replyCommand));
        }
    }

    /**
     * Sends the whole list of requests in one call and returns one list of results. There is no
     * lifecycle binding.
     */
    public static void checkRepeat(final Context context, final List<CheckRequests> requests, final OnResponseListener<List<CheckResult>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> checkRepeat(context, requests, listener));
        getApi(context).checkRepeat(requests).compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Same list argument as checkRepeat, but returns a single RepeatResponse.
     */
    public static void getRepeatDetailsInfo(final Context context, final List<CheckRequests> requests, final OnResponseListener<RepeatResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getRepeatDetailsInfo(context, requests, listener));
        getApi(context).getRepeatDetailsInfo(requests).compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Passes the task type through, bound to the activity's destroy event.
     */
    public static void getDailyTasksAdsConfig(final Context context, final String taskType, final OnResponseListener<DailyTasksAdsConfig> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getDailyTasksAdsConfig(context, taskType, listener));
        getApi(context).getDailyTasksAdsConfig(taskType).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the task type and the boxed reward id as given. A replay sends the same rewardId
     * again.
     */
    public static void receiveDailyTasksAdsReward(final Context context, final String taskType, final Long rewardId, final OnResponseListener<ReceiveTaskReward> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> receiveDailyTasksAdsReward(context, taskType, rewardId, listener));
        getApi(context).receiveDailyTasksAdsReward(taskType, rewardId).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the literal "v1", the stored user id and the style id. The listener receives a list of
     * ColorfulNickNameResponse.
     */
    public static void putColorfulNickname(final Context context, final String nameStyleId, final OnResponseListener<List<ColorfulNickNameResponse>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> putColorfulNickname(context, nameStyleId, listener));
        getApi(context).putColorNickName("v1", AccountCenter.newInstance().userId.get(), nameStyleId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Read-side counterpart of putColorfulNickname, with the same "v1" and stored user id.
     */
    public static void getColorfulNickNames(final Context context, final OnResponseListener<List<ColorfulNickNameResponse>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getColorfulNickNames(context, listener));
        getApi(context).getColorNickNames("v1", AccountCenter.newInstance().userId.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends "v1", the stored user id and the source id, and receives a list of frames.
     */
    public static void putAvatarFrame(final Context context, final String sourceId, final OnResponseListener<List<AvatarFrameResponse>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> putAvatarFrame(context, sourceId, listener));
        getApi(context).putAvatarFrame("v1", AccountCenter.newInstance().userId.get(), sourceId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Like putAvatarFrame but sends the current language instead of a source id.
     */
    public static void getAvatarFrames(final Context context, final OnResponseListener<List<AvatarFrameResponse>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAvatarFrames(context, listener));
        getApi(context).getAvatarFrames("v1", AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Uses plain HttpSubscriber instead of AuthTokenHttpSubscriber and builds no retry command.
     * The request is still bound to the activity's destroy event.
     */
    public static void checkNickNameTimely(final Context context, final String nameSelf, final OnResponseListener<Object> listener) {
        getApi(context).checkNickNameTimely(nameSelf).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor()).
                subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Loads banner entities, bound to the activity's destroy event, with a retry command.
     */
    public static void bannerUrl(final Context mContext, final OnResponseListener<List<BannerEntity>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> bannerUrl(mContext, listener));
        getApi(mContext).loadBannerUrls().compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Same shape as bannerUrl against the video banner endpoint, but no retry command is given to
     * the subscriber.
     */
    public static void videoBannerUrl(final Context mContext, final OnResponseListener<List<BannerEntity>> listener) {
        getApi(mContext).loadVideoBannerUrls().compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Takes no request arguments and has no lifecycle binding, so it works with an application
     * context.
     */
    public static void getRongToken(final Context context, final OnResponseListener<String> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getRongToken(context, listener));
        getApi(context).getRongToken().compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * LoadingHttpSubscriber is created with showLoading set to true, so the subscriber always gets
     * the loading flag set for this call.
     */
    public static void getDressAdsReward(final Context context, final OnResponseListener<DressAdsReward> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getDressAdsReward(context, listener));
        getApi(context).getDressAdsReward(CommonHelper.getLanguage()).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new LoadingHttpSubscriber(context, listener, replyCommand, true));
    }

    /**
     * Both branches send the same request. The lifecycle binding is applied only when the context
     * implements ActivityLifecycleProvider.
     */
    public static void loadEditorConfig(final Context context, final OnResponseListener<Map<String, List<String>>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> loadEditorConfig(context, listener));
        if (context instanceof ActivityLifecycleProvider) {
            // The destroy binding comes before the scheduler transform here, the same order the
            // other bound methods use.
            getApi(context).loadEditorConfig().compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        } else {
            getApi(context).loadEditorConfig().compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }
    }

    /**
     * Reports through LoadingHttpListSubscriber with a null retry command and the caller's
     * showLoading flag. There is no lifecycle binding, so any context works.
     */
    public static void getMoreDialogBanner(final Context context, final boolean showLoading, final boolean isCancel, final OnResponseListener<List<BannerInfo>> listener) {
        if (isCancel) {
            getApi(context).moreDialogBanner()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new LoadingHttpListSubscriber<>(context, listener, null, showLoading));
        } else {
            getApi(context).moreDialogBanner()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new LoadingHttpListSubscriber<>(context, listener, null, showLoading));
        }
    }

    /**
     * Uploads the file as a multipart part named "file" whose file name is cdnPath, and also sends
     * cdnPath, the fixed type "jpg" and the file size as separate arguments. The caller's listener
     * is wrapped so that error paths also send an UploadIconError analytics event.
     */
    public static void uploadIcon(Context context, File fileUrl, String cdnPath, final OnResponseListener<String> listener) {
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody requestFile = RequestBody.create(mediaType, fileUrl);
        // The start time is taken after the request body is created but before the part is built,
        // so the measured duration covers building the part as well as the network call.
        long currentTime = 0;
        long fileSize = 0;
        currentTime = System.currentTimeMillis();
        String currentTimeStr = "";
        MultipartBody.Part part;
        // Part building, the file length and the time string are computed in that order. A failure
        // leaves the later values at 0 or an empty string and rebuilds the part with the file name
        // "unknown name".
        try {
            part = MultipartBody.Part.createFormData("file", cdnPath, requestFile);
            fileSize = fileUrl.length();
            currentTimeStr = TimeUtil.getDateToStringss(currentTime);
        } catch (Exception e) {
            // Example: if only the date formatting throws, fileSize keeps the real length, the
            // time string stays empty, and the rebuilt part carries "unknown name" instead of
            // cdnPath.
            part = MultipartBody.Part.createFormData("file", "unknown name", requestFile);
        }
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> uploadIcon(context, fileUrl, cdnPath, listener));
        // These final copies exist because the anonymous listener below captures them, and the
        // originals are reassigned above, so Java will not let them be captured.
        final long finalFileSize = fileSize;
        final long finalCurrentTime = currentTime;
        final String finalCurrentTimeStr = currentTimeStr;
        // fileSize here equals finalFileSize, and it is 0 when building the part threw before the
        // length was read.
        getApi(context).uploadIcon(cdnPath, "jpg", fileSize, part)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(new OnResponseListener<String>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        // The caller is told first and the duration is measured afterwards, so the
                        // reported duration includes time spent in the caller's onError.
                        listener.onError(errorCode, error);
                        // Example: an upload started at 1000 ms whose error arrives at 4500 ms
                        // reports a requestDuration of 3500.
                        long requestDuration = System.currentTimeMillis() - finalCurrentTime;
                        forwardUploadIconError(finalFileSize, finalCurrentTimeStr, errorCode, error, requestDuration);
                    }

                    @Override
                    public void onServerError(int errorCode) {
                        // This one-argument variant is passed straight to the caller, and no
                        // analytics event is sent.
                        listener.onServerError(errorCode);
                    }

                    @Override
                    public void onServerError(int errorCode, Throwable throwable) {
                        // This two-argument variant sends only the analytics event; the caller's
                        // listener is not called from here.
                        long requestDuration = System.currentTimeMillis() - finalCurrentTime;
                        // Uses the throwable's message when it is present and not empty, and
                        // otherwise the literal "onServerError = null". For example, a throwable
                        // with the message "timeout" is reported as "onServerError = timeout".
                        String errorTag = (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "onServerError = null";
                        forwardUploadIconError(finalFileSize, finalCurrentTimeStr, errorCode, "onServerError = " + errorTag, requestDuration);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Success is forwarded unchanged, and success sends no analytics event.
                        listener.onSuccess(response);
                    }
                }, replyCommand));
    }

    /**
     * Package-private entry point that only delegates to the private reporter, so the anonymous
     * listener and other classes in the package share one reporting path.
     */
    static void forwardUploadIconError(long fileSize, String requestTime, int errorCode, String error, long requestDuration) {
        reportUploadIconError(fileSize, requestTime, errorCode, error, requestDuration);
    }

    /**
     * Turns every value into a string in the event map. The user id is read when the error is
     * reported, not when the upload began. The application context is used, not the context passed
     * to uploadIcon.
     */
    private static void reportUploadIconError(long fileSize, String requestTime, int errorCode, String error, long requestDuration) {
        Map<String, String> params = new HashMap();
        params.put("userId", "" + AccountCenter.newInstance().userId.get());
        params.put("fileSize", "" + fileSize);
        params.put("requestTimeStr", requestTime);
        params.put("errorCode", "" + errorCode);
        // error is stored as received, and HashMap accepts a null value if the subscriber passes
        // one.
        params.put("errorMsg", error);
        params.put("requestDuration", "" + requestDuration);
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "UploadIconError", params);
    }

    /**
     * A null context leaves the package name empty instead of throwing at getPackageName. The
     * context still goes to getApi, which uses it only if building the API fails.
     */
    public static void updateUserInfo(Context packageContext, final OnResponseListener<User> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> updateUserInfo(packageContext, listener));
        String packageName = "";
        if (null != packageContext)
            packageName = packageContext.getPackageName();
        // Sends "android" and the package name, with no lifecycle binding and one automatic retry
        // before the subscriber sees an error.
        getApi(packageContext).updateUserInfo("android", packageName).compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the stored user id, and the Boolean reply goes through plain HttpSubscriber with no
     * retry command.
     */
    public static void isRewardCheck(Context context, OnResponseListener<Boolean> listener) {
        getApi(context).isRewardCheck(AccountCenter.newInstance().userId.get()).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * The request takes no arguments, and the listener receives the Integer the server returns.
     */
    public static void setIsShowFriendInGame(final Context context, final OnResponseListener<Integer> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> setIsShowFriendInGame(context, listener));
        getApi(context).setIsShowFriendInGame().compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Read-side counterpart of setIsShowFriendInGame, with the same binding and subscriber.
     */
    public static void getIsShowFriendInGame(final Context context, final OnResponseListener<Integer> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getIsShowFriendInGame(context, listener));
        getApi(context).getIsShowFriendInGame().compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the stored user id and current language, and the listener receives a BuyGameResponse.
     */
    public static void getPerfectUserInfoReward(Context context, final OnResponseListener<BuyGameResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getPerfectUserInfoReward(context, listener));
        getApi(context).getPerfectUserInfoReward(AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * Sends the caller's userId and email with the fixed tag "bg". The request is bound to the
     * activity's destroy event.
     */
    public static void sendFullEmailToVerify(Context context, long userId, String emailAddress, OnResponseListener<Object> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> sendFullEmailToVerify(context, userId, emailAddress, listener));
        getApi(context).sendFullEmailToVerify(userId, emailAddress, "bg")
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Passes the stored user id and token explicitly and is scheduled with
     * applyOnGlobalWithContext, so no cast is made.
     */
    @Deprecated
    public static void sendEmailVerifyCode(Context context, String email, int emailType, OnResponseListener listener)  {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> sendEmailVerifyCode(context, email, emailType, listener));
        getApi(context).sendEmailVerifyCode(email, emailType, AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * No lifecycle binding and no retry command, so a failure reaches the listener only once.
     */
    public static void getNormalTasksInfo(final Context context, final String taskType, final OnResponseListener<TaskActivityInfo> listener) {
        getApi(context).getNormalTaskInfo(taskType)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * Calls the receiveTaskReward endpoint with the activity id and item id as given, with no
     * binding or retry command.
     */
    public static void takeNormalTasksItem(final Context context, final String activityId, final long itemId, final OnResponseListener<ReceiveTaskReward> listener) {
        getApi(context).receiveTaskReward(activityId, itemId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }
    /**
     * Sends only the current language, bound to the activity's destroy event.
     */
    public static void reportStatus(Context context, final OnResponseListener<ReportInfo> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> reportStatus(context, listener));
        getApi(context).reportStatus(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * No retry command is passed. The context must implement ActivityLifecycleProvider.
     */
    public static void checkPersonalityResource(Context context, int resourceId, OnResponseListener<AvatarCheckResource> listener) {
        getApi(context).checkPersonalityResource(resourceId).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * No lifecycle binding, so it can run from any context. The listener receives a list of
     * strings.
     */
    public static void getNicknameValidChar(Context context, final OnResponseListener<List<String>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getNicknameValidChar(context, listener));
        getApi(context).getNicknameValidChar()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the day number as given and replays with the same day.
     */
    @Deprecated
    public static void signIn(Context context, int day, OnResponseListener<RechargeEntity> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> signIn(context, day, listener));
        getApi(context).signIn(day)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Calls the getAdsReward endpoint with the stored user id and resubscribes once on error
     * before the subscriber sees it.
     */
    public static void newSignIn(Context context, OnResponseListener<RechargeEntity> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> newSignIn(context, listener));
        getApi(context).getAdsReward(AccountCenter.newInstance().userId.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends signCount as given, bound to the activity's destroy event.
     */
    @Deprecated
    public static void signInList(Context context, int signCount, OnResponseListener<WeekTaskResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> signInList(context, signCount, listener));
        getApi(context).signInList(signCount)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Takes no request arguments, and the listener receives a DailyTaskResponse.
     */
    public static void newSignInList(Context context, OnResponseListener<DailyTaskResponse> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> newSignInList(context, listener));
        getApi(context).newSignInList()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the current language, bound to the activity's destroy event.
     */
    public static void getSignAdsReward(Context context, OnResponseListener<AdsSignReward> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getSignAdsReward(context, listener));
        getApi(context).getSignAdsReward(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * Sends the stored user id with the request body and has no lifecycle binding.
     */
    public static void updateProfileDetail(Context context, ProfileDetailRequest request, OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> updateProfileDetail(context, request, listener));
        getApi(context).updateProfileDetail(AccountCenter.newInstance().userId.get(), request)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    @Deprecated
    public static void getStarCodeUserInfo(Context context, String userId, OnResponseListener<StarCodeUser> listener) {
    }

    /**
     * No retry command is passed. A context that does not implement ActivityLifecycleProvider is accepted without a
     * lifecycle binding.
     */
    public static void takeMonthCardReward(Context context, String cardType, OnResponseListener<MonthCardTakeResponse> listener) {
        if (context instanceof ActivityLifecycleProvider) {
            // cardType is sent as given, and the same value goes to both branches.
            getApi(context).takeMonthCardReward(cardType).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        } else {
            getApi(context).takeMonthCardReward(cardType)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        }
    }

    /**
     * Same shape as takeMonthCardReward: no retry command, and the lifecycle binding is applied
     * only when the context implements ActivityLifecycleProvider.
     */
    public static void getMonthCardInfo(Context context, OnResponseListener<List<MonthCardInfo>> listener) {
        if (context instanceof ActivityLifecycleProvider) {
            getApi(context).getMonthCardInfo().compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        } else {
            getApi(context).getMonthCardInfo()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener));
        }
    }

    @Deprecated
    public static void newPkgModifyPwd(Context mContext, String oldPassword, String newPassword, long userId, OnResponseListener listener)  {
    }

    @Deprecated
    public static void getStarCodeConfig(Context context, OnResponseListener<VideoStarConfig> listener) {
        // No lifecycle binding and no retry command.
        getApi(context).getStarCodeConfig()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    @Deprecated
    public static void getStarCodeUserIncomeDetail(Context mContext, int page, int pageSize, OnResponseListener<StarCodeUserIncomePageData<StarCodeUserIncomeInfo>> listener) {
        // page and pageSize are passed through without checks.
        getApi(mContext).getStarCodeUserIncomeDetail(page, pageSize)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    @Deprecated
    public static void upLoadID(Context mContext, String name, String id, OnResponseListener listener)  {
    }

    @Deprecated
    public static void putCashApply(Context context, CashApplyInfo cashApplyInfo, OnResponseListener<RechargeEntity> listener) {
        // Posts the application info as given, with no binding or retry command.
        getApi(context).putCashApply(cashApplyInfo)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    @Deprecated
    public static void putCashExchange(Context context, OnResponseListener<RechargeEntity> listener) {
        // The request takes no arguments and has no binding or retry command.
        getApi(context).putCashExchange()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * Sends the caller's userId, bound to the activity's destroy event.
     */
    public static void getTipsEmail(Context mContext, long userId, OnResponseListener<String> listener)  {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getTipsEmail(mContext, userId, listener));
        getApi(mContext).getTipsEmail(userId)
                .compose(((ActivityLifecycleProvider) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * The listener receives a list of user ids, and the request is bound to the activity's destroy
     * event.
     */
    public static void getTestUserList(Context context, final OnResponseListener<List<Long>> listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getTestUserList(context, listener));
        getApi(context).getTestUserList()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }


    /**
     * Sends the current language, bound to the activity's destroy event.
     */
    public static void getDressAdsInfo(Context context, final OnResponseListener<DressAdsInfo> listener) {

        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getDressAdsInfo(context, listener));
        getApi(context).getDressAdsInfo(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * No retry command is passed. The context must implement ActivityLifecycleProvider.
     */
    public static void loadDressPreviewPic(Context context, String dressId, String type, final OnResponseListener<DressPreviewPic> listener) {
        // dressId is already a String, so String.valueOf returns it unchanged, except that null
        // becomes the text "null".
        getApi(context).loadDressPreviewPic(String.valueOf(dressId), type)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * status is sent as given, with no lifecycle binding and no retry command.
     */
    public static void postLoginEvent(Context context, final Integer status, OnResponseListener listener) {
        getApi(context).postLoginEvent(status)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Does nothing when the stored user id is 0, and then the listener is never called. The retry
     * command is built only inside the check.
     */
    public static void postUserLanguage(Context context, final OnResponseListener listener) {
        if (AccountCenter.newInstance().userId.get() != 0) {
            final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> postUserLanguage(context, listener));
            // Sends the user language from CommonHelper.getUserLanguage, which is a different
            // accessor from the getLanguage that most other methods use.
            getApi(context).postUserLanguage(AccountCenter.newInstance().userId.get(), CommonHelper.getUserLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }
    }

    /**
     * Sends the current language with the report body, bound to the activity's destroy event.
     */
    public static void postReport(Context context, ReportRequest request, final OnResponseListener listener) {
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> postReport(context, request, listener));
        getApi(context).postReport(CommonHelper.getLanguage(), request)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * No lifecycle binding and no retry command.
     */
    public static void getShopAssetsInfo(Context context, OnResponseListener<ShopAssetsInfo> listener) {
        getApi(context).getShopAssets()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Uses applyMainOnGlobalExecutor instead of applyOnGlobalExecutor, and a list subscriber with
     * no retry command.
     */
    public static void loadSensitiveWordConfig(Context context, OnResponseListener<List<String>> listener)  {
        getApi(context).loadSensitiveWordConfig().compose(DataTransformers.applyMainOnGlobalExecutor())
                .subscribe(new HttpListSubscriber<>(listener));
    }

    /**
     * Same scheduling and subscriber as loadSensitiveWordConfig, against the new config endpoint.
     */
    public static void loadSensitiveWordNewConfig(Context context, OnResponseListener<List<String>> listener)  {
        getApi(context).loadSensitiveWordNewConfig().compose(DataTransformers.applyMainOnGlobalExecutor())
                .subscribe(new HttpListSubscriber<>(listener));
    }

    /**
     * Takes no request arguments, with no lifecycle binding and no retry command.
     */
    public static void getRongChatMigrateData(final Context context, final OnResponseListener<RongChatMigrateData> listener) {
        getApi(context).getRongChatMigrateData()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }
}
