/*
 * Declares Retrofit suspend endpoints for game auth, extra resources, resource update checks, game
 * maps and ping reporting. Each call returns a NetworkResponse whose type pairs an HttpResponse
 * payload with ErrorResponse. The nullable query parameters are targetId, gameType and engineType,
 * and Retrofit leaves each of them out of the URL when it is null.
 */
package com.lanlalin.repository.game.web

import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.GameResInfo
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.repository.game.entity.ClanData
import com.lanlalin.repository.game.entity.PingData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the host root and drops any path in
 * the base URL; a base ending in /api/ gives host/v1/ping, not host/api/v1/ping. The
 * CloudFront-Viewer-Country, language and ram headers are set per call from arguments. In
 * miniGameMap the Kotlin names differ from the names sent: typeId goes out as gameType and
 * gameVersion as engineVersion.
 */
interface IGameApiOnCoroutine {

    /**
     * game auth token
     */
    @GET("/game/api/v3/game/auth")
    suspend fun miniGameToken(
        @Query("typeId") typeId: String,
        @Query("targetId") targetId: Long?,
        @Query("gameVersion") gameVersion: Long,
        @Header("CloudFront-Viewer-Country") country: String
    ): NetworkResponse<HttpResponse<MiniGameToken>, ErrorResponse>

    /**
     * Additional resources
     * @param gameType string game type
     * @param engineVersion long engine version
     * @param resVersion long resource version
     */
    @GET("/v1/game-res")
    suspend fun getResInfo(
        @Query("gameType") gameType: String,
        @Query("engineVersion") engineVersion: Long,
        @Query("resVersion") resVersion: Long
    ): NetworkResponse<HttpResponse<GameResInfo>, ErrorResponse>

    /**
     * post game ping data
     * @param entity PingData
     */
    @POST("/v1/ping")
    suspend fun postGameNetPing(
        @Body entity: PingData
    ): NetworkResponse<HttpResponse<String>, ErrorResponse>

    /**
     * ping server list
     */
    @GET("/game/api/v1/ping/server/list")
    suspend fun getGamePingList(): NetworkResponse<HttpResponse<List<ClanData>>, ErrorResponse>

    /**
     * check update resource according to engine, resource versions, language and game type
     */
    @GET("/game/api/v2/games/app-engine/check-update")
    suspend fun resCheckUpdate(
        @Query("engineVersion") engineVersion: Long,
        @Query("commonResVersion") commonResVersion: Long,
        @Query("gameResVersion") gameResVersion: Long,
        @Query("gameType") gameType: String?,
        @Query("engineType") engineType: String?,
        @Header("language") language: String,
        @Header("ram") ram: Int
    ): NetworkResponse<HttpResponse<List<AppEngineResourceUpdateResult>>, ErrorResponse>

    /**
     * get game map
     */
    @GET("/v1/game-map")
    suspend fun miniGameMap(
        @Query("mapName") mapName: String,
        @Query("gameType") typeId: String,
        @Query("engineVersion") gameVersion: Long,
    ): NetworkResponse<HttpResponse<MiniGameToken>,ErrorResponse>

}
