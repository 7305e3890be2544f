/*
 * Wraps the campaign endpoints as static calls. Each call builds the ICampaignApi request, passes
 * it through bind, and subscribes an AuthTokenHttpSubscriber built from the listener. bind ties
 * the request to an activity's lifecycle when it can, then applies the shared executor
 * transformer. The two G-cube calls pass no context, so their requests are never tied to a
 * lifecycle.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

import com.lanlalin.blockymods.entity.ActivityTaskAction;
import com.lanlalin.blockymods.entity.ActivityTaskTitleList;
import com.lanlalin.blockymods.entity.CommentWindowRecordDTO;
import com.lanlalin.blockymods.entity.GCubeMoreExchangeResponse;
import com.lanlalin.blockymods.entity.GCubeMoreInfo;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;

/**
 * Static wrappers around the ICampaignApi endpoints (campaign task actions and titles, the
 * store-rating window, the G-cube wish). Each call reports through its listener only; a context
 * that is an ActivityLifecycleProvider ends the request when it is destroyed.
 */
public class CampaignApi {

    /**
     * Built once when the class loads, from the application's base URL and backup base URL, and
     * shared by every method.
     */
    private static final ICampaignApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), ICampaignApi.class);

    public static void getActivityTaskActionList(Context context, String campaignId, OnResponseListener<List<ActivityTaskAction>> listener) {
        // The current language is read from CommonHelper on each call, not cached.
        bind(context, api.getActivityTaskActionList(campaignId, CommonHelper.getLanguage()))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getActivityTaskTitleList(Context context, OnResponseListener<ActivityTaskTitleList> listener) {
        bind(context, api.getActivityTaskTitleList(CommonHelper.getLanguage()))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getCommentWindow(Context context, OnResponseListener<Boolean> listener) {
        bind(context, api.getCommentWindow())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void commentWindowBehaviorUpload(Context context, String behavior, long userId, OnResponseListener<Boolean> listener) {
        bind(context, api.commentWindowBehaviorUpload(behavior, userId))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void commentWindowRecordAdd(Context context, CommentWindowRecordDTO record, OnResponseListener<Integer> listener) {
        bind(context, api.commentWindowRecordAdd(record))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getGCubeMoreInfo(OnResponseListener<GCubeMoreInfo> listener) {
        // With a null context, the instanceof test in bind fails, so this request is never tied to
        // an activity's destruction.
        bind(null, api.getGCubeMoreInfo(CommonHelper.getLanguage()))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void exchangeMoreGCube(int rewardId, OnResponseListener<GCubeMoreExchangeResponse> listener) {
        bind(null, api.exchangeMoreGCube(rewardId))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    private static <T> Observable<HttpResponse<T>> bind(Context context, Observable<HttpResponse<T>> request) {
        // Any context that is not an ActivityLifecycleProvider, including null, skips the
        // lifecycle binding.
        if (context instanceof ActivityLifecycleProvider) {
            // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so the
            // subscriber hears nothing after that.
            request = request.compose(((ActivityLifecycleProvider) context).<HttpResponse<T>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Applied after the lifecycle binding on every path. The thread choice itself is in
        // DataTransformers.
        return request.compose(DataTransformers.applyOnGlobalExecutor());
    }
}
