/*
 * Retrofit endpoint declarations for game-detail purchases and mini-game tokens, each returning an
 * RxJava 1 Observable of HttpResponse that GameDetailsApi subscribes to. Both purchases use PUT:
 * the map purchase puts the game id in the path, and the props purchase sends its ids as query
 * parameters. The token request is a GET with query parameters.
 */
package com.lanlalin.gamedetail.web;

import com.lanlalin.center.entity.BuyGameResponse;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Language and country go in request headers, not in the query, so callers pass them apart from
 * the ids.
 */
public interface IGameDetailsApi {
    /**
     * 购买地图
     */
    @PUT("/shop/api/v2/pay/game/{gameId}")
    Observable<HttpResponse<BuyGameResponse>> bugGame(@Path("gameId") String gameId, @Header("language") String language);

    /**
     * 地图详情道具购买
     */
    @PUT("/shop/api/v3/shop/game/props/new")
    Observable<HttpResponse> buyGameDetailShopGoods(@Header("language") String language,
                                             @Query("gameId") String gameId,
                                             @Query("propsId") long propsId);

    /**
     * 请求小游戏的Token
     */
    @GET("/game/api/v3/game/auth")
    Observable<HttpResponse<MiniGameToken>> gameAuth(@Query("typeId") String typeId,
                                                     @Query("targetId") long targetId,
                                                     @Query("gameVersion") long gameVersion,
                                                     @Header("CloudFront-Viewer-Country") String country);

}
