/*
 * Every public method funnels into bind, which ties the request to the caller's activity when it
 * can and then applies the global-executor transformer. An AuthTokenHttpSubscriber wrapping the
 * listener is then subscribed. The eight paged methods differ only in the fixed type, scope and
 * period strings they hand to ranks, which in turn hands them to IRankingApi.getRanks.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.RankInfoResponse;
import com.lanlalin.greendao.entity.TopRankInfo;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;

/**
 * Static wrappers around the IRankingApi endpoints: the leaders of each ranking, the clan and
 * G-diamond rankings by scope and period, page by page, and the signed-in user's own row. Each
 * call reports through its listener only; a context that is an ActivityLifecycleProvider ends the
 * request when it is destroyed.
 */
public class RankingApi {

    /**
     * One IRankingApi proxy, built when the class is first used from the metadata base URL and its
     * backup, serves every call here.
     */
    private static final IRankingApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IRankingApi.class);

    public static void getTopRanks(Context context, String period, OnResponseListener<List<TopRankInfo>> listener) {
        bind(context, api.getTopRanks(period)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getClanRegionWeeklyRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        // Example: this sends type "clan", scope "region" and period "week". Each sibling swaps
        // one of the strings, so getGDiamondGlobalOverallRanks sends "gDiamond", "global",
        // "overall".
        ranks(context, "clan", "region", "week", page, pageSize, listener);
    }

    public static void getClanGlobalWeeklyRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "clan", "global", "week", page, pageSize, listener);
    }

    public static void getClanRegionOverallRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "clan", "region", "overall", page, pageSize, listener);
    }

    public static void getClanGlobalOverallRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "clan", "global", "overall", page, pageSize, listener);
    }

    public static void getGDiamondRegionWeeklyRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "gDiamond", "region", "week", page, pageSize, listener);
    }

    public static void getGDiamondGlobalWeeklyRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "gDiamond", "global", "week", page, pageSize, listener);
    }

    public static void getGDiamondRegionOverallRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "gDiamond", "region", "overall", page, pageSize, listener);
    }

    public static void getGDiamondGlobalOverallRanks(Context context, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        ranks(context, "gDiamond", "global", "overall", page, pageSize, listener);
    }

    /**
     * The user's own row of the ranking of type, period ("week" or "overall") and scope (the
     * user's region when isCountry, else global).
     */
    public static void getUserRankInfoResponse(Context context, String period, String type, boolean isCountry, OnResponseListener<RankInfoResponse> listener) {
        // The arguments are reordered for the endpoint, which takes type, scope, period. isCountry
        // true becomes scope "region" and false becomes "global", so ("week", "clan", true) calls
        // getUserRank("clan", "region", "week").
        bind(context, api.getUserRank(type, isCountry ? "region" : "global", period)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    private static void ranks(Context context, String type, String scope, String period, int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        // Nothing here checks page or pageSize; they go into the request as given.
        bind(context, api.getRanks(type, scope, period, page, pageSize)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Returns the request with the caller's lifecycle binding, if any, followed by the executor
     * transformer; the caller still has to subscribe before anything is sent.
     */
    private static <T> Observable<HttpResponse<T>> bind(Context context, Observable<HttpResponse<T>> request) {
        // Only a context that provides RxLifecycle activity events gets the binding. Any other
        // context, such as an application context, leaves the request to run to its end.
        if (context instanceof ActivityLifecycleProvider) {
            // The explicit type argument fixes the binding transformer's generic type to
            // HttpResponse<T> so that compose accepts it. Once DESTROY arrives the stream ends, so
            // no later response reaches the subscriber.
            request = request.compose(((ActivityLifecycleProvider) context).<HttpResponse<T>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        return request.compose(DataTransformers.applyOnGlobalExecutor());
    }
}
