/*
 * Declares game-related endpoints as a Retrofit service in which each method returns an RxJava 1
 * Observable of HttpResponse. The response is typed by the expected payload, or left raw where no
 * payload type is read. Retrofit builds every request from the annotations: @Path values fill URL
 * placeholders, @Query values become query parameters, @Header values become headers, and @Body
 * objects are serialized by the configured converter. The same kind of value, such as language,
 * userId or ram, is a header on some endpoints and a query or path segment on others, so each
 * parameter's annotation alone decides where it travels.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.entity.BedwarValue;
import com.lanlalin.center.entity.CampaignRank;
import com.lanlalin.center.entity.ChatRoomResponse;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.GameCategoriesResponse;
import com.lanlalin.center.entity.GameCommentRequest;
import com.lanlalin.center.entity.GameDetailShop;
import com.lanlalin.center.entity.GameRankingInfo;
import com.lanlalin.center.entity.GameUpdateContentInfo;
import com.lanlalin.center.entity.GameWarmUpResponse;
import com.lanlalin.center.entity.KeywordResponse;
import com.lanlalin.center.entity.LikeInfo;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.entity.RankInfo;
import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;
import com.lanlalin.greendao.entity.AuthorInfo;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * description: 游戏页面网络请求接口
 */
public interface IGameApi {
    /**
     * Paged game listing in which typeId is a long and isPublish an int, while language travels as
     * a header.
     */
    @GET("/game/api/v1/games")
    Observable<HttpResponse<PageData<Game>>> category(@Query("pageNo") int pageNumber,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("orderType") String orderType,
                                                      @Query("typeId") long typeId,
                                                      @Query("order") String order,
                                                      @Query("isPublish") int isPublish,
                                                      @Header("language") String language);

    /**
     * The raw HttpResponse has no type argument, so no payload type is mapped; the request object
     * becomes the body through the converter.
     */
    @POST("/game/api/v1/comment")
    Observable<HttpResponse> gameComment(@Header("language") String language, @Body GameCommentRequest request);

