/*
 * Declares game-service endpoints as a Retrofit interface. They cover paged and playlist game
 * lists, game detail in two API versions, mini-game auth and dispatch, remaining play time,
 * resource and engine version reporting, ad turntable rewards, likes, and an ad-record call. Most
 * methods authenticate with userId and Access-Token headers. newMiniGameDispatcher instead uses
 * x-shahe-uid and x-shahe-token and posts a map body. The appVersion value travels as a header for
 * most list calls but as a query in gameDetail.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.MiniGameToken;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.entity.GameRemainTime;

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

public interface IGameApi {
    /**
     * The label parameter fills the type query, and osId fills os. Pagination comes back wrapped
     * in PageData.
     */
    @GET("/game/api/v1/games/recommendation/type")
    Observable<HttpResponse<PageData<Game>>> getGameByType(@Header("language") String language,
                                                           @Query("type") String label,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("os") String osId,
                                                           @Header("appVersion") int appVersion,
                                                           @Header("userId") long userId,
                                                           @Header("Access-Token") String token);

    /**
     * Sends the caller's country code as a header next to the ids. gameVer goes out as the
     * gameVersion query.
     */
    @GET("/game/api/v2/game/auth")
    Observable<HttpResponse<MiniGameToken>> miniGameToken(@Query("typeId") String typeId,
                                                          @Query("targetId") long targetId,
                                                          @Query("gameVersion") int gameVer,
                                                          @Header("CloudFront-Viewer-Country") String countryCode,
                                                          @Header("userId") long id,
                                                          @Header("Access-Token") String token);

    /**
     * Uses v1 of the game detail path, with no version or package information.
     */
    @GET("/game/api/v1/games/{gameId}")
    Observable<HttpResponse<Game>> miniGameDetail(@Path("gameId") String gameId,
                                                  @Header("language") String language,
                                                  @Header("userId") long userId,
                                                  @Header("Access-Token") String token);

    /**
     * The v2 variant adds appVersion as a query and packageName as a header, on top of the v1
     * inputs.
     */
    @GET("/game/api/v2/games/{gameId}")
    Observable<HttpResponse<Game>> gameDetail(@Path("gameId") String gameId,
                                              @Header("language") String language,
                                              @Header("userId") long userId,
                                              @Header("Access-Token") String token,
                                              @Query("appVersion") int appVersion,
                                              @Header("packageName") String packageName);

    /**
     * Every numeric filter is a primitive, so pageNo, pageSize, typeId and isPublish are always
     * sent. A null order string is dropped from the query.
     */
    @GET("/game/api/v1/games/indiegame")
    Observable<HttpResponse<PageData<Game>>> category(@Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("typeId") long typeId,
                                                      @Query("order") String order,
                                                      @Query("isPublish") int isPublish,
                                                      @Header("language") String language,
                                                      @Header("appVersion") int appVerCode,
                                                      @Header("userId") long userId,
                                                      @Header("Access-Token") String token);


    /**
     * Takes the same headers as friendPlayList and differs only in the path segment.
     */
    @GET("/game/api/v1/games/playlist/recently")
    Observable<HttpResponse<List<Game>>> recentlyPlayList(@Header("language") String language,
                                                          @Header("appVersion") int appVersion,
                                                          @Header("userId") long userId,
                                                          @Header("Access-Token") String token);

    @GET("/game/api/v1/games/playlist/friends")
    Observable<HttpResponse<List<Game>>> friendPlayList(@Header("language") String language,
                                                        @Header("appVersion") int appVersion,
                                                        @Header("userId") long userId,
                                                        @Header("Access-Token") String token);

    /**
     * roomId travels as a query on a DELETE, not as a path segment. Callers get the raw envelope.
     */
    @DELETE("/game/api/v1/game/chat/room")
    Observable<HttpResponse> deleteChatRoom(@Query("roomId") String roomId,
                                            @Header("userId") long userId,
                                            @Header("Access-Token") String token);

    /**
     * Returns a plain list, with no pagination parameters.
     */
    @GET("/game/api/v1/games/recommendation")
    Observable<HttpResponse<List<Game>>> recommendation(@Header("language") String language,
                                                        @Header("appVersion") int appVersionCode,
                                                        @Header("userId") long userId,
                                                        @Header("Access-Token") String token);

    /**
     * The userId header carries the caller, while the {userId} path segment carries targetUserId,
     * so the two may differ. For example, caller 7 adding time for user 9 sends the header userId:
     * 7 and the path /time/add/9.
     */
    @PUT("/game/api/v1/user/game/time/add/{userId}")
    Observable<HttpResponse<GameRemainTime>> addGameRemainTime(@Header("userId") long userId,
                                                                    @Header("Access-Token") String token,
                                                                    @Header("language") String language,
                                                                    @Path("userId") long targetUserId,
                                                                    @Query("gameId") String gameId);

    /**
     * Uses the same header/path split as addGameRemainTime, with GET reading instead of PUT
     * adding.
     */
    @GET("/game/api/v1/user/game/time/{userId}")
    Observable<HttpResponse<GameRemainTime>> getGameRemainTime(@Header("userId") long userId,
                                                               @Header("Access-Token") String token,
                                                               @Header("language") String language,
                                                               @Path("userId") long targetUserId,
                                                               @Query("gameId") String gameId);

    /**
     * The map is serialized as the request body by the converter Retrofit is built with. This is
     * the only call here that identifies the user through the x-shahe-uid and x-shahe-token
     * headers.
     */
    @POST("/v1/dispatch")
    Observable<HttpResponse<Dispatch>> newMiniGameDispatcher(@Body Map<String,Object> data,
                                                     @Header("language") String language,
                                                     @Header("x-shahe-uid") long id,
                                                     @Header("x-shahe-token") String token);

    /***
     * get game resource version
     * @param version game main version code
     * @param token `Access-Token`
     */
    @GET("/game/api/v1/games/resource/version")
    Observable<HttpResponse<ResCheckEntity>> resCheck(@Query("ver") int version,
                                                               @Query("platform") String os,
                                                               @Header("userId") long id,
                                                               @Header("Access-Token") String token);

    /***
     * engine version
     * @param version engine version
     * @param country country code
     * @param token `Access-Token`
     */
    @PUT("/game/api/v1/games/engine")
    Observable<HttpResponse> countUploadVersion(@Query("engineVersion") String version,
                                                @Header("CloudFront-Viewer-Country") String country,
                                                @Header("userId") long id,
                                                @Header("Access-Token") String token);

    /**
     * The parameter named version supplies the {gameId} path segment.
     */
    @GET("/game/api/v1/game/{gameId}/turntable")
    Observable<HttpResponse<List<AdsTurntableInfo>>> getAdsTurntableInfo(@Path("gameId") String version,
                                                @Header("userId") long id,
                                                @Header("Access-Token") String token,
                                                @Header("language") String language);

    /**
     * The reward-check result is a bare String.
     */
    @GET("/game/api/v1/game/{gameId}/turntable/props")
    Observable<HttpResponse<String>> getAdsTurnHaveReward(@Path("gameId") String version,
                                                              @Header("userId") long id,
                                                              @Header("Access-Token") String token,
                                                              @Header("language") String language);
    /**
     * A PUT on the same path as getAdsTurntableInfo. The parameter named version again fills
     * {gameId}, and the result is a Long.
     */
    @PUT("/game/api/v1/game/{gameId}/turntable")
    Observable<HttpResponse<Long>> getAdsTurntableReward(@Path("gameId") String version,
                                                                @Header("userId") long id,
                                                                @Header("Access-Token") String token,
                                                                @Header("language") String language);

    /**
     * Only two auth headers are sent, with no language header. The payload is an Integer.
     */
    @PUT("/game/api/v1/games/{gameId}/appreciation")
    Observable<HttpResponse<Integer>> appreciation(@Path("gameId") String version,
                                                 @Header("userId") long id,
                                                 @Header("Access-Token") String token);

    /**
     * Takes no game or path parameters; the request is identified only by the auth and language
     * headers.
     */
    @PUT("/game/api/v1/game/record/ads")
    Observable<HttpResponse<Long>> getAdsGameDouble(@Header("userId") long id,
                                                                @Header("Access-Token") String token,
                                                                @Header("language") String language);
}
