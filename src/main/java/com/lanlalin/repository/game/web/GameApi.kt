/*
 * Wraps the game backend endpoints in one singleton and turns Retrofit calls into callbacks on an
 * OnResponseListener. Most methods launch a coroutine in a scope chosen from the context. They
 * call the coroutine service and map each NetworkResponse variant onto onSuccess, onError or
 * onServerError. New-engine resources take two steps: fetch a MiniGameToken, then build a service
 * on the token's dispUrl and request resource info from it. Map config goes through an RxJava
 * chain with a retry command, and the ping helpers measure latency with the system ping command
 * and post results to a URL the caller supplies.
 */
package com.lanlalin.repository.game.web

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.GameResInfo
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.center.utils.FileUtils
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.kt.transform
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.repository.game.entity.PingData
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object GameApi {
    /**
     * RxJava-style service on the metadata base URL, with the backup URL passed alongside; only
     * getGameMapConfig uses it.
     */
    private val api: IGameApi =
        RetrofitFactory.httpsCreate(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            IGameApi::class.java
        )
    /**
     * Coroutine service on the same pair of URLs, used for the update check, the token request and
     * the ping list.
     */
    private val apiOnCoroutine: IGameApiOnCoroutine =
        RetrofitFactory.httpsCreateCoroutine(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            IGameApiOnCoroutine::class.java
        )

    /**
     * Tag attached to every log line that runPing writes.
     */
    const val TAG = "<<<<<ping>>>>>"
    /**
     * 检查更新
     */
    fun resCheckUpdate(
        context: Context,
        mapId: Long,
        engineVersion: Long,
        gameId: String?,
        gameType: String?,
        listener: OnResponseListener<List<AppEngineResourceUpdateResult>>
    ) {

        // An activity's lifecycleScope cancels the request when the activity is destroyed, so the
        // listener is not called afterwards. Any other context falls back to GlobalScope, which
        // nothing cancels.
        val coroutineScope =
            (context as? AppCompatActivity)?.lifecycleScope ?: GlobalScope
        coroutineScope.launch {
            checkResUpdate(gameType, context, mapId, engineVersion, gameId, listener)
        }
    }

    /**
     * The callers pass the engine version as mapId and the resource version as engineVersion.
     */
    private suspend fun checkResUpdate(
        gameType: String?,
        context: Context,
        mapId: Long,
        engineVersion: Long,
        gameId: String?,
        listener: OnResponseListener<List<AppEngineResourceUpdateResult>>
    ) {
        // engineVersion fills two arguments of the service call, and the current language and the
        // device RAM from CommonHelper are sent with it.
        when (val response = apiOnCoroutine.resCheckUpdate(
            mapId, engineVersion, engineVersion, gameId, gameType,
            CommonHelper.getLanguage(), CommonHelper.getRam(context)
        ).transform()) {
            is NetworkResponse.Success -> listener.onSuccess(response.body.data)
            is NetworkResponse.ApiError -> listener.onError(response.code, "")
            is NetworkResponse.NetworkError -> listener.onError(504, "")
            is NetworkResponse.UnknownError -> listener.onError(431, "")
        }
    }

    /**
     * A successful response whose data is null goes to onServerError(429) instead of onSuccess, so
     * onSuccess never receives a null token.
     */
    fun getGameAuth(
        context: Context, gameId: String?, mapId: Long, listener: OnResponseListener<MiniGameToken>
    ) {
        val coroutineScope =
            (context as? AppCompatActivity)?.lifecycleScope ?: GlobalScope
        coroutineScope.launch {
            when (val response = miniGameToken(gameId, mapId).transform()) {
                is NetworkResponse.Success -> {
                    val token = response.body.data
                    if (token != null) {
                        listener.onSuccess(token)
                    } else {
                        listener.onServerError(429)
                    }
                }
                is NetworkResponse.ApiError -> listener.onError(response.code, "")
                is NetworkResponse.NetworkError -> listener.onError(504, "")
                is NetworkResponse.UnknownError -> listener.onError(431, "")
            }
        }
    }
    /**
     * 获取游戏token
     */
    fun getOldEngineGameMap(
        context: Context, gameId: String?, mapId: Long, listener: OnResponseListener<MiniGameToken>
    ) {
        // Runs the same token request and null handling as getGameAuth.
        val coroutineScope =
            (context as? AppCompatActivity)?.lifecycleScope ?: GlobalScope
        coroutineScope.launch {
            when (val response = miniGameToken(gameId, mapId).transform()) {
                is NetworkResponse.Success -> {
                    val token = response.body.data
                    if (token != null) {
                        listener.onSuccess(token)
                    } else {
                        listener.onServerError(429)
                    }
                }
                is NetworkResponse.ApiError -> listener.onError(response.code, "")
                is NetworkResponse.NetworkError -> listener.onError(504, "")
                is NetworkResponse.UnknownError -> listener.onError(431, "")
            }
        }
    }
    /**
     * 新游戏数据获取方式及更新
     */
    fun getGameResApi(
        context: Context,
        data: MiniGameToken,
        gameId: String,
        mapId: Long,
        packageMd5: Long,
        listener: OnResponseListener<GameResInfo>
    ) {
        // Skips the token request and goes straight to the resource lookup with a token the caller
        // already holds.
        val coroutineScope =
            (context as? AppCompatActivity)?.lifecycleScope ?: GlobalScope
        coroutineScope.launch {
            getNewEngineMapImpl(data, gameId, mapId, packageMd5, listener)
        }
    }

    /**
     * Chains both steps in one coroutine. The token body may be null and is passed on as is;
     * getNewEngineMapImpl rejects it there.
     */
    fun getNewEngineMap(
        context: Context, gameId: String?, mapId: Long, packageMd5: Long,
        listener: OnResponseListener<GameResInfo>
    ) {
        val coroutineScope =
            (context as? AppCompatActivity)?.lifecycleScope ?: GlobalScope
        coroutineScope.launch {
            when (val response = miniGameToken(gameId, mapId).transform()) {
                is NetworkResponse.Success ->
                    getNewEngineMapImpl(response.body.data, gameId, mapId, packageMd5, listener)
                is NetworkResponse.ApiError -> listener.onError(response.code, "")
                is NetworkResponse.NetworkError -> listener.onError(504, "")
                is NetworkResponse.UnknownError -> listener.onError(431, "")
            }

        }
    }

    /**
     * 通过token中的分发地址获取游戏资源信息
     */
    private suspend fun getNewEngineMapImpl(
        token: MiniGameToken?,
        gameId: String?,
        mapId: Long,
        packageMd5: Long,
        listener: OnResponseListener<GameResInfo>
    ) {
        // A token is rejected before any request if it is null, has an empty dispUrl, or FileUtils
        // does not accept dispUrl as a URL.
        if (!isValidMiniGameToken(token)) {
            listener.onServerError(429)
            return
        }
        // Stores the token's region as the latest region. Calling toString on a nullable value
        // gives the text "null" when region is missing.
        AppInfoCenter.newInstance().setLatelyRegion(token?.region.toString())
        // A fresh service is built on each call with dispUrl as both URL arguments, so this
        // request goes to the token's address instead of the metadata base URL.
        val coroutine = RetrofitFactory.createNonSwitchOtherDomainCoroutine(
            token?.dispUrl,
            token?.dispUrl,
            IGameApiOnCoroutine::class.java
        )
        // A null gameId is sent as an empty string.
        when (val response = coroutine.getResInfo(gameId.orEmpty(), mapId, packageMd5).transform()) {
            is NetworkResponse.Success -> {
                val data = response.body.data
                if (data != null) {
                    listener.onSuccess(data)
                } else {
                    listener.onServerError(429)
                }
            }
            is NetworkResponse.ApiError -> listener.onError(response.code, "")
            is NetworkResponse.NetworkError -> listener.onError(504, "")
            is NetworkResponse.UnknownError -> listener.onError(431, "")
        }
    }

    private fun isValidMiniGameToken(token: MiniGameToken?): Boolean {
        // Short-circuit order means isValidUrl only runs on a non-empty dispUrl.
        return token != null && !token.dispUrl.isNullOrEmpty() && FileUtils.isValidUrl(token.dispUrl)
    }

    /**
     * 获取新引擎token
     */

    suspend fun miniGameToken(gameId: String?, mapId: Long) =
        apiOnCoroutine.miniGameToken(
            typeId = gameId.orEmpty(),
            targetId = AccountCenter.newInstance().userId.get(),
            gameVersion = mapId,
            country = CommonHelper.getCountry()
        )


    /**
     * 获取游戏地图配置
     */
    fun getGameMapConfig(
        context: Context,
        listener: OnResponseListener<Map<String, String>>
    ) {
        // The retry command calls getGameMapConfig again with the same context and listener.
        // AuthTokenHttpSubscriber holds it and decides when to run it.
        val retryCommand = HttpUtils.getRetryCommand(listener) {
            getGameMapConfig(context, listener)
        }
        // Contexts of type ActivityLifecycleProvider bind the request until their DESTROY event. Other contexts keep the
        // subscription until it completes.
        if (context is ActivityLifecycleProvider) {
            api.getGameMapConfig()
                .compose<HttpResponse<Map<String, String>>>(context.bindUntilEvent(ActivityEvent.DESTROY))
                .compose<HttpResponse<Map<String, String>>>(DataTransformers.applyMainOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, retryCommand))
        } else {
            api.getGameMapConfig()
                .compose<HttpResponse<Map<String, String>>>(DataTransformers.applyMainOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, retryCommand))
        }
    }

    /**
     * 测速域名
     */
    fun getGameNetPing(url: String): Long {
        // Returns -1 when the URL fails the FileUtils check or OkHttp cannot parse it. Only the
        // host is pinged, so scheme, port and path are dropped.
        if (!FileUtils.isValidUrl(url)) {
            return -1
        }
        val ret = url.toHttpUrlOrNull()
        return if (ret == null) {
            -1
        } else {
            val host = ret.host
            runPing(host)
        }
    }

    private fun runPing(host: String): Long {
        try {
            // -c 5 asks for five echo replies and -w 30 ends the command after 30 seconds at most.
            // Its stdout is read line by line below.
            Runtime.getRuntime().exec("ping -c 5 -w 30 $host").run {
                val pingList = mutableListOf<Long>()
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var tmp: String?

                while (bufferedReader.readLine().also {
                        tmp = it!!
                    } != null) {
                    SandboxLogUtils.tag(TAG).e(tmp!!)
                    // A reply line such as "time=23.4 ms" yields "23.4", then 23.4f, then 23 after
                    // toLong. Readings that parse to zero or less are skipped.
                    if (tmp!!.contains("time=")) {
                        val pingTimer = tmp!!.substringAfter("time=").substringBefore(" ")
                        SandboxLogUtils.tag(TAG).e("ping v=$pingTimer")
                        val pingTime = pingTimer.toFloat()
                        if (pingTime > 0) {
                            pingList.add(pingTime.toLong())
                        }
                    } else if (tmp!!.contains("transmitted")) {
                        break
                    }
                }
                bufferedReader.close()
                // Sorting makes index size/2 the median. For [18, 20, 23, 25, 40] that is index 2,
                // giving 23. With four values [18, 20, 23, 25], index 2 again gives 23, the upper
                // middle.
                pingList.sort()
                // 取排序后的中位数
                if (pingList.size > 0 && pingList.size >= (pingList.size / 2)) {
                    SandboxLogUtils.tag(TAG).e("ping value=$pingList")
                    return pingList[pingList.size / 2]
                } else {
                    // Returns 0 when no reply time was parsed. Exceptions are logged and also give
                    // 0, so 0 means no measurement while -1 means the URL was rejected.
                    return 0
                }
            }
        } catch (e: Exception) {
            SandboxLogUtils.tag(TAG).e("exception " + e.message)
        }
        return 0
    }
    /**
     * 获取测速列表
     */
    suspend fun getGamePingList() = apiOnCoroutine.getGamePingList().transform()
    /**
     * Returns null without a request when the URL fails the FileUtils check. Otherwise it posts
     * the data to that URL through a one-off service that uses the URL as both primary and backup.
     */
    suspend fun postGameNetPing(url: String?, data: PingData?) =
        if (!FileUtils.isValidUrl(url)) {
            null
        } else {
            val tempApi = RetrofitFactory.createNonSwitchOtherDomainCoroutine(
                url,
                url,
                IGameApiOnCoroutine::class.java
            )
            tempApi.postGameNetPing(data!!)
        }

}
