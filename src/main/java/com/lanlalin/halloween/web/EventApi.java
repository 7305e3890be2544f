/*
 * One IEventApi service is built when the class is first used, and every public method hands the
 * Observable it gets from it to request. Most calls add the app language from CommonHelper. The
 * event id is either the caller's activityId or ChestManager.getEventId for a fixed template key.
 * Methods that pass a null context, such as the buy, receive and open calls without a Context
 * parameter, are never bound to an activity, so they run to their end after the screen closes.
 */
package com.lanlalin.halloween.web;

import android.content.Context;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.entity.EventSoBgInfo;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;
import com.lanlalin.halloween.entity.AllEventInfoResponse;
import com.lanlalin.halloween.entity.ChestBoxInfo;
import com.lanlalin.halloween.entity.ChestExchangeResponse;
import com.lanlalin.halloween.entity.ChestTaskRewardResponse;
import com.lanlalin.halloween.entity.ExchangeResponse;
import com.lanlalin.halloween.entity.LimitedInfo;
import com.lanlalin.halloween.entity.OnePurchaseInfoResponse;
import com.lanlalin.halloween.entity.RechargeInfo;
import com.lanlalin.halloween.entity.ReproduceInfo;
import com.lanlalin.halloween.entity.SevenDayTask;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.entity.SevenDayTaskRewardResponse;
import com.lanlalin.halloween.entity.Task;
import com.lanlalin.halloween.entity.WishInfo;
import com.lanlalin.halloween.view.template.ChestManager;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;

/**
 * Static wrappers over IEventApi for the event pages. A call without an activity id asks about the
 * open event's page of that template (ChestManager.getEventId: "0" recharge, "1" seven-day tasks,
 * "3" wish, "4" limited return, "5" one purchase, "6" chest). Each subscribes on the global
 * executor, bound to the activity's life where the context has one, and answers the listener
 * through AuthTokenHttpSubscriber.
 */
public class EventApi {

