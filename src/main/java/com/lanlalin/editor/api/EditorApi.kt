/*
 * Wraps the metadata game editor endpoints as suspend functions over one Retrofit client built on
 * first use of the object. Each call reads the current user from EditorNetworkHeader and passes
 * fields such as its id, engine version, platform and language as arguments. The content headers
 * and the primary and backup base URLs are handed to an interceptor in the OkHttp client. Results
 * come back as NetworkResponse values holding either the server's HttpResponse or an
 * ErrorResponse.
 */
package com.lanlalin.editor.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.lanlalin.center.entity.request.EntranceSwitchRequest
import com.lanlalin.center.entity.response.BetaGameResponse
import com.lanlalin.center.entity.response.DeleteBetaGameDataResponse
import com.lanlalin.center.entity.response.EntranceSwitchResponse
import com.lanlalin.center.entity.response.GameReviewResponse
import com.lanlalin.center.entity.response.ReleasedGameResponse
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.base.web.kt.NetworkResponseAdapterFactory
import com.lanlalin.common.utils.interceptor.CNHostInterceptor
import com.lanlalin.editor.domain.EditorNetworkHeader

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Web API for metadata game editor
 */
object EditorApi {

    /**
     * Gson maps camelCase properties to snake_case JSON names, so a field userId reads and writes
     * user_id. The NetworkResponseAdapterFactory is what lets IEditorAPI methods return
     * NetworkResponse.
     */
    private val api: IEditorAPI =
        Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(
                        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                    ).create())
            )
            .baseUrl(BaseApplication.getApp().metaDataBaseUrl)
            .client(createClient())
            .build()
            .create(IEditorAPI::class.java)

    /**
     * Reads the current user only once, when api is built, so the Response-Type and Content-Type
     * headers keep those values for the life of the object even if the user changes later.
     * CNHostInterceptor is added first, so it sees each request before the base URL interceptor.
     * Each timeout is 10 seconds.
     */
    private fun createClient(): OkHttpClient {
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["Response-Type"] = networkEnv.responseType
        headerMap["Content-Type"] = networkEnv.contentType
        return OkHttpClient.Builder()
            .addInterceptor(CNHostInterceptor())
            .addInterceptor(
                RetrofitFactory.getBaseUrlInterceptor(
                    BaseApplication.getApp().metaDataBaseUrl,
                    BaseApplication.getApp().metaDataBackupBaseUrl,
                    headerMap,
                    true
                )
            )
            .retryOnConnectionFailure(true)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Modifies the entrance switch on the metadata server
     */
    suspend fun switchEntrance(request: EntranceSwitchRequest): NetworkResponse<HttpResponse<EntranceSwitchResponse>, ErrorResponse> {
        // The user is read on every call, unlike the headers fixed in createClient; arguments are
        // matched by position to IEditorAPI, so their order must follow that interface.
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        return api.modifyEntranceSwitch(
            networkEnv.userId,
            networkEnv.xEngineVer,
            networkEnv.xPlatform,
            networkEnv.acceptLanguage,
            request
        )
    }

    suspend fun fetchBetaGames(): NetworkResponse<HttpResponse<List<BetaGameResponse>>, ErrorResponse> {
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        return api.getBetaGames(
            networkEnv.userId,
            networkEnv.xEngineVer,
            networkEnv.xPlatform,
            networkEnv.acceptLanguage
        )
    }

    suspend fun deleteBetaGameData(gameId: String): NetworkResponse<HttpResponse<DeleteBetaGameDataResponse>, ErrorResponse> {
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        // Language comes before platform and engine version here, the reverse of switchEntrance,
        // as each call follows its own IEditorAPI parameter order.
        return api.deleteBetaGameData(
            gameId,
            networkEnv.userId,
            networkEnv.acceptLanguage,
            networkEnv.xPlatform,
            networkEnv.xEngineVer
        )
    }

    suspend fun fetchReleasedGames(): NetworkResponse<HttpResponse<List<ReleasedGameResponse>>, ErrorResponse> {
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        // Only the user id is sent for this request.
        return api.getReleasedGames(
            networkEnv.userId
        )
    }

    suspend fun authGame(id: String) : NetworkResponse<HttpResponse<Any>, ErrorResponse>{
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        return api.authGame(
            id,
            networkEnv.userId,
            networkEnv.acceptLanguage,
            networkEnv.xPlatform,
            networkEnv.xEngineVer,
            networkEnv.xEngineVer,
        )
    }

    suspend fun submitReview(
        id: String,
        features: String,
    ): NetworkResponse<HttpResponse<GameReviewResponse>, ErrorResponse> {
        val networkEnv = EditorNetworkHeader.getCurrentUser()
        // The user id precedes the game id here, unlike authGame and deleteBetaGameData, where the
        // game id comes first.
        return api.submitForReview(
            networkEnv.userId,
            id,
            features
        )
    }
}
