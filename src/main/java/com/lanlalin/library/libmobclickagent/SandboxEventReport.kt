/*
 * Buffers analytics events as one JSON object per line in per-process cache files under the app's
 * external cache, then uploads finished files both to the ThinkingData SDK and to a reporting
 * server. onEvent builds each event on a single background executor, appends it through
 * saveToLogCacheFile and schedules checkUploadLogsDelay, which waits delayUploadTime and queues
 * checkUploadLogs on the same executor. In the process flagged by
 * ProcessChecker.isBlockmanGoProcess it only sends a message asking another process to upload.
 * checkUploadLogs picks one rotated file, adds user info and super properties, waits for a server
 * time check, then calls reportToSdk and reportToServer; the server path either deletes the file
 * or grows the delay and retries. isUploading allows one upload at a time, and initThinkData must
 * have run before any upload starts.
 */
package com.lanlalin.library.libmobclickagent

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.router.moduleInfo.game.Engine1Env
import com.lanlalin.center.router.moduleInfo.game.Engine2Env
import com.lanlalin.center.router.moduleInfo.game.Engine4Env
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.center.utils.ProcessChecker
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.NetworkUtil
import com.lanlalin.common.utils.ProcessHelper
import com.lanlalin.common.utils.SafeUtils
import com.lanlalin.library.libmobclickagent.web.ReportInfoApi
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.utils.MultiThreadHelper

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.functions.Action0

object SandboxEventReport {
    private const val TAG = "SandboxEventLogger"
    private const val SAVE_TO_LOCAL_DEBUG = true
    /**
     * Changed only through setEventEnable; when a switch is false the matching report call invokes
     * onFinish at once, so a server-disabled pass still deletes the file.
     */
    private var SERVER_EVENT_ENABLE = true
    private var SDK_EVENT_ENABLE = true

    /**
     * A cache file is closed after SINGLE_FILE_MAX_CACHE_COUNT + 1 events: with 2, the counter
     * reads 0, 1 and 2 at the first, second and third write, and the third write sees 2 >= 2 and
     * closes the writer.
     */
    private var SINGLE_FILE_MAX_CACHE_COUNT = 2
    /**
     * onEvent and the delayed upload check both run their work here, one task at a time, so cache
     * writes and upload checks from those paths never overlap.
     */
    private val diskIOExecutor = CustomSingleThreadExecutor()
    /**
     * Set only at the end of initThinkData; while it is null or disabled, onLogin and
     * checkUploadLogs return early and reportToSdk calls onFail.
     */
    private var thinkingAnalyticsSDK: ThinkingAnalyticsSDK? = null
    /**
     * Created lazily by the first saveToLogCacheFile call in this process; checkUploadLogs skips
     * while it is null, so a process uploads only after it has cached at least one event itself.
     */
    private var allEventDir: File? = null

    /**
     * Appends to the current <process>_cache.log; null means the next event must open a fresh file
     * and rotate any leftover one.
     */
    private var processLogCacheWriter: BufferedWriter? = null

    //延迟上报时间
    internal var delayUploadTime = 3000L

    //是否正在上传
    internal val isUploading = AtomicBoolean(false)

    /**
     * Used only for log output here.
     */
    private val totalCacheEventCount = AtomicInteger(0)

    internal val totalReportEventCount = AtomicInteger(0)

    /**
     * Events written to the open cache file since it was opened; reset to 0 when the file is
     * closed.
     */
    private val currentFileCacheEventCount = AtomicInteger(0)

    //IP地区
    private var ipRegion = ""
    /**
     * Collected once when the object initializes; it supplies app_version and version_code for
     * every event.
     */
    private val deviceInfo = DeviceInfoUtils.collectDeviceInfo(BaseApplication.getContext())
    /**
     * Once getPendingTasks sets it, nothing here clears it, and runToDiskExecutor drops both new
     * and already queued tasks.
     */
    private val stopReport = AtomicBoolean(false)

    fun getPendingTasks(): MutableList<Runnable> {
        // The flag is set before the list is read, so any task that starts later returns at its
        // own stopReport check.
        stopReport.set(true)
        return diskIOExecutor.pendingTasks
    }

