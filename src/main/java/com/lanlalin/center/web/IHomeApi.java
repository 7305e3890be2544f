/*
 * Retrofit declarations for the home page, spread over the game, activity and pay services by path
 * prefix. Each method returns an RxJava 1 Observable of HttpResponse that sends its request when
 * subscribed. Most requests carry the display language as a header rather than a query, and two of
 * them, the ad banner and the home activities, pass the user id as a query parameter.
 */
package com.lanlalin.center.web;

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
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.homedata.HomeColumn;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The home page: its columns of games, banners, activities, the activity centre and the growth
 * fund. isFilter is 1 when the user filters unsuitable games out; ram (MB) lets the server leave
 * out games the device cannot run.
 */
public interface IHomeApi {

    /**
     * Same parameters as getHomeData, but for the page that pageId names; only language is a
     * header, the rest are queries.
     */
    @GET("/game/api/v1/page/{pageId}/columns")
    Observable<HttpResponse<List<HomeColumn>>> getDataFromPage(@Path("pageId") String pageId,
                                                               @Header("language") String language,
                                                               @Query("type") int type,
                                                               @Query("isFilter") int isFilter,
                                                               @Query("os") String os,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("ram") int ram);

    /**
     * Every query here is a primitive int or a String, so the paging and ram values are always
     * sent, and only a null os would be left out.
     */
    @GET("/game/api/v1/home/columns")
    Observable<HttpResponse<List<HomeColumn>>> getHomeData(@Header("language") String language,
                                                           @Query("type") int type,
                                                           @Query("isFilter") int isFilter,
                                                           @Query("os") String os,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("ram") int ram);

    /**
     * The language header is the only input; no paging is applied to the banner list.
     */
    @GET("/activity/api/v1/home/banner")
    Observable<HttpResponse<List<HomeBannerBean>>> getHomeBannerData(@Header("language") String language);

    /**
     * The result is a list of plain strings rather than entity objects.
     */
    @GET("/activity/api/v1/activities/ongoing")
    Observable<HttpResponse<List<String>>> getAllOngoing(@Header("language") String language);

    @GET("/activity/api/v1/activity/tabs")
    Observable<HttpResponse<List<ActivityTab>>> getActivityTab(@Header("language") String language);

    /**
     * id fills the path between tabs/ and /items.
     */
    @GET("/activity/api/v1/activity/tabs/{id}/items")
    Observable<HttpResponse<List<ActivityItemInfo>>> getActivityItemInfo(@Header("language") String language,
                                                                        @Path("id") String id);

    /**
     * POST with no body or parameters; the response data is typed Object, so no particular shape
     * is read from it.
     */
    @POST("/activity/api/v1/home/enter")
    Observable<HttpResponse<Object>> postEnterHomePage();

    /**
     * Sends neither language nor user, unlike most requests here.
     */
    @GET("/activity/api/v1/newbie/status")
    Observable<HttpResponse<NewbieStatusBean>> getNewbieStatus();

    /**
     * userId is a primitive long and always sent; a null region is left out of the query by
     * Retrofit.
     */
    @GET("/activity/api/v1/home/ad/banner")
    Observable<HttpResponse<List<HomeAdBannerData>>> getHomeAdBanner(@Header("language") String language,
                                                                    @Query("userId") long userId,
                                                                    @Query("region") String region);

    /**
     * Takes no language header, unlike most home activity requests.
     */
    @GET("/activity/api/v1/home/suspended/entrance")
    Observable<HttpResponse<HomeSuspendedEntranceResponse>> getHomepageSuspendedEntrance();

    @GET("/activity/api/v1/activity/center/list")
    Observable<HttpResponse<List<ActivityCenterItemBean>>> getActivityCenterList(@Header("language") String language);

    @GET("/activity/api/v1/activity/center/notice/list")
    Observable<HttpResponse<List<ActivityCenterNoticeItemBean>>> getActivityCenterNoticeList(@Header("language") String language);

    /**
     * noticeId fills the path, and the reply is a single notice of the same type the notice list
     * returns.
     */
    @GET("/activity/api/v1/activity/center/notice/{noticeId}")
    Observable<HttpResponse<ActivityCenterNoticeItemBean>> getActivityCenterNoticeInfo(@Header("language") String language,
                                                                                      @Path("noticeId") String noticeId);

    /**
     * userId is a primitive long, so it is always part of the query.
     */
    @GET("/activity/api/v1/home/activities")
    Observable<HttpResponse<HomepageActivityInfo>> getHomepageActivityList(@Header("language") String language,
                                                                           @Query("userId") long userId);

    @GET("/activity/api/v1/activity/center/preview/list")
    Observable<HttpResponse<List<ActivityCenterPreviewItemBean>>> getActivityCenterPreviewList(@Header("language") String language);

    /**
     * The red point comes back as an Integer rather than a Boolean.
     */
    @GET("/activity/api/v1/activity/center/red-point")
    Observable<HttpResponse<Integer>> getRedPoint(@Header("language") String language);

    @GET("/activity/api/v1/home/activity/status")
    Observable<HttpResponse<HomeActivityStatus>> getHomeActivityStatus(@Header("language") String language);

    /**
     * limitId picks one popup; null (the home page) leaves it out and asks for the current one.
     */
    @GET("/activity/api/v1/limited/popup")
    Observable<HttpResponse<LimitedTimeEntity>> getLimitedPopupInfo(@Query("limitId") Integer limitId);

    /**
     * gameId names a game's own fund; null (the app's fund, as the host opens it) leaves it out.
     */
    @GET("/activity/api/v1/growth-fund")
    Observable<HttpResponse<GrowthFundInfo>> getGrowthFundInfo(@Query("gameId") String gameId);

    /**
     * activityId fills the path; level is a primitive int and always sent, while a null rewardId
     * is left out of the query.
     */
    @PUT("/activity/api/v1/growth-fund/{activityId}/reward")
    Observable<HttpResponse<ReceiveTaskReward>> receiveGrowthFundReward(@Path("activityId") String activityId,
                                                                        @Query("level") int level,
                                                                        @Query("rewardId") String rewardId);

    /**
     * Goes to the pay service rather than activity; the body is a free-form map whose keys the
     * caller chooses, and the reply data is typed Object.
     */
    @POST("/pay/api/v1/growth-fund/pre-order")
    Observable<HttpResponse<Object>> reqGrowthFundPreOrder(@Body Map<String, Object> body);
}
