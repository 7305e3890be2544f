/*
 * Wraps the home-page and activity-center endpoints of one shared Retrofit service in static
 * methods. Each method starts a request and reports its outcome through an OnResponseListener. It
 * builds the service call from the current language and, where needed, account or device values,
 * applies a global-executor transformer, and subscribes an AuthTokenHttpSubscriber holding the
 * listener. Methods that cast their Context to ActivityLifecycleProvider end the stream at the
 * activity's DESTROY event, while the growth-fund methods hand the context to a context-aware
 * transformer instead. Some methods also pass a ReplyCommand that calls the same method again, and
 * a few add Rx retries.
 */
package com.lanlalin.center.web;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ActivityCenterItemBean;
import com.lanlalin.center.entity.ActivityCenterNoticeItemBean;
import com.lanlalin.center.entity.ActivityCenterPreviewItemBean;
import com.lanlalin.center.entity.ActivityItemInfo;
import com.lanlalin.center.entity.ActivityTab;
import com.lanlalin.center.entity.GrowthFundInfo;
import com.lanlalin.center.entity.HomeActivityStatus;
import com.lanlalin.center.entity.HomeAdBannerData;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.center.entity.HomeSuspendedEntranceResponse;
import com.lanlalin.center.entity.HomepageActivityInfo;
import com.lanlalin.center.entity.LimitedTimeEntity;
import com.lanlalin.center.entity.NewbieStatusBean;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.center.utils.AppFlags;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.homedata.HomeColumn;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {

    /**
     * Built once when the class initializes and shared by every method, so
     * BaseApplication.getApp() must already return the application at that moment; the factory
     * gets both the main and the backup base URL read from the app's metadata.
     */
    private static final IHomeApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IHomeApi.class);

    /**
     * Loads the columns for pageId; besides pageId, language, the filter flag, the platform string
     * and ram, the remaining arguments are literals passed straight through.
     */
    public static void getDataFromPage(String pageId, OnResponseListener<List<HomeColumn>> listener) {

        // Stays 0 when no sandbox device info is available, so the request is still sent, with ram
        // 0.
        int ram = 0;
        SandboxDeviceInfo sandboxDeviceInfo = SandboxDeviceInfo.getInfo();

        if (sandboxDeviceInfo != null) {
            ram = sandboxDeviceInfo.getRamM();
        }

        // The command captures pageId and listener and re-enters this method, so a retry through
        // it rereads device info, language and filter flag instead of reusing the earlier values.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getDataFromPage(pageId, listener));
        // retry(2) re-subscribes up to twice on error before the subscriber sees the failure,
        // giving at most three attempts; the filter flag becomes 1 when filtering is on and 0
        // otherwise.
        api.getDataFromPage(pageId, CommonHelper.getLanguage(), 0, AppFlags.isFilterOn() ? 1 : 0, "android", 0, 10, ram)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(2)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }


    /**
     * Same request shape as getDataFromPage without a page id, including the ram fallback to 0 and
     * up to three attempts.
     */
    public static void getHomeData(OnResponseListener<List<HomeColumn>> listener) {

        int ram = 0;
        SandboxDeviceInfo sandboxDeviceInfo = SandboxDeviceInfo.getInfo();

        if (sandboxDeviceInfo != null) {
            ram = sandboxDeviceInfo.getRamM();
        }

        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getHomeData(listener));
        api.getHomeData(CommonHelper.getLanguage(), 0, AppFlags.isFilterOn() ? 1 : 0, "android", 0, 10, ram)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(2)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * retry(1) allows a single re-subscription, so an error reaches the subscriber only after two
     * failed attempts.
     */
    public static void getHomeBannerData(OnResponseListener<List<HomeBannerBean>> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getHomeBannerData(listener));
        api.getHomeBannerData(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * The context must implement ActivityLifecycleProvider or the cast throws ClassCastException
     * before any request starts. bindUntilEvent ends the stream at DESTROY, so no result flows
     * through it after the activity is destroyed. With a null reply command and no Rx retry, a
     * failure is reported once.
     */
    public static void getAllOngoing(Context context, OnResponseListener<List<String>> listener) {
        api.getAllOngoing(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    public static void getActivityTab(Context context, OnResponseListener<List<ActivityTab>> listener) {
        api.getActivityTab(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * id is forwarded unchanged together with the language, under the same lifecycle binding and
     * no-retry pattern as getAllOngoing.
     */
    public static void getActivityItemInfo(Context context, String id, OnResponseListener<List<ActivityItemInfo>> listener) {
        api.getActivityItemInfo(CommonHelper.getLanguage(), id)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * Sends no arguments at all; the result is typed Object, so nothing in the payload is
     * interpreted here.
     */
    public static void postEnterHomePage(Context context, OnResponseListener<Object> listener) {
        api.postEnterHomePage()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * Takes no arguments and combines one Rx retry with a reply command that calls this method
     * again.
     */
    public static void getNewbieStatus(OnResponseListener<NewbieStatusBean> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getNewbieStatus(listener));
        api.getNewbieStatus()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(1)
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * userId and region are read from AccountCenter at call time, and a retry through the command
     * rereads them, so it sends whatever account values are current then. No Rx retry is applied,
     * so the first error goes straight to the subscriber.
     */
    public static void getHomeAdBanner(OnResponseListener<List<HomeAdBannerData>> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String language = CommonHelper.getLanguage();
        String region = AccountCenter.newInstance().region.get();

        ReplyCommand command = (HttpUtils.getRetryCommand(listener, () -> getHomeAdBanner(listener)));
        api.getHomeAdBanner(language, userId, region)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, command));
    }

    public static void getHomepageSuspendedEntrance(Context context, OnResponseListener<HomeSuspendedEntranceResponse> listener) {
        api.getHomepageSuspendedEntrance()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * Unlike getAllOngoing this passes a reply command; the command captures the context, so a
     * retry casts the same context again and binds the new request to that activity's lifecycle.
     */
    public static void getActivityCenterList(Context context, OnResponseListener<List<ActivityCenterItemBean>> listener) {
        ReplyCommand command = (HttpUtils.getRetryCommand(listener, () -> getActivityCenterList(context, listener)));
        api.getActivityCenterList(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, command));
    }

    public static void getActivityCenterNoticeList(Context context, OnResponseListener<List<ActivityCenterNoticeItemBean>> listener) {
        ReplyCommand command = (HttpUtils.getRetryCommand(listener, () -> getActivityCenterNoticeList(context, listener)));
        api.getActivityCenterNoticeList(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, command));
    }

    /**
     * noticeId travels with the language, and a retry through the command resends the same
     * noticeId.
     */
    public static void getActivityCenterNoticeInfo(Context context, String noticeId, OnResponseListener<ActivityCenterNoticeItemBean> listener) {
        ReplyCommand command = (HttpUtils.getRetryCommand(listener, () -> getActivityCenterNoticeInfo(context, noticeId, listener)));
        api.getActivityCenterNoticeInfo(CommonHelper.getLanguage(), noticeId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, command));
    }

    /**
     * Reads userId at call time like getHomeAdBanner but sends no region; there is no lifecycle
     * binding here, so nothing in this method ends the stream when a screen is destroyed.
     */
    public static void getHomepageActivityList(OnResponseListener<HomepageActivityInfo> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String language = CommonHelper.getLanguage();

        ReplyCommand command = (HttpUtils.getRetryCommand(listener, () -> getHomepageActivityList(listener)));
        api.getHomepageActivityList(language, userId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, command));
    }

    public static void getActivityCenterPreviewList(Context context, OnResponseListener<List<ActivityCenterPreviewItemBean>> listener) {
        ReplyCommand command = (HttpUtils.getRetryCommand(listener, () -> getActivityCenterPreviewList(context, listener)));
        api.getActivityCenterPreviewList(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, command));
    }

    public static void getRedPoint(Context context, OnResponseListener<Integer> listener) {
        api.getRedPoint(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    public static void getHomeActivityStatus(Context context, OnResponseListener<HomeActivityStatus> listener) {
        api.getHomeActivityStatus(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * limitId is the only argument; no language is sent for this request.
     */
    public static void getLimitedPopupInfo(Context context, Integer limitId, OnResponseListener<LimitedTimeEntity> listener) {
        api.getLimitedPopupInfo(limitId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * Uses applyOnGlobalWithContext(context) instead of the cast and bindUntilEvent, so this
     * method itself puts no type requirement on the context.
     */
    public static void getGrowthFundInfo(Context context, String activityId, OnResponseListener<GrowthFundInfo> listener) {
        api.getGrowthFundInfo(activityId)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * level goes as an int beside the activity and reward ids; with no retry of any kind, a failed
     * claim is reported exactly once.
     */
    public static void receiveGrowthFundReward(Context context, String activityId, int level, String rewardId, OnResponseListener<ReceiveTaskReward> listener) {
        api.receiveGrowthFundReward(activityId, level, rewardId)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }

    /**
     * Builds the request body as a map in which activityId, isNewbieFund and platform are always
     * present.
     */
    public static void reqGrowthFundPreOrder(Context context, String activityId, String gameId, boolean isNewbieFund, OnResponseListener<Object> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        // gameId is added only when TextUtils.isEmpty is false, i.e. it is non-null and non-empty.
        // For example, activityId "a1", gameId null and isNewbieFund false give activityId=a1,
        // isNewbieFund=false, platform=android with no gameId key.
        if (!TextUtils.isEmpty(gameId)) map.put("gameId", gameId);
        map.put("isNewbieFund", isNewbieFund);
        map.put("platform", "android");
        api.reqGrowthFundPreOrder(map)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, null));
    }
}