    /**
     * Sets up ThinkingData with the app id from BaseModuleApp, a UTC default time zone and
     * multi-process support, enables four auto-tracked app events and replaces the super
     * properties with SuperPropertiesManager's current set. The instance is stored last, so
     * uploads and onLogin stay skipped until the whole setup has run.
     */
    fun initThinkData(context: Context) {
        //初始化TA
        // 创建TDConfig对象，填入APP ID、Server URL
        val config = TDConfig.getInstance(
            context,
            BaseModuleApp.getShushuAppId(),
            "https://te-push.analytics.example/"
        )
        if (config != null) {
            TDAnalytics.init(config)
            // 开启多进程支持
            config.setMutiprocess(true)
            config.setDefaultTimeZone(TimeZone.getTimeZone("UTC"))
        }

        val thinkingdata = ThinkingAnalyticsSDK.sharedInstance(config)

        // 开启自动事件
        val enableAutoTrack: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> = mutableListOf(
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_START,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_END,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN
        )
        thinkingdata.enableAutoTrack(enableAutoTrack)
        //设置公共属性
        thinkingdata.clearSuperProperties()
        val superProperties = SuperPropertiesManager.getSuperProperties()
        thinkingdata.setSuperProperties(superProperties)

        thinkingAnalyticsSDK = thinkingdata
    }

    /**
     * Both switches are read at report time, so a change affects the next upload, including events
     * that are already cached.
     */
    fun setEventEnable(serverEnable: Boolean, sdkEnable: Boolean) {
        SERVER_EVENT_ENABLE = serverEnable
        SDK_EVENT_ENABLE = sdkEnable
    }


