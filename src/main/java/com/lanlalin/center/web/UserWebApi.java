/*
 * Static entry point for the user-center HTTP calls. Each method sends one request through a
 * shared Retrofit IUserApi proxy, runs it on the io scheduler and delivers the result on the
 * Android main thread. A subscriber then turns the result into calls on the caller's
 * OnResponseListener. Most methods first build a ReplyCommand whose lambda calls the same method
 * again with the same arguments, and RetryResponseSubscriber runs it after a 401 has been answered
 * with a new token from fetchAuthToken. Methods that cast context to ActivityLifecycleProvider
 * need an activity that implements it, and their request is dropped when that activity is
 * destroyed.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AdsCdConfig;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AuthenticationEntity;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.web.subscriber.ListResponseSubscriber;
import com.lanlalin.center.web.subscriber.LoadingResponseSubscriber;
import com.lanlalin.center.web.subscriber.RetryResponseSubscriber;
import com.lanlalin.center.web.subscriber.SimpleResponseSubscriber;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserWebApi {
    /**
     * Single proxy built when the class loads and shared by every method here.
     */
    private static final IUserApi api;

    static {
        // Runs on first use of UserWebApi, so BaseApplication.getApp() must already return the
        // application; the base URL is read once from its metadata and then fixed, as the field is
        // static final.
        api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IUserApi.class);
    }

    /**
     * The context must be an ActivityLifecycleProvider, or the cast throws ClassCastException. The request is dropped
     * when that activity reaches DESTROY. retry(2) resubscribes after an error, so up to three
     * requests go out before the listener sees the failure.
     */
    public static void loadAuthToken(Context context, final OnResponseListener<AuthTokenResponse> listener) {
        api.authToken(0L, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(new HttpSubscriber(listener));
    }

    /**
     * The lambda re-calls registerUser with the same info, so on a 401 the registration is sent
     * again after the token refresh, reading user id and token from AccountCenter anew.
     */
    public static void registerUser(Context context, RegisterInfo info, OnResponseListener<User> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener,
                () -> registerUser(context, info, listener));
        api.userRegister(info, AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * Neither casts the context nor binds to a lifecycle, so it accepts the application context
     * that RetryResponseSubscriber passes on a 401; the request runs to completion even if no
     * activity is alive.
     */
    public static void fetchAuthToken(Context context, final OnResponseListener<AuthTokenResponse> listener) {
        api.authToken(0L, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber(listener));
    }

    /**
     * Takes only the email, sends no user credentials and builds no retry command, so the raw
     * HttpSubscriber handles every outcome.
     */
    public static void resetPassword(Context context, String email, final OnResponseListener listener) {
        api.resetPassword(email)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber(listener));
    }

    /**
     * User id and token are read at call time; the retry lambda reads them again when it re-runs
     * the call.
     */
    public static void sendEmailCode(Context context, String email, final OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener,
                () -> sendEmailCode(context, email, listener));
        api.sendEmailCode(email, AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * Needs no credentials and has no token-refresh path; HttpSubscriber handles every outcome.
     */
    public static void loadAppConfig(Context context, final OnResponseListener<AppConfig> listener) {
        api.loadAppConfig()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber(listener));
    }

    /**
     * retry(2) resubscribes before the subscriber sees an error, so up to three requests go out;
     * only a failure on the third reaches RetryResponseSubscriber, where a 401 starts the token
     * refresh and re-runs this method.
     */
    public static void loadAdsReward(Context context, final OnResponseListener<RechargeEntity> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener,
                () -> loadAdsReward(context, listener));
        api.getAdsReward(AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * Authenticates with the device id and signature rather than a stored token; with retry(2), up
     * to three requests go out before the listener hears of a failure.
     */
    public static void renewAuthToken(Context context, OnResponseListener<AuthTokenResponse> listener) {
        api.renew(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(new HttpSubscriber(listener));
    }

    /**
     * With retry(3), up to four requests go out before a failure reaches the subscriber; a final
     * 401 then triggers the token refresh and a fresh call of this method.
     */
    public static void updateUserInfo(Context context, OnResponseListener<User> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener,
                () -> updateUserInfo(context, listener));
        api.updateUserInfo(AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * SimpleResponseSubscriber has a null retry command, so a 401 on login produces no listener
     * callback; other HTTP errors still map to onServerError.
     */
    public static void login(Context context, LoginRegisterAccountForm account, final OnResponseListener<User> listener) {
        api.login(account, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponseSubscriber<>(listener));
    }

    /**
     * The same form object is resent by the retry lambda after a token refresh.
     */
    public static void modifyPassword(Context context, ChangePasswordForm form, final OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> modifyPassword(context, form, listener));
        api.modifyPassword(form, AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * Both branches share one retry command that calls this method again, so a retry takes the
     * same branch.
     */
    public static void bindOrUnbindEmail(Context context, String accountBind, EmailBindForm state, final OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener,
                () -> bindOrUnbindEmail(context, accountBind, state, listener));
        // accountBind must be non-null because equals is called on it; any value other than
        // "email.bind" takes the unbind branch, and the form is then not sent.
        if(accountBind.equals("email.bind")){
            api.bindEmail(state, AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RetryResponseSubscriber(listener,retryCommand));
        }else {
            api.unbindEmail(AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RetryResponseSubscriber(listener,retryCommand));
        }
    }

    /**
     * Not bound to a lifecycle, so context need not be an ActivityLifecycleProvider; it is passed
     * on to LoadingResponseSubscriber, which uses it to start the CenterManager loading state when
     * loading is true.
     */
    public static void setPassword(Context context, boolean loading, SetPasswordForm data, final OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> setPassword(context, loading, data, listener));
        api.setPassword(data, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingResponseSubscriber(context, listener, retryCommand, loading));
    }

    /**
     * The context serves only the retry lambda; the request itself carries just the package name.
     */
    public static void loadAdsCdConfig(Context context, String packageName, OnResponseListener<AdsCdConfig> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> loadAdsCdConfig(context, packageName, listener));
        api.getAdsCdConfig(packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * Passes a null retry command, so a 401 ends with no callback; loading decides whether
     * ListResponseSubscriber starts and releases the CenterManager loading state.
     */
    public static void loadMoreDialogBanners(Context context, boolean loading, boolean refresh, OnResponseListener<List<BannerInfo>> listener) {
        if (refresh) {
            api.moreDialogBanner().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResponseSubscriber(context, listener, null, loading));
        } else {
            api.moreDialogBanner().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResponseSubscriber(context, listener, null, loading));
        }
    }

    /**
     * Not lifecycle-bound, so the result is delivered even after the calling screen has closed.
     */
    public static void loadAuthentication(Context context, final OnResponseListener<String> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> loadAuthentication(context, listener));
        api.getAuthentication(AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }

    /**
     * With a null retry command, a 401 is dropped silently, while other failures still reach
     * onServerError.
     */
    public static void countDaily(Context context, String entrance, final OnResponseListener listener) {
        api.countDaily(entrance, CommonHelper.getAndroidId(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, null));
    }

    /**
     * The retry lambda resends the same entity after a token refresh.
     */
    public static void postAuthentication(Context context, AuthenticationEntity authenticationEntity, OnResponseListener<String> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener,
                () -> postAuthentication(context, authenticationEntity, listener));
        api.postAuthentication(authenticationEntity, AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryResponseSubscriber(listener, retryCommand));
    }
}