    /**
     * Built during class initialization from the application's main and backup base URLs, so
     * BaseApplication.getApp() must return the running application before any method here is
     * called.
     */
    private static final IEventApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IEventApi.class);

    /**
     * The raw Observable lets one helper take every endpoint's return type, so the compiler cannot
     * check that what the call emits matches the listener's T; each method must pair its endpoint
     * with the right listener type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> void request(Context context, Observable call, OnResponseListener<T> listener) {
        // A null context fails instanceof, so calls passed null stay unbound.
        if (context instanceof ActivityLifecycleProvider) {
            // Unsubscribes when the activity reaches DESTROY, so the listener is not called for a
            // reply that arrives after that.
            call = call.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // The lifecycle binding is composed first, then the executor transformer; subscribing here
        // starts the request.
        call.compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber(listener));
    }

    public static void loadAllEventInfo(Context context, OnResponseListener<AllEventInfoResponse> listener) {
        // The first argument is null, and the app version and the platform string "android" go
        // with the language.
        request(context, api.loadAllEventInfo(null, CommonHelper.getLanguage(),
                BaseApplication.getApp().getMetaDataAppVersion(), "android"), listener);
    }

    public static void getEventBgPics(OnResponseListener<EventSoBgInfo> listener) {
        request(null, api.getEventSoBackgroundPics(), listener);
    }

    public static void getClapFaceImageResponse(OnResponseListener<List<ClapFaceImageResponse>> listener) {
        request(null, api.getClapFaceImageResponse(BaseApplication.getApp().getMetaDataAppVersion(), CommonHelper.getLanguage()), listener);
    }

    public static void clapFaceImageUserNoReminderToday(Context context, ClapFaceImageUserNoReminderTodayReq req, OnResponseListener<Object> listener) {
        request(context, api.clapFaceImageUserNoReminderToday(req), listener);
    }

    public static void getLimitedInfo(Context context, String activityId, OnResponseListener<LimitedInfo> listener) {
        request(context, api.getLimitedInfo(CommonHelper.getLanguage(), activityId), listener);
    }

    /**
     * No context is passed, so the purchase request is not cancelled if the activity is destroyed
     * while it runs.
     */
    public static void buyLimitedSuitGif(String activityId, OnResponseListener<Integer> listener) {
        request(null, api.buyLimitedSuitGif(activityId), listener);
    }

    public static void getReproduceInfo(Context context, String activityId, OnResponseListener<ReproduceInfo> listener) {
        request(context, api.getReproduceInfo(CommonHelper.getLanguage(), activityId), listener);
    }

    /**
     * Sends the chosen reward and the caller's activity id to the reproduce purchase.
     */
    public static void buyReproduceSuitGif(int rewardId, String activityId, OnResponseListener<Integer> listener) {
        request(null, api.buyReproduceSuitGif(rewardId, activityId), listener);
    }

    public static void getWishInfo(Context context, OnResponseListener<WishInfo> listener) {
        // The wish page always uses the id of the open event for key "3"; no activityId is taken.
        request(context, api.getWishInfo(CommonHelper.getLanguage(), ChestManager.getEventId("3")), listener);
    }

    public static void buyWishGif(int rewardId, OnResponseListener<Integer> listener) {
        request(null, api.buyWishGif(rewardId, ChestManager.getEventId("3")), listener);
    }

    public static void getRechargeInfo(Context context, OnResponseListener<RechargeInfo> listener) {
        request(context, api.getRechargeInfo(CommonHelper.getLanguage(), ChestManager.getEventId("0")), listener);
    }

    public static void receiveRechargeGif(int rewardId, OnResponseListener<String> listener) {
        request(null, api.receiveRechargeGif(rewardId, ChestManager.getEventId("0")), listener);
    }

    public static void getDetailInfo(Context context, String activityId, OnResponseListener<SevenDayTaskInfoResponse> listener) {
        request(context, api.getDetailInfo(CommonHelper.getLanguage(), activityId), listener);
    }

    public static void getTaskList(Context context, String activityId, OnResponseListener<List<SevenDayTask>> listener) {
        request(context, api.getTaskList(CommonHelper.getLanguage(), activityId), listener);
    }

    /**
     * The candies are bought through the exchangeCurrency endpoint with the coin count given; the
     * listener gets an Integer.
     */
    public static void exchangeCandy(Context context, int coin, String activityId, OnResponseListener<Integer> listener) {
        request(context, api.exchangeCurrency(coin, activityId), listener);
    }

    /**
     * This overload sends the language before the task id; receiveChestTaskReward uses the other
     * order, with the chest event id.
     */
    public static void receiveTaskReward(Context context, int taskId, String activityId, OnResponseListener<SevenDayTaskRewardResponse> listener) {
        request(context, api.receiveTaskReward(CommonHelper.getLanguage(), taskId, activityId), listener);
    }

    /**
     * The reward id is a long here, while the other reward ids in this class are int.
     */
    public static void exchangeReward(Context context, long rewardId, String activityId, OnResponseListener<ExchangeResponse> listener) {
        request(context, api.exchangeReward(CommonHelper.getLanguage(), rewardId, activityId), listener);
    }

    public static void getChestInfo(Context context, OnResponseListener<ChestBoxInfo> listener) {
        request(context, api.getChestInfo(CommonHelper.getLanguage(), ChestManager.getEventId("6")), listener);
    }

    public static void getChestTaskList(Context context, OnResponseListener<List<Task>> listener) {
        request(context, api.getChestTaskList(CommonHelper.getLanguage(), ChestManager.getEventId("6")), listener);
    }

    /**
     * No context is passed, so the claim runs even if the chest page closes first.
     */
    public static void receiveChestTaskReward(int taskId, OnResponseListener<ChestTaskRewardResponse> listener) {
        request(null, api.receiveTaskReward(taskId, CommonHelper.getLanguage(), ChestManager.getEventId("6")), listener);
    }

    /**
     * number is passed as is to exchangeChest with the chest event id; it is not checked here.
     */
    public static void openChestBox(int number, OnResponseListener<ChestExchangeResponse> listener) {
        request(null, api.exchangeChest(number, CommonHelper.getLanguage(), ChestManager.getEventId("6")), listener);
    }

    public static void getOnePurchaseInfoResponse(Context context, OnResponseListener<OnePurchaseInfoResponse> listener) {
        request(context, api.getOnePurchaseInfoResponse(CommonHelper.getLanguage(), ChestManager.getEventId("5")), listener);
    }

    public static void buyOnePurchaseQualification(Context context, OnResponseListener<OnePurchaseInfoResponse> listener) {
        request(context, api.buyOnePurchaseQualification(CommonHelper.getLanguage(), ChestManager.getEventId("5")), listener);
    }

    /**
     * day goes last, after the event id.
     */
    public static void receiveOnePurchaseReward(Context context, int day, OnResponseListener<Object> listener) {
        request(context, api.receiveOnePurchaseReward(CommonHelper.getLanguage(), ChestManager.getEventId("5"), day), listener);
    }

    /**
     * Sends only the event id of key "5", with no language.
     */
    public static void putOnePurchaseGuideStatus(Context context, OnResponseListener<Object> listener) {
        request(context, api.putOnePurchaseGuideStatus(ChestManager.getEventId("5")), listener);
    }
}