    /**
     * 登陆后设置数据
     */
    fun onLogin(userId: String) {
        //检测thinkingAnalyticsSDK 是否可用
        val instance: ThinkingAnalyticsSDK = thinkingAnalyticsSDK?.takeIf {
            it.isEnabled
        } ?: return
        //记录用户ID
        instance.login(userId)

        //记录用户属性
        val center = AccountCenter.newInstance()
        // The ThinkingData login above happens even without a positive user id; user properties
        // are sent only for a positive id.
        if (center == null || (center.userId.get() ?: 0L) <= 0) {
            return
        }

        try {
            // Register times and the nickname are added only when positive or non-empty, and
            // has_password whenever it is non-null. The three bound_ flags are always present,
            // true when any third-party entry has that platform name.
            val properties = JSONObject().apply {
                center.getDeviceRegisterTime()?.takeIf { it > 0 }?.let {
                    put("deviceRegisterTime", it)
                }
                center.getRegisterTime()?.takeIf { it > 0 }?.let {
                    put("userRegisterTime", it)
                }
                center.nickName.get()?.takeIf { it.isNotEmpty() }?.let {
                    put("userName", it)
                }
                center.hasPassword.get()?.let {
                    put("has_password", it)
                }
                put(
                    "bound_email",
                    center.getThirdPartyInfoList().any { it.platform == "email" }
                )
                put(
                    "bound_google",
                    center.getThirdPartyInfoList().any { it.platform == "google" }
                )
                put(
                    "bound_facebook",
                    center.getThirdPartyInfoList().any { it.platform == "facebook" }
                )
                put("GlEsVersion", DeviceInfoUtils.getGlEsVersion2(BaseApplication.getContext()))
                put(
                    "VulkanSupported",
                    DeviceInfoUtils.supportsVulkan(BaseApplication.getContext())
                )
            }
            TDAnalytics.userSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing first drops keys that are absent from the new set; before initThinkData both calls
     * do nothing because the instance is null.
     */
    fun updateSuperProperties() {
        thinkingAnalyticsSDK?.clearSuperProperties()
        thinkingAnalyticsSDK?.setSuperProperties(SuperPropertiesManager.getSuperProperties())
    }

    /**
     * 日志上报
     *
     * @param event
     * 事件名称
     * @param eventId
     * 事件ID，有事件发生时的标识ID（相同的事件ID表示同一个事件），为空时使用设备唯一ID。
     * @param eventType
     * 事件类型
     * @param params
     * 事件属性（key：事件参数名称。 value：事件参数值）
     */
    fun onEvent(event: String, eventId: String, eventType: String, params: Map<String, Any>?) {
        Log.d("onEvent", "event: $event  params: $params")
        // The timestamp is taken on the caller's thread, so time spent waiting in the executor
        // queue does not shift event_time_local.
        val eventTime = System.currentTimeMillis()
        // 将所有操作放入IO线程，不会阻塞主线程
        runToDiskExecutor {
            try {
                val processName = ProcessHelper.getCurrentProcessName(BaseApplication.getApp())
                val center = AccountCenter.newInstance()
                // Example: "shop.open page" becomes "shop_open_page".
                val name = event.replace(".", "_").replace(" ", "_")

                val usedId = if (TextUtils.isEmpty(eventId)) {
                    DeviceInfoUtils.createUniqueId(BaseApplication.getContext())
                } else {
                    eventId
                }
                val properties = generateEventProperties(
                    name, usedId, eventTime, eventType, params, center
                )

                saveToLogCacheFile(processName, properties)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even when building or saving failed, so each event that reaches the
                // executor schedules an upload check; the repeated checks are cut short by the
                // isUploading tests.
                checkUploadLogsDelay()
            }
        }

    }

    /**
     * 生成事件参数
     */
    private fun generateEventProperties(
        eventName: String,
        id: String,
        eventTime: Long,
        eventType: String,
        params: Map<String, Any>?,
        center: AccountCenter,
    ): JSONObject {
        val event = JSONObject().apply {
            put("id", id)
            put("event", eventName)
            put("event_type", eventType)
            put("event_time_local", eventTime)
            put(
                "engine_version_1", Engine1Env().getEngineVersion()
            )
            put(
                "engine_version_2", Engine2Env().getEngineVersion()
            )
            put(
                "engine_version_4", Engine4Env().getEngineVersion()
            )
            put("app_version", deviceInfo.appVersion)
            put("version_code", deviceInfo.appVersionCode)
            put("process_name", ProcessHelper.getCurrentProcessName(BaseApplication.getContext()))

            // Example: params {"a" to 1, "b" to mapOf("c" to 2, "d" to null)} becomes
            // "params":{"a":1,"b":{"c":2}}. Only the first nested level of Map is turned into a
            // JSONObject here, and missing or null values are dropped.
            if (!params.isNullOrEmpty()) {
                val paramsObj = JSONObject()
                for (key in params.keys) {
                    val value = params[key] ?: continue
                    if (value is Map<*, *>) {
                        val vObj = JSONObject()
                        for (keyV in value.keys) {
                            val vValue = value[keyV] ?: continue
                            vObj.put(keyV.toString(), vValue)
                        }
                        paramsObj.put(key, vObj)
                    } else {
                        paramsObj.put(key, value)
                    }
                }

                put("params", paramsObj)
            }

            // Without a positive user id, the user fields are left out now and are added at upload
            // time by checkUploadLogs if a user is logged in by then.
            if ((center.userId.get() ?: 0L) > 0) {
                withUserInfo(this, center)
            }
        }
        return event
    }

    /**
     * 增加用户信息
     */
    private fun withUserInfo(
        event: JSONObject,
        center: AccountCenter,
    ) {
        // Missing values are written as empty strings or 0, so every event with user info carries
        // the same keys.
        event.put("user_id", center.userId.get()?.toString() ?: "")
        event.put("country", center.getCountry() ?: "")
        event.put("uid_register_ts", center.getRegisterTime() ?: 0L)
        event.put("device_register_ts", center.getDeviceRegisterTime() ?: 0L)
        event.put("client_ip", center.getClientIp() ?: "")
        event.put("vip_level_players", center.vipLv.get() ?: 0)
        event.put(
            "account_nickname", center.nickName.get() ?: ""
        )
        // The region is cached once it is non-empty. If the lookup gives an empty string, it is
        // looked up again for the next event.
        if (ipRegion.isEmpty()) {
            val dinfo = DeviceInfoUtils.collectDeviceInfo(BaseApplication.getContext())
            ipRegion = dinfo.regions[center.country.get()]?.ip_region ?: ""
        }
        event.put("ip_region", ipRegion)
    }

    /**
     * 合并两个JSONObject
     *
     * @param target 目标JSONObject
     * @param source 源JSONObject
     * @param overwrite 是否用源JSONObject的字段覆盖已有字段
     * @return 合并后的JSONObject
     */
    private fun mergeJsonObjects(
        target: JSONObject,
        source: JSONObject,
        overwrite: Boolean,
    ): JSONObject {
        // 创建一个新的JSONObject，避免修改原始数据
        val result = JSONObject()

        // 复制目标JSONObject的所有字段
        target.keys().forEach { key ->
            result.put(key, target.get(key))
        }

        // 添加源JSONObject的字段
        source.keys().forEach { key ->
            if (overwrite) {
                // Example: target {a:1} and source {a:2,b:3} give {a:2,b:3} with overwrite and
                // {a:1,b:3} without. Only the top level is copied, so nested objects are shared
                // with the inputs, but neither input is changed.
                result.put(key, source.get(key))
            } else if (!result.has(key)) {
                result.put(key, source.get(key))
            }
        }

        return result
    }

    /**
     * 将事件保存到本地对应进程缓存文件中
     *
     * @param processName 进程名称
     * @param event       事件对象
     */
    private fun saveToLogCacheFile(processName: String?, event: JSONObject) {
        // A leftover <process>_cache.log, from a closed writer or an earlier run, is renamed to
        // <millis>.log, which makes it visible to checkUploadLogs; a new empty cache file is then
        // opened in append mode.
        if (processLogCacheWriter == null) {
            if (allEventDir == null) {
                // 确保顶层目录存在
                allEventDir = File(BaseApplication.getApp().externalCacheDir, "all_events")
                allEventDir?.takeIf { !it.exists() }?.mkdirs()
            }

            // Dots and colons are replaced, so "com.app:game" gives "com_app_game_cache.log";
            // checkUploadLogs uses the _cache.log suffix to skip files still being written.
            val fileName = processName?.replace(".", "_")?.replace(":", "_") + "_cache.log"
            val currentCacheLogFile = File(allEventDir, fileName)
            if (currentCacheLogFile.exists()) {
                currentCacheLogFile.renameTo(
                    File(currentCacheLogFile.parentFile, "${System.currentTimeMillis()}.log")
                )
            }

            currentCacheLogFile.createNewFile()
            processLogCacheWriter = BufferedWriter(FileWriter(currentCacheLogFile, true))
        }

        processLogCacheWriter?.write(
            event.toString().trim().replace("[\r\n]+", "") + "\n"
        )
        // Flushing after each event keeps every line on disk even if the process dies before the
        // writer is closed.
        processLogCacheWriter?.flush()

        totalCacheEventCount.incrementAndGet()
        Log.d(TAG, "($processName)本地已缓存event数量:${totalCacheEventCount.get()}")

        // After the writer is closed, the full file keeps its _cache.log name until the next event
        // in this process renames it, so it is not uploaded before then.
        if (currentFileCacheEventCount.get() >= SINGLE_FILE_MAX_CACHE_COUNT) {
            IOUtils.closeQuietly(processLogCacheWriter)
            processLogCacheWriter = null
            currentFileCacheEventCount.set(0)
        } else {
            currentFileCacheEventCount.incrementAndGet()
        }
    }

    /**
     * Outside the flagged process it waits delayUploadTime, checks both gates again because state
     * can change during the wait, and then queues checkUploadLogs on the disk executor. In the
     * flagged process it only sends the upload message after the delay.
     */
    internal fun checkUploadLogsDelay() {
        if (ProcessChecker.isBlockmanGoProcess()) {
            Log.e(TAG, "游戏进程不上报，通知主进程上报...")
            MultiThreadHelper.postDelay({
                MessageMediator.sendMsg0("token.main.process.upload.evens")
            }, delayUploadTime)
            return
        }
        if (isUploading.get()) {
            Log.e(TAG, "正在上传中，跳过...")
            return
        }
        MultiThreadHelper.postDelay({
            if (isUploading.get()) {
                Log.e(TAG, "正在上传中，跳过...")
                return@postDelay
            }
            if (ProcessChecker.isBlockmanGoProcess()) {
                Log.e(TAG, "游戏进程不上报，通知主进程上报...")
                MessageMediator.sendMsg0("token.main.process.upload.evens")
                return@postDelay
            }
            runToDiskExecutor { checkUploadLogs() }
        }, delayUploadTime)
    }

    /**
     * 检查日志是否需要上传
     */
    fun checkUploadLogs() {
        // The gates run in this order: flagged process, SDK readiness, an upload in progress,
        // network, cache folder and a rotated file to send. None of them touches isUploading.
        if (ProcessChecker.isBlockmanGoProcess()) {
            Log.e(TAG, "游戏进程不上报，通知主进程上报...")
            MessageMediator.sendMsg0("token.main.process.upload.evens")
            return
        }

        //检测thinkingAnalyticsSDK 是否可用
        val instance: ThinkingAnalyticsSDK? = thinkingAnalyticsSDK?.takeIf { it.isEnabled }
        if (instance == null) {
            Log.e(TAG, "thinking data 没有初始化成功，跳过...")
            return
        }
        if (isUploading.get()) {
            Log.e(TAG, "正在上传中，跳过...")
            return
        }

        if (!NetworkUtil.isNetworkConnected(BaseApplication.getContext())) {
            Log.e(TAG, "当前没有网络，跳过...")
            return
        }

        val rootDir = allEventDir
        if (rootDir == null || !rootDir.exists()) {
            Log.e(TAG, "缓存文件夹不存在，跳过...")
            return
        }
        // Any file not ending in _cache.log qualifies, retry_ files included; listFiles gives no
        // guaranteed order, so which waiting file goes first is not fixed.
        val eventFile = allEventDir?.listFiles()?.firstOrNull { !it.name.endsWith("_cache.log") }
        if (eventFile == null) {
            Log.e(TAG, "没有需要上报的事件，跳过...")
            return
        }
        val eventList: MutableList<String> =
            (FileUtils.readLines(eventFile, Charsets.UTF_8) ?: emptyList()).toMutableList()

        // An empty file is deleted so it is not picked again on the next check.
        if (eventList.isEmpty()) {
            Log.e(TAG, "事件文件为空，跳过...")
            FileUtils.deleteQuietly(eventFile)
            return
        }

        // From here on the flag is cleared by the empty-result branch below, onChecked,
        // processUploadError or processUploadErrorSetRetry.
        isUploading.set(true)
        val events = JSONArray()
        // 解析JSON日志并添加到事件数组
        eventList.forEach { eventString ->
            try {
                // Lines that fail to parse or lack an id are skipped without any log.
                val eventJson = JSONObject(eventString)
                if (eventJson.has("id")) {
                    events.put(eventJson)
                }
            } catch (e: Exception) {
            }
        }
        if (events.length() <= 0) {
            Log.e(TAG, "没有能上传的事件对象，跳过...")
            FileUtils.deleteQuietly(eventFile)
            isUploading.set(false)
            return
        }

        Log.d(TAG, "开始上传(${events.length()}):${eventFile.absolutePath}")

        val allProperties = mutableListOf<JSONObject>()
        val center = AccountCenter.newInstance()
        // Events cached before login get the user fields now, and this change also reaches the
        // array sent to the server. Super properties go only into the merged copies for the SDK,
        // without overwriting, so values recorded with the event win.
        for (i in 0 until events.length()) {
            val temp = events.getJSONObject(i)
            if (!temp.has("user_id")) {
                val userId = center.userId.get() ?: 0L
                if (userId > 0) {
                    withUserInfo(temp, center)
                }
            }

            val superProperties = SuperPropertiesManager.getSuperProperties()
            allProperties.add(mergeJsonObjects(temp, superProperties, false))
        }

        // The upload starts only after ServerTimeSynchronizer reports success; a failure or an
        // error goes to processUploadErrorSetRetry with code 0.
        ServerTimeSynchronizer.checkServerTime(
            object :
                OnServerTimeCheckSuccess {
                override fun onSuccess() {
                    // A copy of every event is appended to event_debug/all_upload.log before
                    // sending, whatever the later result.
                    recordUploadEvent(events)

                    // 上传完成后重置延迟并删除已上传的文件
                    fun onChecked(file: File) {
                        // The server callback leads here, so a successful pass
                        // resets the delay and clears the uploading flag.
                        if (delayUploadTime != 3000L) {
                            delayUploadTime = 3000L
                        }
                        Log.d(TAG, "上传到di成功:${file.absolutePath}")
                        FileUtils.deleteQuietly(file)
                        isUploading.set(false)
                    }

                    // The SDK result does not affect the file: only the server callbacks delete it
                    // through onChecked or route it to processUploadError.
                    reportToSdk(
                        JSONArray(allProperties),
                        onFinish = { },
                        onFail = { Log.e(TAG, "上报到SDK失败:${eventFile.absolutePath}") }
                    )
                    //上传到服务器
                    reportToServer(
                        events,
                        onFinish = { onChecked(eventFile) },
                        onSuccess = { code, msg -> }, { code, th ->
                            processUploadError(eventFile, code, th.message)
                        })
                }
            }, object :
                OnServerTimeCheckFailure {
                override fun onFailure() {
                    processUploadErrorSetRetry(eventFile, 0, "check server time failure")
                }
            }, object : OnServerTimeCheckError {
                override fun onError(error: Throwable) {
                    processUploadErrorSetRetry(eventFile, 0, error.message)
                }
            }
        )
    }

    /**
     * Appends a one-line record of event name, id, time and uid to event_debug/all_cache.log.
     */
    private fun recordDebugEvent(
        event: String,
        eventId: String,
        time: Long,
        center: AccountCenter,
    ) {
        val parentFile = File(BaseApplication.getApp().externalCacheDir, "event_debug")
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        val debugLogFile = File(parentFile, "all_cache.log")
        val json = JSONObject()
        json.put("event", event)
        json.put("eventId", eventId)
        json.put("time", time)
        json.put("uid", center.userId.get() ?: 0L)
        val content = json.toString().trim().replace("[\r\n]+", "")

        FileUtils.writeStringToFile(debugLogFile, "$content\n", StandardCharsets.UTF_8, true)
    }

    private fun recordUploadEvent(
        events: JSONArray,
    ) {
        val parentFile = File(BaseApplication.getApp().externalCacheDir, "event_debug")
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        val debugLogFile = File(parentFile, "all_upload.log")
        // Each event is written with its own append call, so the file is opened once per event.
        for (index in 0 until events.length()) {
            val json = events.getJSONObject(index)
            FileUtils.writeStringToFile(debugLogFile, "$json\n", StandardCharsets.UTF_8, true)
        }
    }

    /**
     * The file keeps its current name, so a later check sends it again. The delay grows by 3000 ms
     * up to 30000 (3000, 6000, … 30000), and the retry_report_error event goes through onEvent,
     * whose finally step schedules the next check.
     */
    internal fun processUploadError(file: File, code: Int, msg: String?) {
        // delayUploadTime小于30秒，则增加3秒
        if (delayUploadTime < 30000) {
            delayUploadTime += 3000
        }
        Log.e(TAG, "上传到di失败($code):${file.absolutePath}")
        isUploading.set(false)
        val uniqueId = DeviceInfoUtils.createUniqueId(BaseApplication.getContext())
        onEvent(
            "retry_report_error", uniqueId, "app", mapOf<String, Any>(
                "type" to "exception",
                "error_code" to code,
                "error_msg" to (msg ?: "")
            )
        )
    }

    internal fun processUploadErrorSetRetry(file: File, code: Int, msg: String?) {
        // Connection resets skip the retry_ renaming and are handled like server errors.
        if (msg?.contains("Connection reset") == true) {
            processUploadError(file, code, msg)
            return
        }
        // A file fails the time check once and is renamed with "retry_". A second failure on a
        // "retry_" file goes through deleteQuietly and is reported as an error event, so each file gets at
        // most two time-check attempts.
        if (file.name.startsWith("retry_")) {
            FileUtils.deleteQuietly(file)
            val uniqueId = DeviceInfoUtils.createUniqueId(BaseApplication.getContext())
            onEvent(
                "retry_report_error", uniqueId, "app",
                mapOf<String, Any>("type" to "error", "error_code" to code, "error_msg" to (msg ?: ""))
            )
        } else {
            file.renameTo(File(file.parentFile, "retry_" + file.name))
        }
        // The rename branch logs no event, so the checkUploadLogsDelay call below is what
        // schedules the next attempt.
        if (delayUploadTime < 30000) {
            delayUploadTime += 3000
        }

        isUploading.set(false)
        checkUploadLogsDelay()
    }

    internal fun reportToSdk(
        events: JSONArray,
        onFinish: (() -> Unit),
        onFail: (() -> Unit)
    ) {
        // onFinish runs on every path that reaches the try block, also after onFail, because of
        // the finally block; a missing SDK returns before that block.
        if (!SDK_EVENT_ENABLE) {
            onFinish()
            return
        }

        //检测thinkingAnalyticsSDK 是否可用
        if (thinkingAnalyticsSDK?.isEnabled != true) {
            onFail()
            return
        }
        try {
            for (i in 0 until events.length()) {
                val pro = events.getJSONObject(i)
                // The nested params object is lifted to the top level with overwrite, so a param
                // named like a top-level field replaces it. Called from checkUploadLogs, the
                // removal touches only the merged copies, not the events sent to the server.
                val paramsValue = pro.remove("params")
                val event: JSONObject = if (paramsValue == null || paramsValue !is JSONObject) {
                    pro
                } else {
                    mergeJsonObjects(pro, paramsValue, true)
                }
                // Without an event_time key, the track time is the moment of upload.
                val time = event.optLong("event_time", System.currentTimeMillis())

                // An exception, such as a missing event key, ends the loop, so later events in the
                // batch are not tracked.
                thinkingAnalyticsSDK?.track(
                    event.getString("event"), event, Date(time)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFail()
        } finally {
            onFinish()
        }
    }

    internal fun reportToServer(
        events: JSONArray,
        onFinish: (() -> Unit),
        onSuccess: (code: Int, msg:String?) -> Unit,
        onError: (code: Int, msg: Throwable) -> Unit
    ) {
        // When server reporting is off, onFinish deletes the file in checkUploadLogs, so the
        // cached events are dropped unsent.
        if (!SERVER_EVENT_ENABLE) {
            onFinish()
            return
        }
        try {
            // The whole batch goes out as one JSON array. x-di-sign is CommonHelper.SHA1 over the
            // app id, the timestamp and a fixed string joined in that order, and the same
            // timestamp goes into x-di-timestamp.
            val body = events.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val timestamp = System.currentTimeMillis().toString()
            val headers = HashMap<String, String>()
            val appId = "YOUR_DI_APP_ID"
            headers["x-di-appid"] = appId
            headers["x-di-sign"] =
                CommonHelper.SHA1(appId + timestamp + "YOUR_DI_SIGN_SECRET")
            headers["x-di-timestamp"] = timestamp
            ReportInfoApi.reportHuaweiData(
                BaseApplication.getContext(), headers, body,
                ReportServerCallback(onFinish, onSuccess, onError)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            // Failures while building the request report code -1 through onError, which in
            // checkUploadLogs leads to processUploadError.
            onError(-1,e)
        }
    }

    internal fun runToDiskExecutor(action: Action0) {
        //当前是停止上报，不再执行后续操作
        if (stopReport.get()) {
            return
        }
        diskIOExecutor.execute {
            if (stopReport.get()) {
                return@execute
            }
            SafeUtils.runOnSafe(action)
        }
    }
}
