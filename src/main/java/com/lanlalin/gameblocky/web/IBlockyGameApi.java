/*
 * Retrofit contract for the mini-game flow: fetch an auth token, then either look up map details
 * or ask a dispatch server for a game slot. Every call returns an RxJava Observable of
 * HttpResponse.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.MiniGameToken;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IBlockyGameApi {

    /**
     * Called on a Retrofit instance built for a per-token dispatch host, not the base URL; the
     * body map holds player and game fields, and the user's id and game token go in headers.
     */
    @POST("/v1/dispatch")
    Observable<HttpResponse<Dispatch>> newMiniGameDispatcher(@Body Map<String, Object> body, @Header("x-shahe-uid") long userId,
                                                             @Header("x-shahe-token") String token);

    /**
     * gameVersion is an int, so callers narrow the long engine version before passing it.
     */
    @GET("/game/api/v2/game/auth")
    Observable<HttpResponse<MiniGameToken>> miniGameToken(@Query("typeId") String gameType,
                                                          @Query("targetId")long targetId,
                                                          @Query("gameVersion")int gameVersion,
                                                          @Header("CloudFront-Viewer-Country")String country,
                                                          @Header("userId") long userId,
                                                          @Header("Access-Token") String accessToken);

    /**
     * Answers with a MiniGameToken whose map name and download URL callers merge into an existing
     * token.
     */
    @GET("/v1/game-map")
    Observable<HttpResponse<MiniGameToken>> miniGameMap(@Query("mapName") String mapName,
                                                        @Query("gameType") String gameType,
                                                        @Query("engineVersion") long engineVersion);
}