    /**
     * The gameId placeholder is filled from the parameter named contentId, because the annotation
     * value, not the Java name, decides the binding.
     */
    @GET("/game/api/v1/games/{gameId}/rank")
    Observable<HttpResponse<RankInfo<CampaignRank>>> getGameRank(@Header("language") String language,
                                                                 @Path("gameId") String contentId,
                                                                 @Query("type") String type,
                                                                 @Query("pageNo") int pageNumber,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Same path binding as getGameRank, but it returns one rank entry instead of a page.
     */
    @GET("/game/api/v1/games/{gameId}/uses/rank")
    Observable<HttpResponse<CampaignRank>> getGameMyRank(@Header("language") String language,
                                                         @Path("gameId") String contentId,
                                                         @Query("type") String type);

    /**
     * Both gameId and language are path segments here, so Retrofit URL-encodes them and throws
     * IllegalArgumentException for a null value when building the request.
     */
    @GET("/game/api/v1/games/warmup/{gameId}/languages/{language}")
    Observable<HttpResponse<GameWarmUpResponse>> gamePreheat(@Path("gameId") String gameId,
                                                             @Path("language") String language);

    @PUT("/game/api/v1/game/record/ads")
    Observable<HttpResponse<Long>> getAdsGameDouble(@Header("language") String language);

    /**
     * Reads entries for gameId; the PUT below uses the same path and differs only in its HTTP
     * method and Long result.
     */
    @GET("/game/api/v1/game/{gameId}/turntable")
    Observable<HttpResponse<List<AdsTurntableInfo>>> getAdsTurntableInfo(@Path("gameId") String gameId,
                                                                         @Header("language") String language);

    @PUT("/game/api/v1/game/{gameId}/turntable")
    Observable<HttpResponse<Long>> getAdsTurntableReward(@Path("gameId") String gameId,
                                                         @Header("language") String language);

    /**
     * Retrofit repeats the fields parameter once per list element, so [a, b] becomes
     * fields=a&fields=b; userId is a query value here.
     */
    @GET("/bedwar/api/v1/user/game/date/value/get")
    Observable<HttpResponse<List<BedwarValue>>> getBedwarValue(@Query("fields") List<String> fields,
                                                               @Query("userId") long userId);


    /**
     * userId and the access token go as explicit headers on this call, with gameId and
     * engineVersion as query values.
     */
    @GET("/shop/api/v2/shop/game/props/new")
    Observable<HttpResponse<List<GameDetailShop>>> getGameDetailShop(@Header("userId") long userId,
                                                                     @Header("Access-Token") String token,
                                                                     @Header("language") String language,
                                                                     @Query("gameId") String gameId,
                                                                     @Query("engineVersion") int engineVersion);


    /**
     * ram is an int header sent as its decimal string; the type and tag filter ids are separate
     * queries, so both are sent on every request.
     */
    @GET("/game/api/v2/game/revision/list/by/condition")
    Observable<HttpResponse<TypePageData<Game>>> getGameListByCondition(@Header("language") String language,
                                                                        @Query("isFilter") int isFilter,
                                                                        @Query("sortType") String sortType,
                                                                        @Query("filterTypeId") long filterTypeId,
                                                                        @Query("filterTagId") long filterTagId,
                                                                        @Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("os") String os,
                                                                        @Header("ram") int ram);


    /**
     * Every value is a query parameter except the country code, which goes in its own header;
     * targetId is a long.
     */
    @GET("/game/api/v2/flow/game/auth")
    Observable<HttpResponse<MiniGameToken>> followGameAuth(@Query("typeId") String typeId,
                                                           @Query("targetId") long targetId,
                                                           @Query("gameVersion") int gameVersion,
                                                           @Query("regionId") String regionId,
                                                           @Header("CloudFront-Viewer-Country") String countryCode);

    /**
     * appVersion is a query parameter, while ram goes as a header.
     */
    @GET("/game/api/v1/games/all/open/party")
    Observable<HttpResponse<List<AllGameIdInfo>>> getAllGameIdInfo(@Header("language") String language,
                                                                   @Query("appVersion") int appVersion,
                                                                   @Header("ram") int ram);

    /**
     * With no leading slash Retrofit resolves this path against the base URL's path; for a base
     * URL whose path is only "/" the result equals the slash-prefixed form.
     */
    @GET("game/api/v1/keyword/associational/word")
    Observable<HttpResponse<KeywordResponse>> getSearchSuggestions(@Query("keyword") String keyword);

    /**
     * keyword, isFilter, os and paging are query parameters, while userId, appVersion, language
     * and ram are headers.
     */
    @GET("/game/api/v1/game/info/search")
    Observable<HttpResponse<PageData<Game>>> getSearchGames(@Query("keyword") String keyword,
                                                            @Header("userId") long userId,
                                                            @Header("appVersion") int appVersion,
                                                            @Query("isFilter") int isFilter,
                                                            @Header("language") String language,
                                                            @Query("os") String os,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize,
                                                            @Header("ram") int ram);

    /**
     * appVersion is a query parameter and engineVersion a long header; the result is a single
     * Game.
     */
    @GET("/game/api/v2/games/{gameId}")
    Observable<HttpResponse<Game>> gameDetail(@Path("gameId") String gameId,
                                              @Query("appVersion") int appVersion,
                                              @Header("language") String language,
                                              @Header("engineVersion") long engineVersion,
                                              @Header("ram") int ram);

    /**
     * Identifies the room only by the roomId query, and the raw response carries no typed payload.
     */
    @DELETE("/msg/api/v1/game/chat/room")
    Observable<HttpResponse> deleteChatRoom(@Query("roomId") String roomId);

    /**
     * The map is serialized as the body, so its keys are sent as given; uid and token go in two
     * custom headers instead of the Access-Token header used by getGameDetailShop.
     */
    @POST("/v1/follow")
    Observable<HttpResponse<Dispatch>> followGame(@Body Map<String, Object> body,
                                                  @Header("x-shahe-uid") long uid,
                                                  @Header("x-shahe-token") String token);

    /**
     * A POST carrying only a query parameter, so Retrofit sends an empty body.
     */
    @POST("/msg/api/v1/game/chat/room")
    Observable<HttpResponse<ChatRoomResponse>> getChatRoom(@Query("roomName") String roomName);

    /**
     * Both gameId and the int likeType are query parameters on a POST with an empty body.
     */
    @POST("/game/api/v1/games/like")
    Observable<HttpResponse<LikeInfo>> setLikeType(@Query("gameId") String gameId, @Query("likeType") int type);

    /**
     * Returns a list of configs for gameId, while getPartyCreateGameConfig returns a single one
     * for the same id.
     */
    @GET("/game/api/v1/games/mode/config/app/{gameId}")
    Observable<HttpResponse<List<PartyCreateGameConfig>>> getPartyGameModeConfig(@Path("gameId") String gameId,
                                                                                 @Header("language") String language);

    @GET("/game/api/v1/games/config/app/{gameId}")
    Observable<HttpResponse<PartyCreateGameConfig>> getPartyCreateGameConfig(@Path("gameId") String gameId,
                                                                             @Header("language") String language);

    @GET("/game/api/v1/category/list/by/language")
    Observable<HttpResponse<List<GameRankingInfo>>> getGameTypeList(@Header("language") String language);

    /**
     * teamId is a long path segment, and language goes as a header.
     */
    @GET("/game/api/v1/games/team/member/{teamId}")
    Observable<HttpResponse<List<AuthorInfo>>> getAuthorList(@Path("teamId") long teamId,
                                                             @Header("language") String language);

    /**
     * language is sent here as a query parameter named language, not as a header.
     */
    @GET("/game/api/v1/app/categories")
    Observable<HttpResponse<List<GameCategoriesResponse>>> getGameTagsList(@Query("language") String lang);

    /**
     * The engine version travels under the query name ver, alongside the platform string.
     */
    @GET("/game/api/v1/games/resource/version")
    Observable<HttpResponse<ResCheckEntity>> resCheck(@Query("ver") int engineVersion,
                                                      @Query("platform") String platform);

    @PUT("/game/api/v1/games/engine")
    Observable<HttpResponse> countUploadVersion(@Query("engineVersion") String engineVersion,
                                                @Query("newEngineVersion") int newEngineVersion,
                                                @Query("thirdEngineVersion") int thirdEngineVersion,
                                                @Header("CloudFront-Viewer-Country") String countryCode);

    /**
     * isNew is an int query parameter, so callers pass a number rather than a boolean.
     */
    @GET("/game/api/v1/games/update/tip/info/app/{gameId}")
    Observable<HttpResponse<GameUpdateContentInfo>> getGameUpdateContent(@Path("gameId") String gameId,
                                                                         @Header("language") String language,
                                                                         @Query("engineVersion") int engineVersion,
                                                                         @Query("isNew") int isNew);

    /**
     * userId is a path segment, and the result maps string keys to Integer values.
     */
    @GET("/game/api/v1/games/update/list/{userId}")
    Observable<HttpResponse<Map<String, Integer>>> getGameUpdateContentList(@Path("userId") long userId,
                                                                            @Header("language") String language,
                                                                            @Query("oldEngineVersion") int oldEngineVersion,
                                                                            @Query("newEngineVersion") int newEngineVersion);
}
