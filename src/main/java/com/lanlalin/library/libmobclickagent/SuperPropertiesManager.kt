/*
 * Builds the common property set sent with analytics: device and hardware details, OS and app
 * versions, build identifiers, engine versions and the current process name. The JSON object is
 * built on the first call and cached, so later calls return that same object without reading
 * device info again. Only the A/B test scene mix is applied again on every call.
 */
package com.lanlalin.library.libmobclickagent

import android.os.Build
import com.lanlalin.center.router.manager.ABTestManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.router.moduleInfo.game.Engine1Env
import com.lanlalin.center.router.moduleInfo.game.Engine2Env
import com.lanlalin.center.router.moduleInfo.game.Engine4Env
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.ProcessHelper
import org.json.JSONObject

object SuperPropertiesManager {
    private var superProperties: JSONObject? = null

    fun getSuperProperties(): JSONObject {
        if (superProperties == null) {
            val deviceInfo = DeviceInfoUtils.collectDeviceInfo(BaseApplication.getContext())
            superProperties = JSONObject().apply {
                put("env", BaseModuleApp.getEnv())
                put("os_platform", "android")
                put("app_type", "mobile")
                put("package_name", deviceInfo.packageName)
                put("language", deviceInfo.language)
                put("manufacturer", deviceInfo.name)
                put("device_id", deviceInfo.deviceId)
                put("android_advertising_id", deviceInfo.aaid)
                put("cpu", deviceInfo.cpu)
                put("cpu_count", deviceInfo.cpu_count)
                put("cpu_hardware", deviceInfo.hardware)
                // 转换为整数，无法解析时为 0
                put("cpu_frequency_num", deviceInfo.cpu_frequency.toIntOrNull() ?: 0)
                // dpi and telecom operator are stored as strings, whereas cpu frequency and
                // version code become integers.
                put("dpi", deviceInfo.dpi.toString())
                put("screen_height", deviceInfo.screen_height)
                put("screen_width", deviceInfo.screen_width)
                put("os_version", deviceInfo.version)
                put("ram_memory", deviceInfo.ram)
                put("rom_memory", deviceInfo.rom)
                put("memory", deviceInfo.ramk)
                put("network_type", deviceInfo.networkType)
                put("telecom_oper", deviceInfo.telecomOper.toString())
                put("language_device", CommonHelper.getLanguage())
                put("language_game", CommonHelper.getGameLanguage())

                // These are read from Build directly rather than from deviceInfo; device_model and
                // phone_model both carry Build.MODEL.
                put("board", Build.BOARD.toString())
                put("device", Build.DEVICE.toString())
                put("device_model", Build.MODEL.toString())
                put("brand", Build.BRAND.toString())
                put("phone_model", Build.MODEL.toString())

                put("GlEsVersion", DeviceInfoUtils.getGlEsVersion2(BaseApplication.getContext()))
                put("VulkanSupported", DeviceInfoUtils.supportsVulkan(BaseApplication.getContext()))

                put("app_version", deviceInfo.appVersion)
                put("version_code", deviceInfo.appVersionCode.toInt())
                put("engine_version_1", Engine1Env().getEngineVersion())
                put("engine_version_2", Engine2Env().getEngineVersion())
                put("engine_version_4", Engine4Env().getEngineVersion())
                put("process_name", ProcessHelper.getCurrentProcessName(BaseApplication.getContext()))
            }
        }

        //赋值AB测分层标识
        ABTestManager.allABTestAction?.value?.let {
            // The key is overwritten on each call. If the action or its scene mix is null, the
            // value set by an earlier call stays in the cached object.
            it.reportSceneMix?.let { sceneMix ->
                superProperties?.put("abtest_scene_mix", sceneMix)
            }
        }

        // Non-null here because the block above assigns it whenever it was null.
        return superProperties!!
    }
}
