/*
 * Declares the HTTP endpoints for in-app campaigns as a Retrofit interface, which Retrofit turns
 * into request-building implementations that return RxJava Observables of HttpResponse envelopes.
 * Three methods read config files and take no arguments. The others serve a Christmas activity
 * (products, level upgrades, gifts, red point, gift history) and a treasure-chest activity (chest
 * info, opening, integral rewards, notice). Every method outside the config reads sends the same
 * three headers (userId, language, Access-Token) plus an activityId query. The interface itself
 * imposes no call order; each method maps to one independent request.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.center.entity.ChestIntegralReward;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.ChristmasRewardInfo;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasGetReward;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasLevelInfo;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasProduct;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasRewardHistory;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasUpgradeInfo;
import com.lanlalin.indiegame.entity.CampaignLogo;
import com.lanlalin.indiegame.entity.ChestBoxInfo;
import com.lanlalin.indiegame.entity.ChestIntegralRewardInfo;
import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.indiegame.entity.ChestRedPoint;
import com.lanlalin.center.entity.TribeBanner;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ICampaignApi {
    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root of the base
     * URL and drops any path the base URL carries. With no parameters or headers, the request is
     * identical for every caller.
     */
    @GET("/config/files/campaign-precious-reward")
    Observable<HttpResponse<List<Integer>>> campaignPreciousReward();

    /**
     * Unlike the other two config reads, this one yields a single CampaignLogo object rather than
     * a list.
     */
    @GET("/config/files/blockymods-activity-logo")
    Observable<HttpResponse<CampaignLogo>> campaignLogo();

    /**
     * Banner entries are parsed into TribeBanner, a type from the center package.
     */
    @GET("/config/files/indiegame-chest-banner")
    Observable<HttpResponse<List<TribeBanner>>> chestBanner();

    /**
     * Yields one ChristmasProduct object, not a list. A null activityId string makes Retrofit
     * leave that query parameter out instead of sending an empty value.
     */
    @GET("/activity/api/v1/activity/christmas/products")
    Observable<HttpResponse<ChristmasProduct>> getChristmasProductList(@Header("userId") long userId,
                                                                       @Header("language") String language,
                                                                       @Header("Access-Token") String token,
                                                                       @Query("activityId") String activityId);

    /**
     * productId is URL-encoded into the path, so a value containing "/" is sent as %2F rather than
     * adding a segment. A null productId makes Retrofit throw IllegalArgumentException while it
     * builds the request. The raw HttpResponse carries no typed payload.
     */
    @PUT("/activity/api/v1/activity/christmas/products/{productId}")
    Observable<HttpResponse> buyChristmasProduct(@Header("userId") long userId,
                                                                                              @Header("language") String language,
                                                                                              @Header("Access-Token") String token,
                                                                                              @Path("productId") String productId,
                                                                                              @Query("activityId") String activityId);

    /**
     * Shares its URL with upgradeChristmasLevel; only the HTTP method tells the read apart from
     * the upgrade.
     */
    @GET("/activity/api/v1/activity/christmas/upgrade")
    Observable<HttpResponse<ChristmasUpgradeInfo>> getChristmasUpgradeInfo(@Header("userId") long userId,
                                                                           @Header("language") String language,
                                                                           @Header("Access-Token") String token,
                                                                           @Query("activityId") String activityId);

    /**
     * The int level goes out as a decimal query value; for example, level 3 with activity "a1"
     * gives /activity/api/v1/activity/christmas/upgrade?level=3&activityId=a1. Callers get only
     * the raw envelope.
     */
    @PUT("/activity/api/v1/activity/christmas/upgrade")
    Observable<HttpResponse> upgradeChristmasLevel(@Header("userId") long userId,
                                                   @Header("language") String language,
                                                   @Header("Access-Token") String token,
                                                   @Query("level") int level,
                                                   @Query("activityId") String activityId);

    /**
     * Same four-value header and query pattern as the other Christmas reads.
     */
    @GET("/activity/api/v1/activity/christmas/level")
    Observable<HttpResponse<ChristmasLevelInfo>> getChristmasLevelInfo(@Header("userId") long userId,
                                                                       @Header("language") String language,
                                                                       @Header("Access-Token") String token,
                                                                       @Query("activityId") String activityId);

    /**
     * type is passed through unchecked as a query string; if it is null, the parameter is omitted.
     */
    @GET("/activity/api/v1/activity/christmas/gifts")
    Observable<HttpResponse<List<ChristmasRewardInfo>>> getChristmasRewardList(@Header("userId") long userId,
                                                                               @Header("language") String language,
                                                                               @Header("Access-Token") String token,
                                                                               @Query("type") String type,
                                                                               @Query("activityId") String activityId);

    /**
     * level is a boxed Integer, so passing null throws IllegalArgumentException when the request
     * is built, instead of producing a URL. For example, level 5 and type "t" give
     * /gifts/5?type=t&activityId=....
     */
    @PUT("/activity/api/v1/activity/christmas/gifts/{level}")
    Observable<HttpResponse<ChristmasGetReward>> getChristmasReward(@Header("userId") long userId,
                                                                    @Header("language") String language,
                                                                    @Header("Access-Token") String token,
                                                                    @Path("level") Integer level,
                                                                    @Query("type") String type,
                                                                    @Query("activityId") String activityId);

    /**
     * The payload is a single Boolean rather than an entity.
     */
    @GET("/activity/api/v1/activity/christmas/gift/red/point")
    Observable<HttpResponse<Boolean>> getChristmasRedPoint(@Header("userId") long userId,
                                                           @Header("language") String language,
                                                           @Header("Access-Token") String token,
                                                           @Query("activityId") String activityId);

    /**
     * The history is returned as a list of ChristmasRewardHistory.
     */
    @GET("/activity/api/v1/activity/christmas/gift/accept/history")
    Observable<HttpResponse<List<ChristmasRewardHistory>>> getChristmasRewardHistory(@Header("userId") long userId,
                                                                                     @Header("language") String language,
                                                                                     @Header("Access-Token") String token,
                                                                                     @Query("activityId") String activityId);

    /**
     * Reward info comes back as plain strings, selected by the type query.
     */
    @GET("/activity/api/v1/treasure/chest/reward/info")
    Observable<HttpResponse<List<String>>> getChestRewardInfo(@Header("userId") long userId,
                                                              @Header("language") String language,
                                                              @Header("Access-Token") String token,
                                                              @Query("type") String type,
                                                              @Query("activityId") String activityId);

    /**
     * The element type ChestIntegralReward comes from the center package, unlike the other chest
     * entities.
     */
    @GET("/activity/api/v1/treasure/chest/integral/reward")
    Observable<HttpResponse<List<ChestIntegralReward>>> getChestIntegralReward(@Header("userId") long userId,
                                                                               @Header("language") String language,
                                                                               @Header("Access-Token") String token,
                                                                               @Query("activityId") String activityId);

    /**
     * Shares its URL with the PUT in getChestIntegralRewardInfo; this GET only reads. Because
     * integralNeed is an int, the path segment is always filled, e.g. 100 gives
     * /integral/reward/100.
     */
    @GET("/activity/api/v1/treasure/chest/integral/reward/{integralNeed}")
    Observable<HttpResponse<List<ChestIntegralRewardInfo>>> getChestIntegralRewardAllInfo(@Header("userId") long userId,
                                                                                          @Header("language") String language,
                                                                                          @Header("Access-Token") String token,
                                                                                          @Path("integralNeed") int integralNeed,
                                                                                          @Query("activityId") String activityId);

    /**
     * The payload is a bare Integer.
     */
    @GET("/activity/api/v1/treasure/chest/integral")
    Observable<HttpResponse<Integer>> getMyChestIntegral(@Header("userId") long userId,
                                                         @Header("language") String language,
                                                         @Header("Access-Token") String token,
                                                         @Query("activityId") String activityId);

    /**
     * Same path as OpenBox; the GET reads chest state, and the PUT opens a chest.
     */
    @GET("/activity/api/v1/treasure/chest")
    Observable<HttpResponse<ChestBoxInfo>> getChestBoxInfo(@Header("userId") long userId,
                                                           @Header("language") String language,
                                                           @Header("Access-Token") String token,
                                                           @Query("type") String type,
                                                           @Query("activityId") String activityId);

    /**
     * Despite the get prefix, this sends a PUT. isAccept and rewardId are ints, so both query
     * parameters are always present. It returns ChestOpenBox, the same type as OpenBox.
     */
    @PUT("/activity/api/v1/treasure/chest/integral/reward/{integralNeed}")
    Observable<HttpResponse<ChestOpenBox>> getChestIntegralRewardInfo(@Header("userId") long userId,
                                                                      @Header("language") String language,
                                                                      @Header("Access-Token") String token,
                                                                      @Path("integralNeed") int integralNeed,
                                                                      @Query("isAccept") int isAccept,
                                                                      @Query("rewardId") int rewardId,
                                                                      @Query("activityId") String activityId);

    /**
     * Opening a chest is a PUT keyed only by type and activityId through the query string.
     */
    @PUT("/activity/api/v1/treasure/chest")
    Observable<HttpResponse<ChestOpenBox>> OpenBox(@Header("userId") long userId,
                                                   @Header("language") String language,
                                                   @Header("Access-Token") String token,
                                                   @Query("type") String type,
                                                   @Query("activityId") String activityId);

    /**
     * The path lies under activity/notice rather than the treasure path, yet the result is parsed
     * as ChestRedPoint.
     */
    @GET("/activity/api/v1/activity/notice")
    Observable<HttpResponse<ChestRedPoint>> getChestRedPoint(@Header("userId") long userId,
                                                             @Header("language") String language,
                                                             @Header("Access-Token") String token,
                                                             @Query("activityId") String activityId);

}
