package com.lanlalin.repository.game.web;

import com.lanlalin.common.base.web.HttpResponse;

import java.util.Map;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The RxJava endpoints of GameApi. The game map config maps a game id to the id of the game whose
 * stored record holds its latest resource versions.
 */
public interface IGameApi {

    @GET("/game/api/v1/games/map/config")
    Observable<HttpResponse<Map<String, String>>> getGameMapConfig();
}
