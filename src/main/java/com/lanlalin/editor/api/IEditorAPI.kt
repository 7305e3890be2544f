/*
 * Declares the Retrofit endpoints on the editor proxy for beta test games: listing beta and
 * released games, submitting for review, switching entrances, removing beta data and authorizing a
 * test game. Every call is a suspend function yielding a NetworkResponse of either an HttpResponse
 * payload or an ErrorResponse. Every call sends the user id as a header, and most also send engine
 * version, platform and language headers.
 */
package com.lanlalin.editor.api

import com.lanlalin.center.entity.request.EntranceSwitchRequest
import com.lanlalin.center.entity.response.BetaGameResponse
import com.lanlalin.center.entity.response.DeleteBetaGameDataResponse
import com.lanlalin.center.entity.response.EntranceSwitchResponse
import com.lanlalin.center.entity.response.GameReviewResponse
import com.lanlalin.center.entity.response.ReleasedGameResponse
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IEditorAPI {
    @GET("/editorproxy/meditor-api/v1/editor/beta_test_games")
    suspend fun getBetaGames(
        @Header("userId") userId: Long,
        @Header("X-Engine-Ver") versionCode: Long,
        @Header("X-Platform") xPlatform: Int,
        @Header("Accept-Language") language: String
    ): NetworkResponse<HttpResponse<List<BetaGameResponse>>, ErrorResponse>

    /**
     * Sends only the userId header, unlike the beta list call.
     */
    @GET("/editorproxy/meditor-api/v1/editor/latest_and_released_game")
    suspend fun getReleasedGames(
        @Header("userId") userId: Long
    ): NetworkResponse<HttpResponse<List<ReleasedGameResponse>>, ErrorResponse>

    /**
     * Both ids go into the query string. When gameId is null, Retrofit leaves that parameter out
     * of the URL.
     */
    @PUT("/editorproxy/meditor-api/v1/editor/add_game_by_beta_game")
    suspend fun submitForReview(
        @Header("userId") userId: Long,
        @Query("beta_game_id") betaGameId: String,
        @Query("game_id") gameId: String?
    ): NetworkResponse<HttpResponse<GameReviewResponse>, ErrorResponse>

    /**
     * The only call here with a request body, which is serialized by the converter configured on
     * the Retrofit instance.
     */
    @PUT("/editorproxy/meditor-api/v1/editor/game_entrance_manage")
    suspend fun modifyEntranceSwitch(
        @Header("userId") userId: Long,
        @Header("X-Engine-Ver") versionCode: Long,
        @Header("X-Platform") xPlatform: Int,
        @Header("Accept-Language") language: String,
        @Body request: EntranceSwitchRequest,
    ): NetworkResponse<HttpResponse<EntranceSwitchResponse>, ErrorResponse>

    /**
     * The beta game id fills the {game_id} path segment, so Retrofit URL-encodes it into the path.
     */
    @DELETE("/editorproxy/meditor-api/v1/editor/beta_game/{game_id}/data/remove")
    suspend fun deleteBetaGameData(
        @Path("game_id") betaGameId: String,
        @Header("userId") userId: Long,
        @Header("Accept-Language") language: String,
        @Header("X-Platform") xPlatform: Int,
        @Header("X-Engine-Ver") versionCode: Long
    ): NetworkResponse<HttpResponse<DeleteBetaGameDataResponse>, ErrorResponse>

    /**
     * The game package id travels in a game_version header. The payload is typed Any, so no body
     * shape is declared.
     */
    @GET("/editorproxy/meditor-api/v1/test_track_game/auth")
    suspend fun authGame(
        @Query("game_id") gameId: String,
        @Header("userId") userId: Long,
        @Header("Accept-Language") language: String,
        @Header("X-Platform") xPlatform: Int,
        @Header("X-Engine-Ver") versionCode: Long,
        @Header("game_version") gamePackageId: Long,
    ): NetworkResponse<HttpResponse<Any>, ErrorResponse>
}
